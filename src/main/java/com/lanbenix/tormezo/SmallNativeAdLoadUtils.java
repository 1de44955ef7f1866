package com.lanbenix.tormezo;

/**
 * Process-wide cache for one small native ad: NativeAdLoadUtils on the small native unit.
 */
public class SmallNativeAdLoadUtils extends NativeAdLoadUtils {
    private static SmallNativeAdLoadUtils mInstance;

    public static SmallNativeAdLoadUtils getInstance() {
        if (mInstance == null) {
            mInstance = new SmallNativeAdLoadUtils();
        }
        return mInstance;
    }

    @Override
    protected AdsConstant.NativeId nativeId() {
        // Picks the small native unit; all loading and caching are inherited from
        // NativeAdLoadUtils.
        return AdsConstant.NativeId.NATIVE_SMALL_ADMOB;
    }
}
