package com.vellaria.applock.module;

/**
 * Animation names other modules use for the module's close transition; each points at the R field
 * of the animation it stands for.
 */
public final class AppLockResources {

    private AppLockResources() {}

    public static final class AnimRes {
        public static final int activity_close_enter = R.anim.activity_close_enter;
        public static final int activity_close_exit = R.anim.activity_close_exit;
    }

    public static final class anim {
        public static final int close_enter = R.anim.activity_close_enter;
        public static final int close_exit = R.anim.activity_close_exit;
    }
}
