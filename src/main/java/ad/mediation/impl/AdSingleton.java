package ad.mediation.impl;

import com.gu.pt.NativeUtil;

/**
 * The private constructor leaves the static block as the only place an instance is made.
 */
final class AdSingleton {
    private static final AdSingleton INSTANCE;

    private AdSingleton() {}

    private static native void aaaOaaaaaOo(Object obj);

    private static native AdSingleton aaaaOaaaaaao();

    private static native void aaaaOaaaaaao(Object obj);

    static {
        NativeUtil.classesInit0(48);
        // Created after NativeUtil runs, exactly once per class load.
        INSTANCE = new AdSingleton();
    }
}
