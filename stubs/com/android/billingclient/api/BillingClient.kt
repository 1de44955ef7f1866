// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing, not served by Maven Central).
// It connects at once, serves the products of the catalog stubs/billing-catalog.json (on the classpath as /billing-catalog.json),
// reports no purchases and ends every purchase flow cancelled. Answers come on the main thread.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

class BillingResult(val responseCode: Int, val debugMessage: String)

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun enablePendingPurchases() = this
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun build() = BillingClient(listener!!)
    }

    private val main = Handler(Looper.getMainLooper())
    private val owned = mutableListOf<Purchase>()

    var isReady = false
        private set

    fun startConnection(stateListener: BillingClientStateListener) {
        val fail = failNextSetupForTest
        failNextSetupForTest = false
        // isReady turns true at once, before the setup callback runs, whereas the real client
        // becomes ready only after it binds to the Play service.
        isReady = !fail
        val result = if (fail) BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is unavailable")
        else BillingResult(BillingResponseCode.OK, "")
        main.post { stateListener.onBillingSetupFinished(result) }
    }

    fun endConnection() {
        isReady = false
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = catalog.filter { p -> params.productList.any { it.productId == p.productId && it.productType == p.productType } }
        main.post { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK, ""), found) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        // Only purchases made through this client instance are listed, and unlike Play they are
        // not kept across clients or restarts.
        val found = owned.filter { p -> catalog.any { it.productId in p.products && it.productType == params.productType } }
        main.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK, ""), found) }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val index = owned.indexOfFirst { it.purchaseToken == params.purchaseToken }
        if (index >= 0) owned[index] = owned[index].copy(isAcknowledged = true)
        val code = if (index >= 0) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        main.post { listener.onAcknowledgePurchaseResponse(BillingResult(code, "")) }
    }

    /** Nothing is charged here: the flow ends cancelled, unless a test approved it beforehand. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected")
        val approved = approveNextPurchaseForTest
        approveNextPurchaseForTest = false
        main.post {
            if (approved) {
                val purchase = Purchase(
                    params.productDetailsParamsList.map { it.productDetails.productId },
                    "token-${owned.size + 1}", Purchase.PurchaseState.PURCHASED, false
                )
                owned += purchase
                listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK, ""), listOf(purchase))
            } else {
                listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "Cancelled"), null)
            }
        }
        return BillingResult(BillingResponseCode.OK, "")
    }

    companion object {
        /** Test-only: the next purchase flow ends bought. Only a test's own code sets it. */
        @JvmStatic var approveNextPurchaseForTest = false

        /** Test-only: the next connection reports billing unavailable. Only a test's own code sets it. */
        @JvmStatic var failNextSetupForTest = false

        /**
         * The context is ignored in this stub.
         */
        @JvmStatic fun newBuilder(context: Context) = Builder()

        /** The catalog: id, type (subs or inapp), price, currency, billing period and an optional free trial period. */
        private val catalog: List<ProductDetails> by lazy {
            val items = JSONArray(BillingClient::class.java.getResourceAsStream("/billing-catalog.json")!!.bufferedReader().use { it.readText() })
            (0 until items.length()).map { i ->
                val item = items.getJSONObject(i)
                val id = item.getString("id")
                val currency = item.getString("currency")
                val format = NumberFormat.getCurrencyInstance().apply { this.currency = Currency.getInstance(currency) }
                val price = BigDecimal(item.getString("price"))
                val micros = price.movePointRight(6).toLong()
                if (item.getString("type") == ProductType.INAPP) {
                    ProductDetails(id, ProductType.INAPP, ProductDetails.OneTimePurchaseOfferDetails(format.format(price), micros, currency), null)
                } else {
                    val phases = listOfNotNull(
                        item.optString("trial").takeIf { it.isNotEmpty() }?.let { ProductDetails.PricingPhase("Free", 0, currency, it) },
                        ProductDetails.PricingPhase(format.format(price), micros, currency, item.getString("period"))
                    )
                    ProductDetails(id, ProductType.SUBS, null, listOf(ProductDetails.SubscriptionOfferDetails("$id-offer", ProductDetails.PricingPhases(phases))))
                }
            }
        }
    }
}
