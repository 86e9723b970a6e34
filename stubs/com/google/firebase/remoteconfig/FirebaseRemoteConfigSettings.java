package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's settings (firebase-config is not served here): nothing is fetched, so the interval is not kept. */
public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
