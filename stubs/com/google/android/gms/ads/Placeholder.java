/* Stand-in for the Google Mobile Ads SDK (not served here): no network, no third-party content; every load succeeds on the main thread with a placeholder ad, a full-screen ad reports shown then dismissed without a screen of its own, native and banner ads are plain placeholder views, paid events carry no value. */
package com.google.android.gms.ads;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

/** The stand-in's own helper (no such class in the SDK): the placeholder ads' callbacks, delivered on the main thread as the SDK delivers its own. */
public final class Placeholder {
    /** The placeholder views' colour, a plain light grey. */
    public static final int COLOR = Color.LTGRAY;

    /** No mediation adapter filled the placeholder, so its adapter class name is null. */
    public static final ResponseInfo RESPONSE_INFO = new ResponseInfo() {
        @Override
        public String getMediationAdapterClassName() {
            return null;
        }
    };

    private Placeholder() {
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** The paid event of a placeholder: no value, no currency, precision unknown. */
    public static void reportPaid(OnPaidEventListener listener) {
        if (listener == null) return;
        listener.onPaidEvent(new AdValue() {
            @Override
            public long getValueMicros() {
                return 0L;
            }

            @Override
            public String getCurrencyCode() {
                return "";
            }

            @Override
            public int getPrecisionType() {
                return 0;
            }
        });
    }

    /** The full-screen placeholder ads' common part: their unit id, callbacks and show. */
    public abstract static class FullScreenAd {
        private String adUnitId;
        private FullScreenContentCallback callback;
        private OnPaidEventListener paidListener;

        protected FullScreenAd() {
        }

        protected FullScreenAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public ResponseInfo getResponseInfo() {
            return RESPONSE_INFO;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        public void setOnPaidEventListener(OnPaidEventListener listener) {
            paidListener = listener;
        }

        /** Opens no screen: reports shown, then dismissed. */
        protected void showPlaceholder() {
            showFullScreen(callback, paidListener);
        }
    }

    /** A full-screen placeholder's show: shown and its paid event, then, on a later pass of the main loop, dismissed. */
    public static void showFullScreen(FullScreenContentCallback callback, OnPaidEventListener paidListener) {
        post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            reportPaid(paidListener);
            post(() -> {
                if (callback != null) callback.onAdDismissedFullScreenContent();
            });
        });
    }
}
