package com.lanbenix.billing.billing

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * BillingLifeCycle, which deals with initializing the BillingClient and making purchases in Activity.
 */

class BillingActivityLifeCycle(
    private val activity: Activity,
    private val application: Application,
) : LifecycleObserver {
    /**
     * Billing Client and it Wrapper lifecycle
     * */
    private lateinit var billingClientLifecycle: BillingClientLifecycle

    /**
     * Live data of purchases item
     * */
    private lateinit var purchases: MutableLiveData<List<Purchase>>

    /**
     * Live data of pending purchase item
     * */
    private lateinit var pendingPurchase: LiveData<List<Purchase>>

    /**
     * Live data of Map contain ProductDetails
     * */
    private lateinit var productsWithProductDetails: MutableLiveData<Map<String, ProductDetails>>


    /**
     * Reference to lifecycle Owner
     * */
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Use to disposables Completable,Flowable in or other Rxjava derivative
     * */
    private lateinit var mDisposable: CompositeDisposable

    /**
     * Use to callback billing function
     * */
    var billingActivityLifecycleCallback: BillingActivityLifecycleCallback? = null

    /**
     * Use to callback purchase process
     * */
    private var mPurchaseResultCallback: PurchaseResultCallback? = null

    /**
     * Setup failure is reported once, with the setup code and message; when the product query itself
     * fails, onBillingSetupFailed still receives the OK code from setup, not the query's error.
     */
    private fun onBillingInitialized(responseCode: Int, debugMsg: String) {
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            billingClientLifecycle.queryProductDetails(
                billingActivityLifecycleCallback?.inAppSkuList ?: arrayListOf(),
                billingActivityLifecycleCallback?.subscriptionSkuList ?: arrayListOf()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onComplete() {
                        Log.d("BillingActivityLifeCycl", "onComplete: ")
                        billingActivityLifecycleCallback?.onBillingSetupSuccess()
                    }

                    override fun onError(e: Throwable) {
                        Log.d("BillingActivityLifeCycl", "onError: ")
                        billingActivityLifecycleCallback?.onBillingSetupFailed(
                            responseCode,
                            debugMsg
                        )
                    }
                })
            // Logged right after subscribing, before the product query has finished.
            Log.d("BillingActivityLifeCycl", "onBillingInitialized: ")
        } else {
            billingActivityLifecycleCallback?.onBillingSetupFailed(responseCode, debugMsg)
        }
    }

    /**
     * Runs first in the owner's lifecycle; every lateinit field is set here, so onResume and
     * onDestroy fail if this observer is added after ON_CREATE has already passed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate(owner: LifecycleOwner) {
        this.lifecycleOwner = owner
        // onInit must come before onInitObserver, which reads billingClientLifecycle and
        // lifecycleOwner.
        onInit(owner)
        onInitObserver()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // Skips the purchase query until setup has finished and billing is supported; on the first
        // resume after create this is usually false, so only later resumes refresh purchases.
        if (billingClientLifecycle.isBillingSupport && billingClientLifecycle.isBillingSetupFinish) {
            // The returned subscription is not added to mDisposable, so onDestroy does not cancel
            // it.
            billingClientLifecycle.queryPurchase().subscribe()
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Client is torn down before the disposables are cleared; both are set in onInit, so this
        // also needs ON_CREATE to have run.
        billingClientLifecycle.destroy()
        mDisposable.dispose()
    }

    private fun onInit(owner: LifecycleOwner) {
        billingClientLifecycle = BillingClientLifecycle(application)
        // Registering the client as an observer ties its connection to the same owner, so it
        // follows this activity's lifecycle events.
        owner.lifecycle.addObserver(this.billingClientLifecycle)
        purchases = billingClientLifecycle.validPurchases
        pendingPurchase = billingClientLifecycle.pendingPurchase
        productsWithProductDetails = billingClientLifecycle.productsWithProductDetails
        mDisposable = CompositeDisposable()
    }

    private fun onInitObserver() {
        billingClientLifecycle.onPurchaseUpdateEvent.observe(
            lifecycleOwner,
            Observer { purchase ->
                onPurchaseUpdate(
                    purchase.billingResult,
                    purchase.purchase
                )
            })
        billingClientLifecycle.validPurchaseUpdateEvent.observe(lifecycleOwner,
            Observer { purchases ->
                billingActivityLifecycleCallback?.onValidPurchaseUpdate(purchases ?: arrayListOf())
            })
        billingClientLifecycle.onBillingSetupFinished.observe(lifecycleOwner,
            Observer { billingResult ->
                onBillingInitialized(billingResult.responseCode, billingResult.debugMessage)
            })
        billingClientLifecycle.onBillingServiceConnected.observe(lifecycleOwner,
            Observer<Void?> { billingActivityLifecycleCallback?.onBillingServiceConnected() })
        billingClientLifecycle.onBillingServiceDisconnect.observe(lifecycleOwner,
            Observer<Void?> {
                billingActivityLifecycleCallback?.onBillingServiceDisconnected()
            })
    }

    fun getProductsWithProductDetails(): MutableLiveData<Map<String, ProductDetails>> {
        return productsWithProductDetails
    }


    /**
     * Method trigger billing process
     * */
    fun purchase(
        productDetails: ProductDetails,
        purchaseResultCallback: PurchaseResultCallback?
    ): BillingResult {
        // A subscription is bought through one of its offers; the first one is taken.
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
        productDetails.subscriptionOfferDetails?.firstOrNull()?.let { productDetailsParams.setOfferToken(it.offerToken) }
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams.build()))
            .build()
        // Only one purchase callback is held; starting a second purchase before the first reports
        // replaces the earlier callback, which is then never called.
        mPurchaseResultCallback = purchaseResultCallback
        return billingClientLifecycle.launchBillingFlow(activity, billingFlowParams)
    }

    private fun onPurchaseUpdate(
        responseCode: BillingResult,
        purchaseList: List<Purchase>?
    ) {
        // The callback is cleared after one delivery, so later purchase updates with no new
        // purchase() call reach nobody.
        mPurchaseResultCallback?.onPurchaseComplete(responseCode, purchaseList?.toMutableList<Any?>())
        mPurchaseResultCallback = null
    }

    interface PurchaseResultCallback {
        fun onPurchaseComplete(responseCode: BillingResult, purchases: MutableList<Any?>?)
    }

}
