package com.gu.mobilead;

/**
 * Stand-in for the host SDK's callback: one result per ad request.
 */
public interface GudaAdCallback {
    void result(GudaAdResult result, String message);
}
