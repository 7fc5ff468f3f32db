package com.google.devtools.build.android.desugar.runtime;

/**
 * Stand-in for desugar's ThrowableExtension runtime helper, written for this project.
 */
public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
