// Stand-in for Google Mobile Ads' NativeAd (the SDK is not served here): an ad with no content.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;

public class NativeAd {
    public void destroy() {
        // Holds nothing to release.
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}
