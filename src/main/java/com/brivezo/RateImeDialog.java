/*
 * Shows a non-cancelable Android dialog that asks for a one-to-five star rating and reports the
 * user's choice through a RateListener. create() inflates the layout, attaches the listener and
 * calls bindViews(), which looks up every view, wires the handlers and starts a staggered star
 * intro animation. Touches on the star row pick a rating from the touch's x position, store it in
 * selectedRating and draw it with showStage, which swaps in the feedback panel at five stars.
 * Button clicks only disable the button and call the listener; the dialog never dismisses itself.
 */
package com.brivezo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class RateImeDialog extends Dialog {
    /**
     * Rating from the last touch that landed inside a star slot; stays 0 until then, and is read
     * by the submit and never handlers.
     */
    private int selectedRating = 0;
    private LinearLayout ratePanel, starsContainer, feedbackPanel;
    private FrameLayout starSlot1, starSlot2, starSlot3, starSlot4, starSlot5;
    private ImageView starImage1, starImage2, starImage3, starImage4, starImage5;
    private RelativeLayout buttonsLayout;
    private TextView titleText, descriptionText, rateNowButton, submitButton, laterButton, neverButton, headerText;
    private ImageView closeButton, highlightImage1, highlightImage2;
    /**
     * X of the latest touch on the star row, compared against each star slot's left and right
     * edges to pick a rating.
     */
    private float touchX;
    /**
     * Package-private so create() can set it; handlers read it at click time, so a null listener
     * turns every click into a no-op.
     */
    RateListener listener;

    public RateImeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * setContentView has to run before bindViews, because findViewById only finds views once the
     * content is set. With cancelable and cancel-on-outside-touch both false, neither the back key
     * nor an outside tap closes the dialog, so closing is up to the listener.
     */
    public static RateImeDialog create(Context context, RateListener listener){
        LayoutInflater inflater = LayoutInflater.from(context);
        RateImeDialog dialog = new RateImeDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflater.inflate(R.layout.dialog_rate_ime,
                null),new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.listener = listener;
        dialog.bindViews();
        return dialog;
    }

    /**
     * Fills the first stage stars and empties the rest, then sets the matching title; for example
     * stage 3 fills stars 1 to 3, empties 4 and 5 and shows rate_title_3. A value outside 1 to 5
     * changes no star or title but still takes the else branch below.
     */
    private void showStage(int stage){
        switch (stage){
            case 1:
                starImage1.setImageResource(R.drawable.star_filled);
                starImage2.setImageResource(R.drawable.star_empty);
                starImage3.setImageResource(R.drawable.star_empty);
                starImage4.setImageResource(R.drawable.star_empty);
                starImage5.setImageResource(R.drawable.star_empty);
                titleText.setText(getContext().getResources().getText(R.string.rate_title_1));
                break;

            case 2:
                starImage1.setImageResource(R.drawable.star_filled);
                starImage2.setImageResource(R.drawable.star_filled);
                starImage3.setImageResource(R.drawable.star_empty);
                starImage4.setImageResource(R.drawable.star_empty);
                starImage5.setImageResource(R.drawable.star_empty);
                titleText.setText(getContext().getResources().getText(R.string.rate_title_2));
                break;

            case 3:
                starImage1.setImageResource(R.drawable.star_filled);
                starImage2.setImageResource(R.drawable.star_filled);
                starImage3.setImageResource(R.drawable.star_filled);
                starImage4.setImageResource(R.drawable.star_empty);
                starImage5.setImageResource(R.drawable.star_empty);
                titleText.setText(getContext().getResources().getText(R.string.rate_title_3));
                break;

            case 4:
                starImage1.setImageResource(R.drawable.star_filled);
                starImage2.setImageResource(R.drawable.star_filled);
                starImage3.setImageResource(R.drawable.star_filled);
                starImage4.setImageResource(R.drawable.star_filled);
                starImage5.setImageResource(R.drawable.star_empty);
                titleText.setText(getContext().getResources().getText(R.string.rate_title_4));
                break;
            case 5:
                starImage1.setImageResource(R.drawable.star_filled);
                starImage2.setImageResource(R.drawable.star_filled);
                starImage3.setImageResource(R.drawable.star_filled);
                starImage4.setImageResource(R.drawable.star_filled);
                starImage5.setImageResource(R.drawable.star_filled);
                titleText.setText(getContext().getResources().getText(R.string.rate_title_5));
                break;
        }

        // Five stars swap the rate panel for the feedback panel; any other stage shows the rate
        // panel again and replaces the description with the title, so the first touch below five
        // hides the description text.
        if(stage==5) {
            ratePanel.setVisibility(View.GONE);
            feedbackPanel.setVisibility(View.VISIBLE);
        }else{
            feedbackPanel.setVisibility(View.GONE);
            ratePanel.setVisibility(View.VISIBLE);
            descriptionText.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            buttonsLayout.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Must run once, after the content view is set, as create() does; a second call would add the
     * handlers again and replay the intro animation.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindViews() {
        ratePanel = (LinearLayout) findViewById(R.id.rate_panel);
        descriptionText = (TextView) findViewById(R.id.description_text);
        titleText = (TextView) findViewById(R.id.title_text);
        starsContainer = (LinearLayout) findViewById(R.id.stars_container);
        starSlot1 = (FrameLayout) findViewById(R.id.star_slot_1);
        starSlot2 = (FrameLayout) findViewById(R.id.star_slot_2);
        starSlot3 = (FrameLayout) findViewById(R.id.star_slot_3);
        starSlot4 = (FrameLayout) findViewById(R.id.star_slot_4);
        starSlot5 = (FrameLayout) findViewById(R.id.star_slot_5);
        starImage1 = (ImageView) findViewById(R.id.star_image_1);
        starImage2 = (ImageView) findViewById(R.id.star_image_2);
        starImage3 = (ImageView) findViewById(R.id.star_image_3);
        starImage4 = (ImageView) findViewById(R.id.star_image_4);
        starImage5 = (ImageView) findViewById(R.id.star_image_5);
        buttonsLayout = (RelativeLayout) findViewById(R.id.buttons_layout);
        rateNowButton = (TextView) findViewById(R.id.rate_now_button);
        submitButton = (TextView) findViewById(R.id.submit_button);
        feedbackPanel = (LinearLayout) findViewById(R.id.feedback_panel);
        laterButton = (TextView) findViewById(R.id.later_button);
        neverButton = (TextView) findViewById(R.id.never_button);
        closeButton = (ImageView) findViewById(R.id.close_button);
        headerText = (TextView) findViewById(R.id.header_text);

        // The header is the string resource with " !!!" appended.
        headerText.setText(
                String.format("%s !!!", getContext().getString(R.string.rate_header_text)));
        // The description resource is parsed as HTML, so it can carry markup such as bold text.
        descriptionText.setText(Html.fromHtml(getContext().getResources().getString(R.string.rate_description_text)));

        // Each button handler ignores clicks while the button is not visible; rate now disables
        // itself before calling the listener, so repeated taps report only once.
        rateNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prevent multiple clicks
                if (view.getVisibility() != View.VISIBLE)
                    return;
                view.setEnabled(false);
                RateListener listener = RateImeDialog.this.listener;
                if (null != listener) {
                    listener.onRateNowClicked();
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prevent multiple clicks
                if (view.getVisibility() != View.VISIBLE)
                    return;
                // Submit disables itself only once a rating exists; a tap with no star chosen
                // still reports 0 to the listener but leaves the button usable for another try.
                if (selectedRating > 0)
                    view.setEnabled(false);
                RateListener listener = RateImeDialog.this.listener;
                if (null != listener) {
                    listener.onSubmitRating(selectedRating);
                }
            }
        });

        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prevent multiple clicks
                if (view.getVisibility() != View.VISIBLE)
                    return;
                view.setEnabled(false);
                RateListener listener = RateImeDialog.this.listener;
                if (null != listener) {
                    listener.onLaterClicked();
                }
            }
        });

        neverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prevent multiple clicks
                if (view.getVisibility() != View.VISIBLE)
                    return;
                // Never follows the same rule as submit: it stays enabled until a star has been
                // picked, and its callback receives no rating.
                if (selectedRating > 0)
                    view.setEnabled(false);
                RateListener listener = RateImeDialog.this.listener;
                if (null != listener) {
                    listener.onNeverClicked();
                }
            }
        });

        // Every touch event, including down, move and up, updates the rating, so dragging along
        // the row moves it. Returning true consumes the event, which keeps the later move and up
        // events coming to this listener.
        starsContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchX = event.getX();
                new StringBuilder().append("TouchX=").append(touchX);
                float first_left = starSlot1.getLeft();
                float first_right = starSlot1.getRight();
                float second_left = starSlot2.getLeft();
                float second_right = starSlot2.getRight();
                float third_left = starSlot3.getLeft();
                float third_right = starSlot3.getRight();
                float fourth_left = starSlot4.getLeft();
                float fourth_right = starSlot4.getRight();
                float fifth_left = starSlot5.getLeft();
                float fifth_right = starSlot5.getRight();
                // Edges are exclusive: with slots spanning 0 to 100 and 100 to 200, x = 150
                // selects 2 stars, while x = 100, or a gap between slots, matches nothing and
                // keeps the previous rating.
                if (touchX > first_left && touchX < first_right) {
                    showStage(1);
                    selectedRating = 1;
                } else if (touchX > second_left && touchX < second_right) {
                    showStage(2);
                    selectedRating = 2;
                } else if (touchX > third_left && touchX < third_right) {
                    showStage(3);
                    selectedRating = 3;
                } else if (touchX > fourth_left && touchX < fourth_right) {
                    showStage(4);
                    selectedRating = 4;
                } else if (touchX > fifth_left && touchX < fifth_right) {
                    showStage(5);
                    selectedRating = 5;
                }
                return true;
            }
        });

        // Unlike the other buttons, close has no visibility check; it is disabled on the first
        // click, so the listener hears it at most once.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prevent multiple clicks
                view.setEnabled(false);
                RateListener listener = RateImeDialog.this.listener;
                if (null != listener) {
                    listener.onCloseClicked();
                }
            }
        });

        playIntroAnimation(getContext());
    }

    /**
     * For star i, an enter animation on the star image and an exit animation on its overlay both
     * start after i * 150 ms, giving 0, 150, 300, 450 and 600 ms. Each overlay is set INVISIBLE
     * when its exit ends, so it stays hidden after the animation.
     */
    public void playIntroAnimation(Context context) {
        try {
            final int[] leaf_ids = {
                    R.id.star_overlay_1,
                    R.id.star_overlay_2,
                    R.id.star_overlay_3,
                    R.id.star_overlay_4,
                    R.id.star_overlay_5,
            };
            final View[] leaves = {starImage1, starImage2, starImage3, starImage4, starImage5};
            for (int i = 0; i < leaves.length; i++) {
                Animation animation =
                        AnimationUtils.loadAnimation(context, R.anim.star_enter);
                final Animation animation2 =
                        AnimationUtils.loadAnimation(context, R.anim.star_overlay_exit);
                // The offset is the same for the star and its overlay, so each overlay fades as
                // its star appears.
                long offset = i * 150;
                animation.setStartOffset(offset);
                animation2.setStartOffset(offset);
                leaves[i].startAnimation(animation);
                final View target = findViewById(leaf_ids[i]);
                target.startAnimation(animation2);

                animation2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        target.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            // The fifth star then gets a set that joins a second star_enter, delayed 4 * 150 = 600
            // ms to match its slot in the loop, with last_star_highlight, delayed 2 * 300 = 600
            // ms. startAnimation replaces the animation the loop gave starImage5, so this set is
            // what runs on it. Passing false keeps each child's own interpolator, and fillAfter
            // keeps the final transform once it ends.
            Animation dogCameInAnimationSet =
                    AnimationUtils.loadAnimation(context, R.anim.last_star_highlight);
            dogCameInAnimationSet.setFillAfter(true);
            dogCameInAnimationSet.setStartOffset(2 * 300);
            Animation lastStarEnter =
                    AnimationUtils.loadAnimation(context, R.anim.star_enter);
            lastStarEnter.setStartOffset(4 * 150);
            AnimationSet lastStarSet = new AnimationSet(false);
            lastStarSet.addAnimation(lastStarEnter);
            lastStarSet.addAnimation(dogCameInAnimationSet);
            lastStarSet.setFillAfter(true);
            starImage5.startAnimation(lastStarSet);

            highlightImage1 = (ImageView) findViewById(R.id.highlight_image_1);
            highlightImage2 = (ImageView) findViewById(R.id.highlight_image_2);
        } catch (Exception ex) {
            // Any exception in the lookups or animation setup, such as a missing overlay view, is
            // printed and the dialog still shows; stars after the failing one get no intro
            // animation.
            ex.printStackTrace();
        }
    }

    /**
     * Callbacks fired from the click handlers. onSubmitRating gets 0 to 5, where 0 means no star
     * was touched.
     */
    public interface RateListener{
        void onRateNowClicked();
        void onSubmitRating(int selectedRating);
        void onCloseClicked();
        void onLaterClicked();
        void onNeverClicked();
    }
}
