/*
 * Combines the indicator row with a keypad into a four-digit PIN entry. setup must run before
 * anything else, because it inflates the layout and looks up both child views. Keypad presses
 * reach KeypadHandler, which appends digits to pin, fills the indicator at position count, and
 * hands the PIN to the listener once count reaches 4. After a wrong PIN the owner calls
 * resetWithDelay, which shares pendingReset with onNumber, so a delayed clear is replaced by an
 * immediate one when a new digit arrives first.
 */
package com.vellaria.applock.module.ui.locker.locknumber;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.model.LockerPinTheme;

public class AppLockNumberTotalView extends FrameLayout {

    private AppLockNumberIndicatorView indicatorView;
    private AppLockNumberButtonView buttonView;
    private PinListener listener;
    private String pin="";

    /**
     * Number of digits typed, kept between 0 and 4 and in step with pin's length.
     */
    private int count = 0;

    /**
     * A no-argument Handler posts to the looper of the thread that creates this view.
     */
    private final Handler resetHandler = new Handler();
    private Runnable pendingReset;

    public AppLockNumberTotalView(Context context) {
        super(context);
    }

    public AppLockNumberTotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppLockNumberTotalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the delayed reset; if release has already set indicatorView to null, the resulting
     * exception is caught and printed instead of crashing.
     */
    private void resetIndicatorsSafely() {
        try {
            indicatorView.resetAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reset() {
        pin = "";
        count = 0;
        indicatorView.resetAll();
    }

    /**
     * Clears the typed PIN at once but leaves the indicators filled while the 250 ms shake plays.
     * They are cleared 300 ms later, after the shake ends, or at once if a new digit comes first.
     */
    public void resetWithDelay() {
        pin = "";
        count = 0;
        indicatorView.shakeIndicators();
        // Drops any earlier pending clear, so at most one delayed clear is queued.
        if (pendingReset != null) {
            resetHandler.removeCallbacks(pendingReset);
        }
        pendingReset = () -> {
            // Cleared before the reset runs, so onNumber no longer sees a pending clear.
            pendingReset = null;
            resetIndicatorsSafely();
        };
        resetHandler.postDelayed(pendingReset, 300);
    }

    public void setup(LockerPinTheme lockerPinTheme, boolean vibration ) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(AppResources.LayoutIds.app_lock_number_total, this, true);

        indicatorView = findViewById(AppResources.ViewIds.number_indicator);
        indicatorView.setDrawables(lockerPinTheme.getIndicatorDrawable());

        buttonView = findViewById(AppResources.ViewIds.number_buttons);
        buttonView.setTheme(lockerPinTheme, vibration);
        buttonView.setItemClickListener(new KeypadHandler());
    }

    public void release() {
        if (buttonView != null) {
            buttonView.removeButtons();
            buttonView = null;
        }

        if (indicatorView != null) {
            indicatorView.release();
            indicatorView = null;
        }
    }

    public void setListener(PinListener listener) {
        this.listener = listener;
    }

    public interface PinListener {
        void onPinEntered(String pin);
    }

    public class KeypadHandler implements AppLockNumberButtonView.OnNumberClickListener {

        @Override
        public void onDelete() {
            // count is decremented and then clamped to 0..3, e.g. 4 becomes 3 and clears slot 3,
            // while 0 becomes -1, is clamped to 0, and clears slot 0, which is already empty. pin
            // loses its last character only when it is not empty.
            count--;
            count = count <= 3 ? count : 3;
            count = count < 0 ? 0 : count;
            if(!pin.equals("")){
                pin = pin.substring(0 , pin.length()-1);
            }
            indicatorView.resetIndicator(count);
        }

        @Override
        public void onNumber(String item) {
            // A digit typed during the 300 ms wait clears the indicators right away, so the new
            // digit starts a fresh row.
            if (pendingReset != null) {
                resetHandler.removeCallbacks(pendingReset);
                pendingReset = null;
                indicatorView.resetAll();
            }
            // Digits beyond the fourth are not stored or shown.
            if (count < 4) {
                indicatorView.fillIndicator(count, item);
                pin = pin + item;
                count++;
            }
            // This check sits outside the block above, so while count stays at 4 each further
            // digit press hands the same pin to the listener again.
            if(count == 4){
                if(listener != null){
                    listener.onPinEntered(pin);
                }
            }
        }
    }

}
