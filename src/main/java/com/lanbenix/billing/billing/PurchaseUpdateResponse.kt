package com.lanbenix.billing.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Pairs a billing result with its purchases; the list may be null, as the billing client can
 * report updates without purchases.
 */
class PurchaseUpdateResponse(
    val billingResult: BillingResult,
    val purchase: List<Purchase>?
)
