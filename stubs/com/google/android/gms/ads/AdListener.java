// Stand-in for Google Mobile Ads' AdListener (the SDK is not served here).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/**
 * Only onAdFailedToLoad exists here, while the SDK's listener also has onAdLoaded and other
 * callbacks.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
