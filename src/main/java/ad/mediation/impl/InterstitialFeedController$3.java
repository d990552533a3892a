package ad.mediation.impl;

import android.view.ViewGroup;

import com.gu.pt.NativeUtil;

/**
 * Run on the UI thread by access$22700; holds nothing but the controller.
 */
final class InterstitialFeedController$3 implements Runnable {
    final InterstitialFeedController this$0;

    static {
        NativeUtil.classesInit0(92);
    }

    InterstitialFeedController$3(InterstitialFeedController this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void run() {
        // The feed fallback is closed: it goes from the overlay.
        ((ViewGroup) InterstitialFeedController.access$9200(this$0).getParent()).removeView(InterstitialFeedController.access$9200(this$0));
        InterstitialFeedController.access$22600(this$0, null);
        this$0.handleCode(AdAdapterBase.EVENT_CLOSED);
    }
}
