package top.torrovio.foundation.widget.interfaceapi;

import android.os.SystemClock;

public class NoDoubleClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    private NoDoubleClickListener() {
    }

    /**
     * True for a tap within MIN_CLICK_DELAY_TIME ms of the last tap that was let through.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
