package ad.mediation.impl;

import android.app.Activity;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.List;

/**
 * This class has the same fields and name argument as FeedAdLoader, but show also takes a
 * caller-supplied ViewGroup.
 */
public final class FeedContainerAdLoader extends MediationAdView {

    MMFeedAd feedAd;
    private MMAdConfig adConfig;
    private MMAdFeed feedLoader;

    static {
        NativeUtil.classesInit0(53);
    }

    public FeedContainerAdLoader(AdManager adManager) {
        super(StringDecoder.decode("cf84e710eefa57d5084c8ec43774") ,adManager);
    }

    @Override
    public final void show(Activity activity, ViewGroup viewGroup, GudaAdCallback gudaAdCallback, AdConfig.Settings settings) {
        adConfig = new MMAdConfig();
        feedLoader = new MMAdFeed(activity, settings.adId);
        feedLoader.load(adConfig, new LoadListener(this, viewGroup, activity));
    }

    @Override
    protected final void onLoadResult(int limitCount, int errorCode, boolean flag, long cost) {
        // The listener draws the ad in the caller's container; nothing came is a failure.
        if (!flag) {
            handleError("no feed ad, code " + errorCode);
        }
    }


    /**
     * The container and Activity are fixed at construction, so a result is tied to the call that
     * created this listener, not to later calls.
     */
    static final class LoadListener implements MMAdFeed.FeedAdListener {
        final ViewGroup container;
        final Activity activity;
        final FeedContainerAdLoader loader;

        static {
            NativeUtil.classesInit0(56);
        }

        LoadListener(FeedContainerAdLoader loader, ViewGroup group, Activity activity) {
            this.loader = loader;
            this.container = group;
            this.activity = activity;
        }

        @Override
        public final void onFeedAdLoadError(MMAdError error) {
            loader.handleError(error.errorMessage);
        }

        @Override
        public final void onFeedAdLoaded(List<MMFeedAd> list) {
            loader.postLoadResult(new AdInfo(list.size(), 0, !list.isEmpty(), loader.elapsed()));
            if (!list.isEmpty()) {
                loader.feedAd = list.get(0);
                loader.showFeedAd(loader.feedAd, container, activity);
            }
        }
    }
}
