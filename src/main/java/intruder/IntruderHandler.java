package intruder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Fed by the lock screens: counts wrong entries and takes an intruder photo at the set count.
 * IntruderCapturePresenter is the implementation.
 */
public interface IntruderHandler {

    void onWrongAttempt();

    void bindHostView(Context context, View hostView);

    void attachActivity(Activity activity);

    /**
     * The name stored with each photo: the package of the app that was guarded.
     */
    void setFileName(String name);

    void release();

    void reset();
}
