package com.vellaria.commonutils;

import android.os.Handler;
import android.os.Looper;

/**
 * Utilities for running work on the main thread.
 *
 */
public final class MainThreadUtils {

    private MainThreadUtils() {
    }

    /**
     * Runs a runnable on the main thread, ignoring any exceptions.
     */
    public static void postOnMain(final Runnable runnable) {
        // A new main-looper Handler is made per call. Exceptions from the runnable are printed
        // instead of reaching the looper, and a null runnable only prints a trace.
        new Handler(Looper.getMainLooper()).post(() -> runQuietlyOnMain(runnable));
    }

    /**
     * Runs a runnable on the main thread after a delay, ignoring any exceptions.
     */
    public static void postOnMainDelayed(final Runnable runnable, long delayMillis) {
        // Same catching as postOnMain; delayMillis counts from the moment of posting.
        new Handler(Looper.getMainLooper()).postDelayed(() -> runQuietly(runnable), delayMillis);
    }

    /**
     * Runs a runnable synchronously, ignoring any exceptions.
     */
    public static void runSafely(Runnable runnable) {
        // Null is a no-op. Only Exception is caught; Errors still propagate.
        if (runnable == null) {
            return;
        }
        try {
            runnable.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a runnable in a new Runnable that delegates to it.
     */
    public static Runnable wrapRunnable(final Runnable runnable) {
        // A null runnable throws NullPointerException here, not when the wrapper runs.
        return runnable::run;
    }

    private static void runQuietly(Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void runQuietlyOnMain(Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
