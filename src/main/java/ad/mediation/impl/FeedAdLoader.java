package ad.mediation.impl;

import android.app.Activity;
import android.widget.LinearLayout;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import com.gu.pt.NativeUtil;

public final class FeedAdLoader extends MediationAdView {

    MMFeedAd feedAd;
    private MMAdConfig adConfig;
    private MMAdFeed feedLoader;

    static {
        // Runs once when the class loads, before any native method below can be called. Each class
        // passes its own index.
        NativeUtil.classesInit0(13);
    }

    public FeedAdLoader(AdManager adContext) {
        // This is the same encoded name FeedContainerAdLoader passes, so both loaders resolve to
        // one identical name.
        super(StringDecoder.decode("cf84e710eefa57d5084c8ec43774"), adContext);
    }

    @Override
    public final void aaaaOaaaaaao(Activity activity, GudaAdCallback gudaAdCallback, AdConfig.Settings settings) {
        adConfig = new MMAdConfig();
        feedLoader = new MMAdFeed(activity, settings.adId);
        feedLoader.load(adConfig, new FeedAdLoader$1(this));
    }

    @Override
    protected final void aaaaOaaaaaao(int limitCount, int errorCode, boolean flag, long cost) {
        if (!flag) {
            handleError("no feed ad, code " + errorCode);
            return;
        }
        // The ad in a box of its own over the activity, with a close control.
        LinearLayout box = feedView(activity, feedAd, new FeedAdLoader$2(this));
        box.setOnClickListener(new FeedAdLoader$3(this));
        adManager.aaaaOaaaaaao(activity, true).addView(box);
        adManager.aaaOaaaaao();
        feedAd.registerView(activity, box, box.getChildAt(0), new FeedAdLoader$4(this, box));
    }

}
