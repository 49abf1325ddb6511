/*
 * Treats a null collection and an empty one alike, as empty.
 */
package top.torrovio.foundation.utils;

import java.util.Collection;

public class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
