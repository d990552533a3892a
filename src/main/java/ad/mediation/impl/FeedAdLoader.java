package ad.mediation.impl;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.view.Gravity;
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
        FrameLayout box = new FrameLayout(activity);
        box.setBackgroundColor(Color.WHITE);
        TextView adView = new TextView(activity);
        adView.setText(feedAd.getTitle() + "\n" + feedAd.getDescription());
        adView.setTextColor(Color.BLACK);
        box.addView(adView);
        TextView close = new TextView(activity);
        close.setText("Close");
        close.setTextColor(Color.BLACK);
        close.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        close.setOnClickListener(new FeedAdLoader$2(this));
        box.addView(close);
        box.setOnClickListener(new FeedAdLoader$3(this));
        adManager.aaaaOaaaaaao(activity, true).addView(box);
        adManager.aaaOaaaaao();
        feedAd.registerView(activity, box, adView, new FeedAdLoader$4(this, box));
    }

}
