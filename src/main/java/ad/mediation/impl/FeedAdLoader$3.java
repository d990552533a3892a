package ad.mediation.impl;

import android.view.View;
import android.view.ViewGroup;

import com.gu.pt.NativeUtil;

/**
 * This is a second click listener for the same loader. It registers its own index, distinct from
 * FeedAdLoader$2.
 */
final class FeedAdLoader$3 implements View.OnClickListener {
    final FeedAdLoader this$0;

    static {
        NativeUtil.classesInit0(73);
    }

    FeedAdLoader$3(FeedAdLoader loader) {
        this.this$0 = loader;
    }

    @Override
    public final void onClick(View view) {
        // The box's first child is the ad's view, registered with the network.
        ((ViewGroup) view).getChildAt(0).performClick();
    }
}
