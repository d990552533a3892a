package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.List;

import protect.runtime.natives.ClassInitializer;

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
        ClassInitializer.classesInit0(90);
    }

    InterstitialFeedController$2(InterstitialFeedController this$0, AdConfig.Settings settings) {
        this.this$0 = this$0;
        this.val$settings = settings;
        this.count = 0;
    }

    @Override
    public final native void onFeedAdLoadError(MMAdError mmAdError);

    @Override
    public final native void onFeedAdLoaded(List<MMFeedAd> ads);
}
