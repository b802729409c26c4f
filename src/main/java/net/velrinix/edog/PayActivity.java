/*
 * An empty screen that the tests expect unpaid, signed-in users to be sent to.
 */
package net.velrinix.edog;

import android.app.Activity;

public class PayActivity extends Activity {
}
