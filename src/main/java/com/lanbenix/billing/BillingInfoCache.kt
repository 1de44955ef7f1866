package com.lanbenix.billing

import com.android.billingclient.api.ProductDetails

/**
 * Products of the last billing session, kept so a paywall opened again shows its prices at once.
 */
object BillingInfoCache {
    /**
     * Empty until assigned. It lasts only as long as the process.
     */
    var productWithProductDetails: Map<String, ProductDetails> = emptyMap()
}
