package ad.mediation.impl;

import android.app.Activity;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import secure.runtime.bootstrap.NativeBootstrap;

public final class FeedAdLoader extends MediationAdView {

    MMFeedAd feedAd;
    private MMAdConfig adConfig;
    private MMAdFeed feedLoader;

    static {
        // Runs once when the class loads, before any native method below can be called. Each class
        // passes its own index.
        NativeBootstrap.classesInit0(13);
    }

    public FeedAdLoader(AdManager adContext) {
        // This is the same encoded name FeedContainerAdLoader passes, so both loaders resolve to
        // one identical name.
        super(StringDecoder.decode("cf84e710eefa57d5084c8ec43774"), adContext);
    }

    @Override
    public final native void aaaaOaaaaaao(Activity activity, GudaAdCallback gudaAdCallback, AdConfig.Settings settings);

    @Override
    protected final native void aaaaOaaaaaao(int limitCount, int errorCode, boolean flag, long cost);

}
