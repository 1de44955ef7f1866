// Stand-in for the consent SDK's ConsentInformation (User Messaging Platform; not served here): no consent
// form is shown here and none is required, so requests are allowed.
package com.google.android.ump;

public class ConsentInformation {
    ConsentInformation() {
    }

    public boolean canRequestAds() {
        return true;
    }
}
