/*
 * Looks up a string resource through the application context that BaseContentProvider keeps.
 */
package top.torrovio.foundation.utils;

public class ResourceUtil {
    private ResourceUtil() {
    }

    public static String getString(int resId) {
        return BaseContentProvider.context.getString(resId);
    }
}
