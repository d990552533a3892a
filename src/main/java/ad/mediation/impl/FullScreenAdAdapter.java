package ad.mediation.impl;

public final class FullScreenAdAdapter extends AdAdapterBase {
    public FullScreenAdAdapter(AdManager adManager) {
        super(StringDecoder.decode("cf84e418e2"), adManager);
    }
}
