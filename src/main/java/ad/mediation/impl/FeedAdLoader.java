package ad.mediation.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.List;

public final class FeedAdLoader extends MediationAdView {

    MMFeedAd feedAd;
    private MMAdConfig adConfig;
    private MMAdFeed feedLoader;

    static {
        // Runs once when the class loads, before any native method below can be called. Each class
        // passes its own index.
        NativeUtil.classesInit0(13);
    }

    public FeedAdLoader(AdManager adManager) {
        // This is the same encoded name FeedContainerAdLoader passes, so both loaders resolve to
        // one identical name.
        super(StringDecoder.decode("cf84e710eefa57d5084c8ec43774"), adManager);
    }

    @Override
    public final void show(Activity activity, GudaAdCallback gudaAdCallback, AdConfig.Settings settings) {
        adConfig = new MMAdConfig();
        feedLoader = new MMAdFeed(activity, settings.adId);
        feedLoader.load(adConfig, new LoadListener(this));
    }

    @Override
    protected final void onLoadResult(int limitCount, int errorCode, boolean flag, long cost) {
        if (!flag) {
            handleError("no feed ad, code " + errorCode);
            return;
        }
        // The ad in a box of its own over the activity, with a close control.
        LinearLayout box = feedView(activity, feedAd, new CloseListener(this));
        box.setOnClickListener(new BoxClickListener(this));
        adManager.overlay(activity, true).addView(box);
        adManager.aaaOaaaaao();
        feedAd.registerView(activity, box, box.getChildAt(0), new InteractionListener(this, box));
    }


    /**
     * The load listener keeps only the outer loader. Both callbacks reach loader state only through
     * loader.
     */
    static final class LoadListener implements MMAdFeed.FeedAdListener {
        final FeedAdLoader loader;

        static {
            NativeUtil.classesInit0(71);
        }

        LoadListener(FeedAdLoader loader) {
            this.loader = loader;
        }

        @Override
        public final void onFeedAdLoadError(MMAdError error) {
            loader.handleError(error.errorMessage);
        }

        @Override
        public final void onFeedAdLoaded(List<MMFeedAd> list) {
            if (!list.isEmpty()) {
                loader.feedAd = list.get(0);
            }
            loader.postLoadResult(new AdInfo(list.size(), 0, !list.isEmpty(), loader.elapsed()));
        }
    }

    /**
     * This click listener is bound to a single loader instance.
     */
    static final class CloseListener implements View.OnClickListener {
        final FeedAdLoader loader;

        static {
            NativeUtil.classesInit0(72);
        }

        CloseListener(FeedAdLoader loader) {
            this.loader = loader;
        }

        @Override
        public final void onClick(View view) {
            View box = (View) view.getParent();
            ((ViewGroup) box.getParent()).removeView(box);
            loader.handleCode(AdAdapterBase.EVENT_CLOSED);
        }
    }

    /**
     * This is a second click listener for the same loader. It registers its own index, distinct from
     * CloseListener.
     */
    static final class BoxClickListener implements View.OnClickListener {
        final FeedAdLoader loader;

        static {
            NativeUtil.classesInit0(73);
        }

        BoxClickListener(FeedAdLoader loader) {
            this.loader = loader;
        }

        @Override
        public final void onClick(View view) {
            // The box's first child is the ad's view, registered with the network.
            ((ViewGroup) view).getChildAt(0).performClick();
        }
    }

    static final class InteractionListener implements MMFeedAd.FeedAdInteractionListener {
        /**
         * This flag starts false for each listener instance, so every container gets its own flag.
         */
        boolean reported = false;
        /**
         * The container is captured at construction and stays reachable for as long as this listener
         * is referenced.
         */
        final ViewGroup container;
        final FeedAdLoader loader;

        static {
            NativeUtil.classesInit0(75);
        }

        InteractionListener(FeedAdLoader loader, ViewGroup group) {
            this.loader = loader;
            this.container = group;
        }

        @Override
        public final void onAdShown(MMFeedAd ad) {
            if (!reported) {
                reported = true;
                loader.handleCode(AdAdapterBase.EVENT_SHOWN);
                loader.notifyLoadResult(true, "feed", "shown");
            }
        }

        @Override
        public final void onAdClicked(MMFeedAd ad) {
            loader.handleCode(AdAdapterBase.EVENT_CLICKED);
        }

        @Override
        public final void onAdError(MMFeedAd ad, MMAdError error) {
            ((ViewGroup) container.getParent()).removeView(container);
            loader.handleError(error.errorMessage);
        }
    }
}
