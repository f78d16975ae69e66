/*
 * A rating dialog whose view and buttons come from RateImeDialog. This fragment supplies listener
 * callbacks that log an analytics event and dismiss. Two of them also write flags to a private
 * SharedPreferences file. Creating the fragment records that the prompt was shown. onSubmitRating
 * opens an email chooser for feedback. onNeverClicked opens the Play Store page. Both of those
 * also set a preference flag and reset the AppSettings unlock counter. Back key and cancel both
 * end in dismissAllowingStateLoss.
 */
package com.vellaria.applock.module.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brivezo.RateImeDialog;
import com.vellaria.applock.module.setting.AppSettings;

import analytics.AnalyticsLogger;

public class RateDialog extends AppCompatDialogFragment {

    /**
     * Passed whole to openStoreLink, which parses it as the URI to view.
     */
    public static final String MARKET_URL = "market://details?id=com.vellaria.applock.privacy.guard";
    public static final String FEEDBACK_EMAIL = "feedback@mail.example";

    public static final String PREFERENCES_NAME = "com.vellaria.applock.shared.preferences";

    /**
     * Three boolean flags that read false until set. They are only ever set to true here, never
     * cleared, and written with apply, which saves asynchronously.
     */
    public static class RatePreferences {

        private static final String RATE_ME_KEY = "KEY_RATE_ME";
        private static final String RATE_FIVE_START_KEY = "KEY_RATE_FIVE_START";
        private static final String HAD_RATE_ME_FEEDBACK_KEY = "KEY_HAD_RATE_ME_FEEDBACK";

        private static SharedPreferences.Editor getEditor(Context context) {
            return getPreferences(context).edit();
        }

        private static SharedPreferences getPreferences(Context context) {
            // MODE_PRIVATE limits the file to this app.
            return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }

        public static boolean isFeedbackGiven(Context context) {
            return getPreferences(context).getBoolean(HAD_RATE_ME_FEEDBACK_KEY, false);
        }

        public static boolean isRatedFiveStars(Context context) {
            return getPreferences(context).getBoolean(RATE_FIVE_START_KEY, false);
        }

        public static boolean isRateMeShown(Context context) {
            return getPreferences(context).getBoolean(RATE_ME_KEY, false);
        }

        public static void markFeedbackGiven(Context context) {
            getEditor(context).putBoolean(HAD_RATE_ME_FEEDBACK_KEY, true).apply();
        }

        public static void markRatedFiveStars(Context context) {
            getEditor(context).putBoolean(RATE_FIVE_START_KEY, true).apply();
        }

        public static void markRateMeShown(Context context) {
            getEditor(context).putBoolean(RATE_ME_KEY, true).apply();
        }

    }

    /**
     * Acts only on the back key's release: it dismisses, runs the fragment's onCancel, and returns
     * true to consume the event. The key-down event and any other key return false and pass
     * through.
     */
    private boolean onKeyBack(DialogInterface dialogInterface, int n, KeyEvent aEvent){
        if(n == KeyEvent.KEYCODE_BACK && aEvent.getAction() == KeyEvent.ACTION_UP) {
            dismissAllowingStateLoss();

            onCancel(dialogInterface);
            return true;
        }
        return false;
    }

    private void onDialogCancel(DialogInterface dialog){
        dismissAllowingStateLoss();
    }

    /**
     * Any exception from show is printed and swallowed, so the dialog simply does not appear. The
     * tag is empty, so the fragment cannot be found later by tag.
     */
    public static void showDialog(FragmentManager fragmentManager) {
        try{
            RateDialog rateDialog=new RateDialog();
            rateDialog.show(fragmentManager,"");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds an ACTION_SEND to FEEDBACK_EMAIL with the message/rfc822 type, so the chooser offers
     * email apps. Any failure, including a null context, is caught and printed.
     */
    public void sendFeedbackEmail() {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{FEEDBACK_EMAIL});
            intent.putExtra("android.intent.extra.SUBJECT", "Feedback for AppLock");
            intent.putExtra("android.intent.extra.TEXT", "");
            intent.setType("message/rfc822");
            getContext().startActivity(Intent.createChooser(intent, "Choose an Email client :"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only if startActivity returned without throwing. Because of setPackage, the
     * view intent is limited to the Play Store app, so without that app the launch throws and
     * false is returned.
     */
    public boolean openStoreLink(Context context, String packageName) {
        boolean succeed = false;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(packageName));
            int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
            // On API 21+ the flags become NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT, so the store
            // page opens as its own document. Older versions get only the first two.
            intent.addFlags(Build.VERSION.SDK_INT >= 21 ? flags | Intent.FLAG_ACTIVITY_NEW_DOCUMENT : flags);
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
            succeed = true;
        } catch (Exception e) {
        }
        return succeed;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded on every creation, including when the fragment is recreated.
        RatePreferences.markRateMeShown(getContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog rateDialog = RateImeDialog.create(getContext(), new RateImeDialog.RateListener() {
            @Override
            public void onCloseClicked() {
                AnalyticsLogger.logEvent("新版评价dialog", "点击按钮", "直接关闭");
                dismissAllowingStateLoss();
            }

            @Override
            public void onSubmitRating(int stars) {
                AnalyticsLogger.logEvent("新版评价dialog", "1-4星", "应用内反馈");

                sendFeedbackEmail();
                // Set whether or not an email app was actually opened, since sendFeedbackEmail
                // swallows failures.
                RatePreferences.markFeedbackGiven(getContext());

                AppSettings.getInstance(getContext()).resetUnlockProtectAppNum();

                dismissAllowingStateLoss();
            }

            @Override
            public void onRateNowClicked() {
                AnalyticsLogger.logEvent("新版评价dialog", "1-4星", "不反馈");
                dismissAllowingStateLoss();
            }

            @Override
            public void onLaterClicked() {
                AnalyticsLogger.logEvent("新版评价dialog", "5星", "不去商店");
                dismissAllowingStateLoss();
            }

            @Override
            public void onNeverClicked() {
                AnalyticsLogger.logEvent("新版评价dialog", "5星", "去商店");
                openStoreLink(getContext(), MARKET_URL);

                // Set even if openStoreLink returned false.
                RatePreferences.markRatedFiveStars(getContext());
                AppSettings.getInstance(getContext()).resetUnlockProtectAppNum();

                dismissAllowingStateLoss();
            }
        });

        // Without this listener, back would follow the dialog's default cancel handling.
        rateDialog.setOnKeyListener(this::onKeyBack);

        rateDialog.setOnCancelListener(this::onDialogCancel);

        return rateDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No custom view: the content comes from the dialog returned by onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try{
            //Remove title and background color
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A ColorDrawable with color 0 is fully transparent, so only the RateImeDialog content
            // shows. Any exception from these window calls is printed and ignored.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
