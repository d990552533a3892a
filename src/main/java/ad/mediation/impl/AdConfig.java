/*
 * Holds each placement as an immutable pair of adapter type and tag id, which the manager looks up
 * and the adapters load with.
 */
package ad.mediation.impl;

/**
 * The ad configuration: each placement of config.json is one Settings.
 */
public final class AdConfig {
    public static final class Settings {
        /** The simple class name of the adapter that shows the placement. */
        public final String type;
        /** The ad network's tag id. */
        public final String adId;

        public Settings(String type, String adId) {
            this.type = type;
            this.adId = adId;
        }
    }
}
