// Stand-in for Google's consent SDK (User Messaging Platform; not served here).
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    /**
     * Ignores context, unlike the real SDK.
     */
    public static ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) consentInformation = new ConsentInformation();
        return consentInformation;
    }
}
