/*
 * The two overloads treat null and zero length, or null and an empty collection, as empty.
 */
package net.altenex.lib.core.util;

import java.util.Collection;

/**
 * Null-safe emptiness checks.
 */
public class Check {

    private Check() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
