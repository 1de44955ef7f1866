package com.lanbenix.tormezo;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Holds one mutable static flag shared by the whole process.
 */
public class AdsConstant {
    /**
     * Starts false; any code may set it, and nothing here resets it.
     */
    static public boolean isNeverShow = false;

    static public List<String> testDevices = Collections.emptyList();

    public enum InterstitialId {FULL_ADMOB, FULL_ADMOB_SPLASH}

    public enum NativeId {NATIVE_ADMOB, NATIVE_SMALL_ADMOB}

    public static String getInterstitialId(Context context, InterstitialId id) {
        return context.getString(id == InterstitialId.FULL_ADMOB ? R.string.amd_full_admob : R.string.amd_full_admob_splash);
    }

    public static String getNativeId(Context context, NativeId id) {
        return context.getString(id == NativeId.NATIVE_ADMOB ? R.string.amd_native_admob : R.string.amd_native_small_admob);
    }

    public static String getAppOpenId(Context context) {
        return context.getString(R.string.amd_open_admob);
    }
}
