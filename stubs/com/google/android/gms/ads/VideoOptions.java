/* Stand-in for the Google Mobile Ads SDK (not served here): no network, no third-party content; every load succeeds on the main thread with a placeholder ad, a full-screen ad reports shown then dismissed without a screen of its own, native and banner ads are plain placeholder views, paid events carry no value. */
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
