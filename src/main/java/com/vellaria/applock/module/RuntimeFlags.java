package com.vellaria.applock.module;

/**
 * Flags used in app runtime
 */
public final class RuntimeFlags {

    /**
     * Volatile makes each write visible to other threads, but a read-then-write pair is still not
     * atomic.
     */
    // The in-app password was asked for (or passed); cleared when the app leaves the screen.
    public volatile static boolean lockChecked;
    // The app locker is launched or showing; cleared when it unlocks or closes.
    public volatile static boolean lockerShowing;
    // The lock service lets the system settings app pass once (a permission screen is opened).
    public volatile static boolean ignoreSettingsOnce;

    // The app has a started activity; kept in step by App's app status listener.
    public volatile static boolean appInForeground;

    // The app locker activity is started.
    public volatile static boolean lockerStarted;
    // Keeps the locker's state while it is hidden; nothing sets it.
    public volatile static boolean keepLockerState;


    private RuntimeFlags() {}
}
