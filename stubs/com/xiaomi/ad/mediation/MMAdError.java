package com.xiaomi.ad.mediation;

/**
 * Stand-in for the ad network SDK's error: a code and a message.
 */
public class MMAdError {
    public final int errorCode;
    public final String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * The error a load of this tag id ends in, or null when the tag id serves an ad: a blank tag
     * id serves none.
     */
    public static MMAdError ofTag(String tagId) {
        return tagId == null || tagId.trim().isEmpty() ? new MMAdError(-1, "tag id is blank") : null;
    }
}
