package com.vellaria.applock.module;

/**
 * Animation names other modules use for the module's close transition; each points at the R field
 * of the animation it stands for.
 */
public final class ModuleResources {

    private ModuleResources() {}

    public static final class AnimRes {
        public static final int activityCloseEnter = R.anim.activity_close_enter;
        public static final int activityCloseExit = R.anim.activity_close_exit;
    }
}
