/*
 * Immutable value built when a load finishes; BannerAdAdapter fills it from the returned list,
 * with elapsed() as the cost.
 */
package ad.mediation.impl;

/**
 * One finished load: how many ads came, the network's error code, whether it succeeded, and how
 * long it took in ms.
 */
public final class AdInfo {
    final int count;
    final int errorCode;
    final boolean success;
    final long cost;

    AdInfo(int count, int errorCode, boolean success, long cost) {
        this.count = count;
        this.errorCode = errorCode;
        this.success = success;
        this.cost = cost;
    }
}
