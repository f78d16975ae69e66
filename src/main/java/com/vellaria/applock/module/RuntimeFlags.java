package com.vellaria.applock.module;

/**
 * Flags used in app runtime
 */
public final class RuntimeFlags {

    /**
     * Volatile makes each write visible to other threads, but a read-then-write pair is still not
     * atomic.
     */
    public volatile static boolean flagOne;
    public volatile static boolean flagTwo;
    public volatile static boolean flagThree;

    public volatile static boolean flagFour;


    private RuntimeFlags() {}
}
