package ad.mediation.impl;

public final class BannerAdAdapter extends MediationAdView {
    public BannerAdAdapter(AdManager adManager) {
        super(StringDecoder.decode("cf84fd3ffbe748c62f"), adManager);
    }

    @Override
    protected void aaaaOaaaaaao(int count, int errorCode, boolean success, long cost) {
    }
}
