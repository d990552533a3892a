package com.gu.mobilead;

/**
 * Stand-in for the host SDK's ad outcomes.
 */
public enum GudaAdResult {
    SUCCESS, FAIL, SHIELD
}
