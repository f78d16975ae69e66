package com.vellaria.ad.view;

import android.content.Context;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vellaria.ad.admob.R;
import com.vellaria.ad.model.AdSlotModel;

/**
 * The view of one AdMob native ad, inflated from the layout NativeView names in admob_layout. The
 * layout shows the ad in the views with ids ad_headline, ad_body, ad_call_to_action and
 * ad_app_icon; any of them may be left out.
 */
public class NativeAdmobView extends FrameLayout {
    private AdSlotModel slotModel;

    public NativeAdmobView(Context context, @LayoutRes int layoutRes, AdSlotModel slotModel) {
        super(context);
        this.slotModel = slotModel;
        LayoutInflater.from(context).inflate(layoutRes, this, true);
    }

    /**
     * Shows the ad's texts; with circleIcon the app icon is clipped to a circle.
     */
    public void fillAd(NativeAd ad, boolean circleIcon) {
        setText(R.id.ad_headline, ad.getHeadline());
        setText(R.id.ad_body, ad.getBody());
        setText(R.id.ad_call_to_action, ad.getCallToAction());
        View icon = findViewById(R.id.ad_app_icon);
        if (icon != null && circleIcon) {
            icon.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                }
            });
            icon.setClipToOutline(true);
        }
    }

    private void setText(int id, CharSequence text) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public void setSlotModel(AdSlotModel slotModel) {
        this.slotModel = slotModel;
    }

    public void destroy() {
        removeAllViews();
    }
}
