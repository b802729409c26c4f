/*
 * An empty screen; the tests only check that closing an ad with nobody signed in can start it.
 */
package net.velrinix.edog;

import android.app.Activity;

public class LoginActivity extends Activity {
}
