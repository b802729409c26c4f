// Shared by the ad SDK stand-ins (TT and GDT, not served here): a placeholder full-screen ad, a
// dialog that shows the word 广告 and closes with its 关闭 button.
package placeholder;

import android.app.Activity;
import android.app.AlertDialog;

public class PlaceholderAd {
    public static void show(Activity activity, String slot, Runnable onShow, Runnable onClose) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("广告")
                .setMessage("placeholder ad " + slot)
                .setNegativeButton("关闭", null)
                .create();
        dialog.setOnShowListener(d -> onShow.run());
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }
}
