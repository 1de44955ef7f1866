package com.lanbenix.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * What billing last reported in this process: the products by id and the purchases (valid, pending
 * and of unspecified state).
 */
class BillingCache private constructor() {
    private val productDetails = HashMap<String, ProductDetails>()
    private val purchases = ArrayList<Purchase>()
    private val pendingPurchases = ArrayList<Purchase>()
    private val unspecifiedPurchases = ArrayList<Purchase>()

    /**
     * Returns a copy, a snapshot at call time that callers cannot use to change the cache.
     */
    val purchase: List<Purchase> get() = purchases.toList()
    val pendingPurchase: List<Purchase> get() = pendingPurchases.toList()

    /**
     * Keyed by product id, so a later entry with the same id replaces the earlier one. Earlier
     * entries are never removed.
     */
    fun addProductDetails(list: List<ProductDetails>) = list.forEach { productDetails[it.productId] = it }

    fun getProductDetails(productId: String): ProductDetails? = productDetails[productId]

    /**
     * Replaces every purchase held. addPurchase appends instead, with no check for a purchase
     * already present.
     */
    fun setPurchases(list: List<Purchase>) {
        purchases.clear()
        purchases.addAll(list)
    }

    fun addPurchase(list: List<Purchase>) = purchases.addAll(list)

    fun addPendingPurchase(purchase: Purchase) = pendingPurchases.add(purchase)

    fun clearPendingPurchase() = pendingPurchases.clear()

    fun addUnspecifiedPurchase(purchase: Purchase) = unspecifiedPurchases.add(purchase)

    fun clearUnspecifiedPurchase() = unspecifiedPurchases.clear()

    companion object {
        // Created when the class loads and shared by every caller in the process.
        private val instance = BillingCache()

        @JvmStatic
        fun getInstance() = instance
    }
}
