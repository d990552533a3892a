package ad.mediation.impl;

import android.widget.LinearLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.List;

import com.gu.pt.NativeUtil;

final class InterstitialFeedController$2 implements MMAdFeed.FeedAdListener {
    /**
     * Starts at 0 for every new listener, so it counts within one load request only.
     */
    int count;
    final InterstitialFeedController this$0;
    /**
     * Captured at creation, so callbacks use the settings of the request that built this listener.
     */
    final AdConfig.Settings val$settings;

    static {
        NativeUtil.classesInit0(90);
    }

    InterstitialFeedController$2(InterstitialFeedController this$0, AdConfig.Settings settings) {
        this.this$0 = this$0;
        this.val$settings = settings;
        this.count = 0;
    }

    @Override
    public final void onFeedAdLoadError(MMAdError mmAdError) {
        InterstitialFeedController.access$22800(this$0, "feed", mmAdError.errorMessage);
    }

    @Override
    public final void onFeedAdLoaded(List<MMFeedAd> ads) {
        count = ads.size();
        if (ads.isEmpty()) {
            InterstitialFeedController.access$22800(this$0, "feed", "no feed ad for " + val$settings.adId);
            return;
        }
        // The feed ad in the overlay, with a close control under it.
        MMFeedAd feedAd = InterstitialFeedController.access$22600(this$0, ads.get(0));
        LinearLayout box = MediationAdView.feedView(this$0.activity, feedAd, new InterstitialFeedController$2$1(this));
        InterstitialFeedController.access$9200(this$0).addView(box);
        this$0.adManager.aaaOaaaaao();
        feedAd.registerView(this$0.activity, box, box.getChildAt(0), new InterstitialFeedController$2$2(this));
    }
}
