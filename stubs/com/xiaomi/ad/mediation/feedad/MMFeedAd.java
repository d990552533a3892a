package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for one feed ad of the ad network SDK. The project draws it; once its view is
 * registered, the ad reports itself shown, and a click on that view reports a click.
 */
public class MMFeedAd {
    private final String tagId;

    MMFeedAd(String tagId) {
        this.tagId = tagId;
    }

    public String getTitle() {
        return "feed ad " + tagId;
    }

    public String getDescription() {
        return "served for tag " + tagId;
    }

    public void registerView(Context context, ViewGroup container, View clickView, final FeedAdInteractionListener listener) {
        if (container == null || clickView == null) {
            listener.onAdError(this, new MMAdError(-2, "no view to show the ad in"));
            return;
        }
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAdClicked(MMFeedAd.this);
            }
        });
        listener.onAdShown(this);
    }

    public interface FeedAdInteractionListener {
        void onAdClicked(MMFeedAd ad);

        void onAdShown(MMFeedAd ad);

        void onAdError(MMFeedAd ad, MMAdError error);
    }
}
