package com.lanbenix.billing.billing

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.lanbenix.billing.BackgroundTaskUtils
import com.lanbenix.billing.BillingCache
import com.lanbenix.billing.SingleLiveEvent

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.math.min

/**
 * Owns one BillingClient. It connects on ON_CREATE, reconnects with a growing delay after a
 * disconnect, acknowledges purchased items, and publishes purchases and product details as
 * LiveData.
 */
class BillingClientLifecycle(private val app: Application) : LifecycleObserver,
    PurchasesUpdatedListener, BillingClientStateListener {

    private var billingClient: BillingClient? = null
    private lateinit var compositeDisposable: CompositeDisposable
    private var _isBillingSetupFinished = false
    private var _validPurchaseUpdateEvent = SingleLiveEvent<List<Purchase>>()
    private val _onPurchaseUpdateEvent = SingleLiveEvent<PurchaseUpdateResponse>()
    private val _validPurchases = MutableLiveData<List<Purchase>>()
    private val _pendingPurchase = MutableLiveData<List<Purchase>>()
    private val _onBillingSetupFinished = SingleLiveEvent<BillingResult>()
    private val _onBillingServiceDisconnect = SingleLiveEvent<Void>()
    private val _onBillingServiceConnected = SingleLiveEvent<Void>()
    /**
     * Starts true, so a check made before setup sees billing as supported. A setup code other than
     * OK sets it false.
     */
    private var _isBillingSupport: Boolean = true
    private var billingSetupCode: Int = BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
    private val _productsWithProductDetails = MutableLiveData<Map<String, ProductDetails>>()

    val validPurchaseUpdateEvent: SingleLiveEvent<List<Purchase>> = _validPurchaseUpdateEvent
    val onPurchaseUpdateEvent: SingleLiveEvent<PurchaseUpdateResponse> = _onPurchaseUpdateEvent
    val validPurchases: MutableLiveData<List<Purchase>> = _validPurchases
    val pendingPurchase: MutableLiveData<List<Purchase>> = _pendingPurchase
    val productsWithProductDetails: MutableLiveData<Map<String, ProductDetails>> = _productsWithProductDetails
    val onBillingSetupFinished: SingleLiveEvent<BillingResult> = _onBillingSetupFinished
    val onBillingServiceDisconnect: SingleLiveEvent<Void> = _onBillingServiceDisconnect
    val onBillingServiceConnected: SingleLiveEvent<Void> = _onBillingServiceConnected
    val isBillingSupport: Boolean get() = _isBillingSupport
    val isBillingSetupFinish: Boolean get() = _isBillingSetupFinished
    /**
     * The next reconnect delay. It doubles with each scheduled attempt, caps at 15 minutes and
     * resets on successful setup.
     */
    private var reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        // Created before connecting, because queryProductDetails adds its subscriptions to it.
        compositeDisposable = CompositeDisposable()
        Log.d(TAG, "ON_CREATE")
        instantiateAndConnectToPlayBillingService()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // Cancels any product query still running before the connection closes.
        compositeDisposable.dispose()
        Log.d(TAG, "ON_DESTROY")
        // billingClient is set in create, so this needs ON_CREATE to have run; otherwise !!
        // throws.
        if (billingClient!!.isReady) {
            Log.d(TAG, "BillingClient can only be used once -- closing connection")
            billingClient!!.endConnection()
        }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // The launch goes ahead even when not ready. The returned BillingResult then carries the
        // error code.
        if (!billingClient!!.isReady) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
        }

        return billingClient!!.launchBillingFlow(activity, params)
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
        // Signals the disconnect first, then schedules another attempt with the current delay.
        _onBillingServiceDisconnect.call()
        connectToPlayBillingService()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {

        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")
        billingSetupCode = responseCode
        // A code other than OK marks billing unsupported and schedules no retry. Only a disconnect
        // starts another attempt.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // The BillingClient is ready. You can query purchases here.
            // This doesn't mean that your app is set up correctly in the console -- it just
            // means that you have a connection to the Billing service.
            reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS

            // This callback may arrive on the main thread. The purchase query is then started from
            // a new thread.
            BackgroundTaskUtils.ensureBackgroundThread {
                queryPurchase()
                    .subscribe(object : CompletableObserver {
                        // Connected is signalled and support kept true whether the purchase query
                        // succeeds or fails.
                        override fun onComplete() {
                            _onBillingServiceConnected.backgroundCall()
                            _isBillingSupport = true
                        }

                        override fun onSubscribe(d: Disposable) {
                            // nothing to do
                        }

                        override fun onError(e: Throwable) {
                            _onBillingServiceConnected.backgroundCall()
                            _isBillingSupport = true
                        }
                    })
            }

        } else {
            _isBillingSupport = false
        }
        // Marked finished for any code, so onResume also checks isBillingSupport.
        _isBillingSetupFinished = true
        // postValue, since this callback may run off the main thread.
        _onBillingSetupFinished.postValue(billingResult)
    }

    /**
     * [PurchasesUpdatedListener] implementation.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Error results, a cancelled flow among them, are passed on without touching the cache.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            _onPurchaseUpdateEvent.value = PurchaseUpdateResponse(billingResult, purchases)
            return
        }
        if (purchases == null) {
            Log.d(TAG, "onPurchasesUpdated: null purchase list")
            _onPurchaseUpdateEvent.value = PurchaseUpdateResponse(billingResult, purchases)
            return
        }

        // New purchases are acknowledged first. The response goes out when that ends, success or
        // not, so the caller always hears back.
        processPurchases(purchases, true)
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    // nothing to do
                }

                override fun onComplete() {
                    _onPurchaseUpdateEvent.value = PurchaseUpdateResponse(billingResult, purchases)
                }

                override fun onError(e: Throwable) {
                    _onPurchaseUpdateEvent.value = PurchaseUpdateResponse(billingResult, purchases)
                }
            })
    }

    fun queryPurchase(): Completable {
        // Both types must answer before processing. The combined list is the full set and replaces
        // the cached purchases.
        return Single.zip(queryPurchases(BillingClient.ProductType.INAPP), queryPurchases(BillingClient.ProductType.SUBS)) { inApp, subs -> inApp + subs }
            .flatMapCompletable { purchases -> processPurchases(purchases, false) }
    }

    private fun queryPurchases(type: String): Single<List<Purchase>> =
        Single.create { e: SingleEmitter<List<Purchase>> ->
            val client = billingClient ?: return@create e.onSuccess(emptyList())
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { billingResult, purchases ->
                e.onSuccess(if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) purchases else emptyList())
            }
        }

    fun queryProductDetails(
        oneTimeProducts: List<String>,
        subscriptionProducts: List<String>
    ): Completable {
        // Completes whether or not a query fails. A failed type adds nothing to the map.
        return Completable.create { e ->
            val skuDetailsList = ArrayList<ProductDetails>()
            // Each source swallows its own error, so one type's failure never stops the other.
            val localSKuDetailResult = Observable.mergeDelayError(
                queryProductDetailsForOneTimeProducts(oneTimeProducts).toObservable()
                    .onErrorResumeNext(
                        Observable.empty()
                    ),
                queryProductDetailsForSubscriptionProducts(subscriptionProducts).toObservable()
                    .onErrorResumeNext(
                        Observable.empty()
                    )
            )
            // Added to compositeDisposable so that destroy cancels a query still running.
            localSKuDetailResult.doOnSubscribe {
                compositeDisposable.add(it)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(object : Observer<List<ProductDetails>> {
                    // Keyed by product id. The global cache is merged into, not replaced.
                    override fun onComplete() {
                        val result = HashMap<String, ProductDetails>()
                        for (details: ProductDetails in skuDetailsList) {
                            result[details.productId] = details
                        }
                        _productsWithProductDetails.postValue(result)
                        BillingCache.getInstance().addProductDetails(skuDetailsList)
                        e.onComplete()
                    }

                    override fun onSubscribe(d: Disposable) {
                        // nothing to do
                    }

                    override fun onNext(skuDetails: List<ProductDetails>) {
                        skuDetailsList.addAll(skuDetails)
                    }

                    // Same as onComplete, using whatever details arrived before the error.
                    override fun onError(er: Throwable) {
                        val result = HashMap<String, ProductDetails>()
                        for (details: ProductDetails in skuDetailsList) {
                            result[details.productId] = details
                        }
                        _productsWithProductDetails.postValue(result)
                        BillingCache.getInstance().addProductDetails(skuDetailsList)
                        e.onComplete()
                    }
                })
        }
    }

    private fun acknowledgePurchase(it: Purchase): Single<Purchase> =
        Single.create { e: SingleEmitter<Purchase> ->

            if (it.isAcknowledged) {
                // A purchase already acknowledged passes through without a call.
                e.onSuccess(it)
                return@create
            }
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(it.purchaseToken)
                .build()

            billingClient!!.acknowledgePurchase(
                params
            ) { billingResult: BillingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    e.onSuccess(it)
                } else {
                    val errorMsg =
                        billingResult.responseCode.toString() + ": " + billingResult.debugMessage
                    // The message is "code: debugMessage". The caller retries on this error.
                    e.onError(Throwable(errorMsg))
                }
            }

        }

    private fun acknowledgeNonConsumablePurchases(
        purchases: List<Purchase>,
        isNewPurchase: Boolean
    ): Completable {
        val acknowledgedPurchases = ArrayList<Purchase>()
        val singles = purchases.map {
            acknowledgePurchase(it)
        }.map {
            // retry(2) resubscribes, so each purchase is tried up to three times. One that still
            // fails is dropped instead of failing the batch.
            it.toObservable().retry(RETRY_ACKNOWLEDGE_PURCHASE_NUM)
                .onErrorResumeNext(
                    Observable.empty()
                )
        }
        // concat keeps the input order and acknowledges one purchase at a time.
        return Observable.concat(singles)
            .doOnNext {
                acknowledgedPurchases.add(it)
            }
            .doOnError {
                Log.d(TAG, "onError: ${it.message}")
            }
            .doOnComplete {
                // A full query replaces the cached purchases; a new purchase is appended to them.
                if (!isNewPurchase) {
                    //all purchases
                    BillingCache.getInstance().setPurchases(acknowledgedPurchases)
                    // Publishes only when the set differs, so a resume that finds the same
                    // purchases stays quiet.
                    if (!purchaseEquals(_validPurchases.value, acknowledgedPurchases)) {
                        _validPurchases.value = acknowledgedPurchases
                        _validPurchaseUpdateEvent.value = acknowledgedPurchases
                    }
                } else {
                    // new purchases
                    BillingCache.getInstance().addPurchase(acknowledgedPurchases)
                    // Compares the current value with just the new purchases, then publishes the
                    // whole cached list.
                    if (!purchaseEquals(_validPurchases.value, acknowledgedPurchases)) {
                        _validPurchases.value = BillingCache.getInstance().purchase
                        _validPurchaseUpdateEvent.value = BillingCache.getInstance().purchase
                    }
                }
            }
            .ignoreElements()
    }

    private fun instantiateAndConnectToPlayBillingService() {
        // The billing library's builder requires enablePendingPurchases to build the client.
        billingClient = BillingClient.newBuilder(app)
            .enablePendingPurchases()
            .setListener(this).build()
        // The first attempt waits the start delay of 1 second.
        connectToPlayBillingService()
    }

    private fun processPurchases(purchases: List<Purchase>, isNewPurchase: Boolean): Completable {

        // Only a full query resets pending and unspecified purchases; a new purchase adds to them.
        if (!isNewPurchase) {
            BillingCache.getInstance().clearPendingPurchase()
            BillingCache.getInstance().clearUnspecifiedPurchase()
        }
        val validPurchases = ArrayList<Purchase>()
        val pendingPurchases = ArrayList<Purchase>()

        purchases.forEach {
            // Only PURCHASED goes on to acknowledgement. PENDING purchases are recorded until a
            // later query shows them purchased.
            when (it.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    validPurchases.add(it)
                }
                Purchase.PurchaseState.PENDING -> {
                    pendingPurchases.add(it)
                    BillingCache.getInstance().addPendingPurchase(it)
                    Log.d(TAG, "processPurchases: Pending Purchase")
                }
                else -> {
                    // UNSPECIFIED_STATE and any other state are only recorded.
                    BillingCache.getInstance().addUnspecifiedPurchase(it)
                }
            }
        }
        // postValue, because this can run on a background thread from queryPurchase.
        _pendingPurchase.postValue(BillingCache.getInstance().pendingPurchase)
        return acknowledgeNonConsumablePurchases(
            validPurchases,
            isNewPurchase
        )
    }

    private fun purchaseEquals(list1: List<Purchase>?, list2: List<Purchase>?): Boolean {

        // Both null count as equal; exactly one null counts as different.
        if (list1 == null && list2 == null) {
            return true
        }
        if (list1 == null) return false
        if (list2 == null) return false
        // Sorted by first product id, so order does not matter. A purchase with no product sorts
        // first.
        val sorted1: List<Purchase> = list1.sortedBy { it.products.firstOrNull() }
        val sorted2: List<Purchase> = list2.sortedBy { it.products.firstOrNull() }

        return sorted1 == sorted2
    }

    private fun queryProductDetailsAsync(
        ids: List<String>,
        type: String,
        listener: ProductDetailsResponseListener
    ) {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(ids.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() })
            .build()

        // Throws if called before create has built the client.
        billingClient!!.queryProductDetailsAsync(params, listener)

    }

    internal fun queryProductDetailsForOneTimeProducts(ids: List<String>): Single<List<ProductDetails>> {
        return Single.create { e: SingleEmitter<List<ProductDetails>> ->
            val listener = ProductDetailsResponseListener { billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    e.onSuccess(productDetailsList)
                }
            }

            queryProductDetailsAsync(ids, BillingClient.ProductType.INAPP, listener)
        }
    }

    internal fun queryProductDetailsForSubscriptionProducts(ids: List<String>): Single<List<ProductDetails>> {
        return Single.create { e: SingleEmitter<List<ProductDetails>> ->
            val listener = ProductDetailsResponseListener { billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    e.onSuccess(productDetailsList)
                }
            }

            queryProductDetailsAsync(ids, BillingClient.ProductType.SUBS, listener)
        }
    }

    fun connectToPlayBillingService() {
        // Runs on the main looper after the delay. It does nothing if the client is already
        // connected or was never built.
        handler.postDelayed({
            if (billingClient != null && !billingClient!!.isReady) {
                billingClient?.startConnection(this)
            }
        }, reconnectMilliseconds)
        // Sets the delay for the next call: 1 s, 2 s, 4 s and so on, up to 900 s.
        reconnectMilliseconds = min(reconnectMilliseconds * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS)
    }

    companion object {
        private val TAG = "BillingLifecycle"
        /**
         * Retries after the first try, so three attempts in all.
         */
        private val RETRY_ACKNOWLEDGE_PURCHASE_NUM = 2L
        private val RECONNECT_TIMER_START_MILLISECONDS = 1 * 1000L
        private val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15 * 60 * 1000L
        /**
         * Shared by all instances. Posted work runs on the main thread.
         */
        private val handler = Handler(Looper.getMainLooper())
    }
}
