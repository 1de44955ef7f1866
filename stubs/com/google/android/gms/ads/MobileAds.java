// Stand-in for Google Mobile Ads' MobileAds (the SDK is not served here): no network, it only keeps the configuration.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static void initialize(Context context) {
        // Nothing to start: the stand-in makes no requests.
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
