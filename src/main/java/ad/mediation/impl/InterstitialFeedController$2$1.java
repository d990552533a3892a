package ad.mediation.impl;

import android.view.View;

import com.gu.pt.NativeUtil;

/**
 * Click handler for a feed ad view; reaches the controller through this$1.this$0.
 */
final class InterstitialFeedController$2$1 implements View.OnClickListener {
    final InterstitialFeedController$2 this$1;

    static {
        NativeUtil.classesInit0(87);
    }

    InterstitialFeedController$2$1(InterstitialFeedController$2 parent) {
        this.this$1 = parent;
    }

    @Override
    public final void onClick(View view) {
        InterstitialFeedController.access$22700(this$1.this$0);
    }
}
