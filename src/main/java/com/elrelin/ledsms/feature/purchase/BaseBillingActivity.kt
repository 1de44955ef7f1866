package com.elrelin.ledsms.feature.purchase

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.LiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.lanbenix.billing.BillingCache
import com.lanbenix.billing.billing.BillingActivityLifeCycle
import com.lanbenix.billing.billing.BillingActivityLifecycleCallback

/**
 * An activity that sells the weekly and yearly subscriptions: it shows getView() and, from
 * initPurchase(), runs the billing lifecycle for both products while it lives.
 */
abstract class BaseBillingActivity : AppCompatActivity(), BillingActivityLifecycleCallback {
    /**
     * Both the subscription query and isPro use this list. A product left out is neither offered
     * nor counted as pro.
     */
    private val productIds = listOf("pro_weekly_14", "premium_yearly")
    /**
     * Set only by initPurchase. getProductsWithProductDetails and purchase throw if called before
     * it.
     */
    private lateinit var billingLifeCycle: BillingActivityLifeCycle

    abstract fun getView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getView() runs here, so a subclass must be able to build its view before the rest of its
        // own onCreate.
        setContentView(getView())
    }

    /** Starts billing for both products; called from onCreate, it connects as the activity is created. */
    fun initPurchase() {
        billingLifeCycle = BillingActivityLifeCycle(this, application)
        billingLifeCycle.billingActivityLifecycleCallback = this
        // A newly added observer is brought up to the current state, so its ON_CREATE handler runs
        // first.
        lifecycle.addObserver(billingLifeCycle)
    }

    /** True when billing reports a purchase of one of the products. */
    fun isPro() = BillingCache.getInstance().purchase.any { purchase -> purchase.products.any { it in productIds } }

    fun getProductsWithProductDetails(): LiveData<Map<String, ProductDetails>> = billingLifeCycle.getProductsWithProductDetails()

    /** Days of the free pricing phase of the product, from its billing period: P3D is 3, P1W is 7; 0 without one. */
    fun getFreeTrialDays(productId: String): Int {
        // Takes the first free phase across all offers. With no details, no offers or no free
        // phase, the result is 0.
        val period = BillingCache.getInstance().getProductDetails(productId)?.subscriptionOfferDetails
            ?.flatMap { it.pricingPhases.pricingPhaseList }?.firstOrNull { it.priceAmountMicros == 0L }?.billingPeriod ?: return 0
        // Adds up every part, counting months as 30 days and years as 365. P1W2D gives 9 and P1M
        // gives 30.
        return Regex("(\\d+)([YMWD])").findAll(period).sumOf {
            it.groupValues[1].toInt() * when (it.groupValues[2]) { "Y" -> 365; "M" -> 30; "W" -> 7; else -> 1 }
        }
    }

    fun getPriceLong(details: ProductDetails?) = com.lanbenix.billing.ext.getPriceLong(details)

    fun ProductDetails.getPriceText() = com.lanbenix.billing.ext.getPriceText(this)

    fun purchase(productDetails: ProductDetails, callback: BillingActivityLifeCycle.PurchaseResultCallback) {
        billingLifeCycle.purchase(productDetails, callback)
    }

    fun makeStatusBarTransparent() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * No one-time products; only subscriptions are queried.
     */
    override fun getInAppSkuList(): List<String> = emptyList()

    override fun getSubscriptionSkuList(): List<String> = productIds

    override fun onBillingServiceConnected() {}

    override fun onBillingServiceDisconnected() {}

    override fun onBillingSetupSuccess() {}

    override fun onBillingSetupFailed(responseCode: Int, errorMessage: String) {}

    override fun onValidPurchaseUpdate(purchases: List<Purchase>) {}
}
