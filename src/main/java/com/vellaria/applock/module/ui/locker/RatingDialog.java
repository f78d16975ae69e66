/*
 * Shows a star-rating dialog anchored to the bottom of the screen. Touching across the star row
 * picks a rating from 1 to 5, and highlightStars repaints the stars and swaps between the
 * five-star panel and the one for fewer stars. The action views report the user's choice through a
 * RatingListener and then the dialog dismisses itself. show is the way in, because it alone
 * attaches a listener. That listener logs an analytics event and, for every outcome except a plain
 * close, resets the unlock count kept in AppSettings, also opening the store or an email chooser
 * where chosen.
 */
package com.vellaria.applock.module.ui.locker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brivezo.R;
import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.databinding.MultiFrameLayoutBinding;
import com.vellaria.applock.module.setting.AppSettings;

import analytics.AnalyticsLogger;

public class RatingDialog extends DialogFragment {
    public static final String marketUrl = "market://details?id=com.vellaria.applock.privacy.guard";
    public static final String feedbackEmail = "feedback@applock.example";

    /**
     * Set only in onCreateView and read by every view method, so it is null until the view exists.
     */
    private MultiFrameLayoutBinding binding;

    /**
     * Opens a chooser for apps handling the message/rfc822 type, filled in with the feedback
     * address, a subject and an empty body. Any exception thrown while starting it is printed and
     * swallowed, so the caller never learns of a failure.
     */
    public static void shareFeedback(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);

            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{feedbackEmail});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for AppLock Pro");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            intent.setType("message/rfc822");
            context.startActivity(Intent.createChooser(intent, "Choose an Email client :"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called only from onViewCreated, after onCreateView has set binding, and wires every control
     * before starting the intro animation.
     */
    private void setupViews(@NonNull View view) {


        getDialog().getWindow().setBackgroundDrawableResource(AppResources.ModuleDrawable.dialog_background);
        // Not cancelable, so back presses and outside touches do not dismiss it. Only the action
        // views close it, and each one does so only when a listener is set.
        setCancelable(false);

        binding.rightText.setText(Html.fromHtml(getContext().getResources().getString(R.string.rate_message)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and later the message shrinks in 1 sp steps from 18 sp down to 14 sp
            // to fit its bounds; older versions keep the layout's size.
            binding.rightText.setAutoSizeTextTypeUniformWithConfiguration(14, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        }

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each action view ignores clicks while it is not visible, because highlightStars
                // hides whichever panel does not apply.
                if(view.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Disabled at once so a second tap cannot fire the callback again before the
                // dismissal takes effect.
                view.setEnabled(false);
                if(listener != null) {
                    listener.onNegativeFeedbackDeclined();
                    dismissAllowingStateLoss();
                }
            }
        });

        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Stays enabled when no star has been touched, and in that case the listener
                // receives a rating of 0.
                if(selectedRating>0) {
                    view.setEnabled(false);
                }
                if(listener != null) {
                    // The listener built in show does not read this rating, so a value of 0
                    // behaves the same as any other.
                    listener.onFeedbackRequested(selectedRating);
                    dismissAllowingStateLoss();
                }
            }
        });

        binding.summaryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view.getVisibility() != View.VISIBLE) {
                    return;
                }
                view.setEnabled(false);
                if(listener != null) {
                    listener.onFiveStarDeclined();
                    dismissAllowingStateLoss();
                }
            }
        });

        binding.detailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Same guard as the feedback view: the view is disabled only once a rating exists.
                if(selectedRating>0) {
                    view.setEnabled(false);
                }
                if(listener != null) {
                    listener.onRateOnStore();
                    dismissAllowingStateLoss();
                }
            }
        });

        binding.leftLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Every event updates the rating, whether down, move or up, so dragging along the
                // row moves the selection. Returning true keeps the whole gesture in this
                // listener.
                touchX = event.getX();
                new StringBuilder().append("TouchX=").append(touchX);
                // The rating is the frame whose horizontal bounds contain the touch
                float frame1Left = binding.frameContainer.getLeft();
                float frame1Right = binding.frameContainer.getRight();
                float frame2Left = binding.frameTop.getLeft();
                float frame2Right = binding.frameTop.getRight();
                float frame3Left = binding.frameMiddle.getLeft();
                float frame3Right = binding.frameMiddle.getRight();
                float frame4Left = binding.frameBottom.getLeft();
                float frame4Right = binding.frameBottom.getRight();
                float frame5Left = binding.frameExtra.getLeft();
                float frame5Right = binding.frameExtra.getRight();
                // Bounds are strict and tested in order. With frames spanning 0 to 100 and 100 to
                // 200, x = 150 picks 2, while x = 100 matches neither and leaves the rating
                // unchanged, as does a touch outside all five frames.
                if (touchX > frame1Left && touchX < frame1Right) {
                    highlightStars(1);
                    selectedRating = 1;
                } else if (touchX > frame2Left && touchX < frame2Right) {
                    highlightStars(2);
                    selectedRating = 2;
                } else if (touchX > frame3Left && touchX < frame3Right) {
                    highlightStars(3);
                    selectedRating = 3;
                } else if (touchX > frame4Left && touchX < frame4Right) {
                    highlightStars(4);
                    selectedRating = 4;
                } else if (touchX > frame5Left && touchX < frame5Right) {
                    highlightStars(5);
                    selectedRating = 5;
                }

                return true;
            }
        });

        // Closes without using the rating. In show's listener this path only logs, so the unlock
        // count is not reset.
        binding.firstIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setEnabled(false);
                if(listener != null) {
                    listener.onClose();
                    dismissAllowingStateLoss();
                }
            }
        });

        animateStars(getContext());
    }



    /**
     * Opens the store page. NO_HISTORY keeps it off the back stack, and MULTIPLE_TASK together
     * with NEW_DOCUMENT (Android 5.0 and later) opens it as a separate task. Returns false instead
     * of throwing when the start fails, for example when no app handles the market scheme.
     */
    public static boolean openMarket(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
            intent.addFlags(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                    Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK :
                    Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 0 means no star has been chosen yet. The touch handler sets it to 1 to 5, and the feedback
     * and store views read it.
     */
    private int selectedRating = 0;

    /**
     * Rating n marks the first n of the five star icons as selected and the rest as unselected,
     * and sets the matching caption in leftText. A value outside 1 to 5 leaves the icons and the
     * caption as they were.
     */
    private void highlightStars(int rating) {
        switch (rating) {
            case 1: {
                binding.secondActionIcon.setBackgroundResource(R.drawable.star_selected);
                binding.thirdActionIcon.setBackgroundResource(R.drawable.star_unselected);
                binding.fourthActionIcon.setBackgroundResource(R.drawable.star_unselected);
                binding.fifthActionIcon.setBackgroundResource(R.drawable.star_unselected);
                binding.sixthActionIcon.setBackgroundResource(R.drawable.star_unselected);
                binding.leftText.setText(getContext().getResources().getText(R.string.rate_star_1));
                break;
            }
            case 2: {
                binding.secondActionIcon.setBackgroundResource(R.drawable.star_selected);
                binding.thirdActionIcon.setBackgroundResource(R.drawable.star_selected);
                binding.fourthActionIcon.setBackgroundResource(R.drawable.star_unselected);
                binding.fifthActionIcon.setBackgroundResource(R.drawable.star_unselected);
                binding.sixthActionIcon.setBackgroundResource(R.drawable.star_unselected);
                binding.leftText.setText(getContext().getResources().getText(R.string.rate_star_2));
                break;
            }

            case 3: {
                binding.secondActionIcon.setBackgroundResource(R.drawable.star_selected);
                binding.thirdActionIcon.setBackgroundResource(R.drawable.star_selected);
                binding.fourthActionIcon.setBackgroundResource(R.drawable.star_selected);
                binding.fifthActionIcon.setBackgroundResource(R.drawable.star_unselected);
                binding.sixthActionIcon.setBackgroundResource(R.drawable.star_unselected);
                binding.leftText.setText(getContext().getResources().getText(R.string.rate_star_3));
                break;
            }

            case 4: {
                binding.secondActionIcon.setBackgroundResource(R.drawable.star_selected);
                binding.thirdActionIcon.setBackgroundResource(R.drawable.star_selected);
                binding.fourthActionIcon.setBackgroundResource(R.drawable.star_selected);
                binding.fifthActionIcon.setBackgroundResource(R.drawable.star_selected);
                binding.sixthActionIcon.setBackgroundResource(R.drawable.star_unselected);
                binding.leftText.setText(getContext().getResources().getText(R.string.rate_star_4));
                break;
            }

            case 5: {
                binding.secondActionIcon.setBackgroundResource(R.drawable.star_selected);
                binding.thirdActionIcon.setBackgroundResource(R.drawable.star_selected);
                binding.fourthActionIcon.setBackgroundResource(R.drawable.star_selected);
                binding.fifthActionIcon.setBackgroundResource(R.drawable.star_selected);
                binding.sixthActionIcon.setBackgroundResource(R.drawable.star_selected);
                binding.leftText.setText(getContext().getResources().getText(R.string.rate_star_5));
                break;
            }

        }

        // A rating of 5 swaps rightLayout for bottomLayout. Any other value, even one out of
        // range, shows rightLayout, the header and the caption, and hides the message in
        // rightText.
        if (rating == 5) {
            binding.rightLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.rightLayout.setVisibility(View.VISIBLE);
            binding.rightText.setVisibility(View.GONE);
            binding.leftText.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Package-private and set only by show. A dialog created any other way, or restored by the
     * system, has no listener, and onCreate then dismisses it.
     */
    RatingListener listener;

    /**
     * Every callback logs an analytics event. The listener keeps the passed context for as long as
     * the dialog holds it.
     */
    public static void show(FragmentManager fm, Context context) {
        try {
            RatingDialog dialog = new RatingDialog();
            dialog.listener = new RatingListener() {
                @Override
                public void onClose() {
                    AnalyticsLogger.logEvent("AppLocker评价dialog", "点击按钮", "直接关闭");
                }

                @Override
                public void onFeedbackRequested(int rating) {
                    AnalyticsLogger.logEvent("AppLocker评价dialog", "1-4星", "应用内反馈");
                    // Opens the email chooser; the rating argument is not used.
                    RatingDialog.shareFeedback(context);
                    AppSettings.getInstance(context).resetUnlockProtectAppNum();
                }

                @Override
                public void onNegativeFeedbackDeclined() {
                    AnalyticsLogger.logEvent("AppLocker评价dialog", "1-4星", "不反馈");
                    AppSettings.getInstance(context).resetUnlockProtectAppNum();
                }

                @Override
                public void onFiveStarDeclined() {
                    AnalyticsLogger.logEvent("AppLocker评价dialog", "5星", "不去商店");
                    AppSettings.getInstance(context).resetUnlockProtectAppNum();
                }

                @Override
                public void onRateOnStore() {
                    AnalyticsLogger.logEvent("AppLocker评价dialog", "5星", "去商店");
                    // The result of openMarket is ignored, so the count is reset even when no
                    // store opens.
                    RatingDialog.openMarket(context);
                    AppSettings.getInstance(context).resetUnlockProtectAppNum();
                }


            };
            // Shown under an empty tag. An exception, such as the one from showing after the host
            // has saved its state, is printed and not rethrown.
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog the system restores has lost its listener, so no button could close it; it
        // closes, and the unlock count that asks for a rating is left as it was.
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.multi_frame_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    /**
     * Each of the five icons plays star_in, while the view with id star1 to star5 at the same
     * index plays star_light_out and turns INVISIBLE when it ends. Offsets of i * 150 give start
     * times of 0, 150, 300, 450 and 600 ms. Any exception is printed and swallowed.
     */
    public void animateStars(Context context) {
        try {
            final int[] arr = new int[]{R.id.star1
                    , R.id.star2
                    , R.id.star3
                    , R.id.star4
                    , R.id.star5};
            View[] views = new View[5];
            views[0] = binding.secondActionIcon;
            views[1] = binding.thirdActionIcon;
            views[2] = binding.fourthActionIcon;
            views[3] = binding.fifthActionIcon;
            views[4] = binding.sixthActionIcon;
            // Stagger each star by 150 ms
            for (int i = 0; i < 5; i++) {
                Animation in = AnimationUtils.loadAnimation(context, R.anim.star_in);
                Animation out = AnimationUtils.loadAnimation(context, R.anim.star_light_out);
                in.setStartOffset(i * 150);
                out.setStartOffset(i * 150);
                views[i].startAnimation(in);
                // Looked up by id from the root rather than through binding. A missing id yields
                // null, which ends the loop through the catch.
                final View target = binding.getRoot().findViewById(arr[i]);
                target.startAnimation(out);
                out.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // INVISIBLE rather than GONE keeps the view's space, so neighbouring views
                        // do not move when it disappears.
                        target.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            Animation in = AnimationUtils.loadAnimation(context, R.anim.star_last);
            in.setFillAfter(true);
            // Both parts of the final set start at 600 ms, the same moment as the last icon's
            // entry in the loop.
            in.setStartOffset(600);

            // The last star keeps its entry from the loop, played together with the highlight.
            Animation enter = AnimationUtils.loadAnimation(context, R.anim.star_in);
            enter.setStartOffset(4 * 150);
            // Passing false lets each child keep its own interpolator. Starting the set on
            // sixthActionIcon replaces the loop's animation on that view, and fillAfter holds the
            // final frame.
            AnimationSet set = new AnimationSet(false);
            set.addAnimation(enter);
            set.addAnimation(in);
            set.setFillAfter(true);
            binding.sixthActionIcon.startAnimation(set);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Last x position of a touch on leftLayout, in that view's coordinates; only the touch handler
     * uses it.
     */
    private float touchX;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final Window window = dialog.getWindow();
            if (window != null) {
            window.setBackgroundDrawableResource(AppResources.ModuleDrawable.dialog_background);
                dialog.getWindow().getAttributes().windowAnimations = AppResources.ModuleStyle.dialog_animation;
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
                WindowManager.LayoutParams attrs = window.getAttributes();
                attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attrs);
                window.setGravity(Gravity.BOTTOM);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * One callback for each way the dialog can close. Each action view calls exactly one of them
     * and then dismisses the dialog.
     */
    public interface RatingListener {
        void onClose();
        void onFeedbackRequested(int rating);
        void onNegativeFeedbackDeclined();
        void onFiveStarDeclined();
        void onRateOnStore();
    }
}
