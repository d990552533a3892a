package ad.mediation.impl;

import android.view.View;
import android.view.ViewGroup;

import com.gu.pt.NativeUtil;

/**
 * This click listener is bound to a single loader instance.
 */
final class FeedAdLoader$2 implements View.OnClickListener {
    final FeedAdLoader this$0;

    static {
        NativeUtil.classesInit0(72);
    }

    FeedAdLoader$2(FeedAdLoader loader) {
        this.this$0 = loader;
    }

    @Override
    public final void onClick(View view) {
        View box = (View) view.getParent();
        ((ViewGroup) box.getParent()).removeView(box);
        this$0.handleCode(AdAdapterBase.EVENT_CLOSED);
    }
}
