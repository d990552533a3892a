package ad.mediation.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;
import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;

import com.gu.pt.NativeUtil;

public final class InterstitialViewHolder implements InterstitialHandler {
    /**
     * This field is package-private and starts null; showAd sets it to the wrapper and onDismiss
     * clears it.
     */
    View view;

    static {
        NativeUtil.classesInit0(64);
    }

    @Override
    public final void onAdReady() {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showAd(InterstitialUIControllerNew interstitialUIControllerNew, Activity activity) {
        // The controller's ad view in a wrapper over the activity, shown once the ad is ready.
        EventRecordRelativeLayout wrapper = new EventRecordRelativeLayout(activity);
        wrapper.addView(interstitialUIControllerNew.getAdView());
        wrapper.setOnClickListener(new InterstitialViewHolder$1(this, wrapper, interstitialUIControllerNew));
        wrapper.setVisibility(View.INVISIBLE);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(wrapper);
        view = wrapper;
    }

    @Override
    public final void onDismiss() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
