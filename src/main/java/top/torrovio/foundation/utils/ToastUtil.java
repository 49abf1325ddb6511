/*
 * Shows a short toast through the application context, so callers need no activity.
 */
package top.torrovio.foundation.utils;

import android.widget.Toast;

public class ToastUtil {
    private ToastUtil() {
    }

    public static void show(String message) {
        Toast.makeText(BaseContentProvider.context, message, Toast.LENGTH_SHORT).show();
    }
}
