/*
 * Provides a static init that takes an ApplicationLike and a Context; its body is empty.
 */
package net.altenex.oa.kernel.app;

import android.content.Context;

public abstract class ApplicationLikeDefaults {

    public static void init(ApplicationLike applicationLike, Context context) {
    }

}
