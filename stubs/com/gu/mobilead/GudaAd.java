package com.gu.mobilead;

/**
 * Stand-in for the host SDK's entry class: only the class loader that reports are handed over with.
 */
public class GudaAd {
    public static ClassLoader mClassLoader = GudaAd.class.getClassLoader();
}
