/*
 * An empty screen with no behaviour of its own.
 */
package net.velrinix.edog;

import android.app.Activity;

public class SettingActivity extends Activity {
}
