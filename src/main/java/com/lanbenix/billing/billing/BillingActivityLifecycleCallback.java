package com.lanbenix.billing.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Callbacks for billing events; the two list getters supply the product ids this app sells.
 */
public interface BillingActivityLifecycleCallback {
    // return your own in-app purchase list
    List<String> getInAppSkuList();

    // return your own subscription IAP list
    List<String>  getSubscriptionSkuList();

    void onBillingServiceConnected();

    void onBillingServiceDisconnected();

    void onBillingSetupSuccess();

    void onBillingSetupFailed(int responseCode, String errorMessage);

    void onValidPurchaseUpdate(List<? extends Purchase> purchases);
}
