package com.elrelin.ledsms.feature.purchase

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.lanbenix.tormezo.AdsConstant
import com.lanbenix.tormezo.InterstitialUtil
import com.lanbenix.billing.BillingCache
import com.lanbenix.billing.BillingInfoCache
import com.lanbenix.billing.SingleLiveEvent
import com.lanbenix.billing.billing.BillingActivityLifeCycle
import com.lanbenix.billing.ext.getSpannableString
import com.lanbenix.billing.ext.setEdgeToEdge
import com.lanbenix.billing.sharepref.BillingPreferenceUtil
import com.elrelin.led.color.sms.R
import com.elrelin.ledsms.common.util.extensions.canShowDiscountDialog
import com.elrelin.ledsms.common.util.extensions.dpToPx
import com.elrelin.ledsms.common.util.extensions.getStatusBarHeight
import com.elrelin.ledsms.common.util.extensions.getWeeklySpannableString
import com.elrelin.ledsms.common.util.extensions.getYearlySpannableString
import com.elrelin.ledsms.common.util.extensions.setMarginTop
import com.elrelin.ledsms.common.util.extensions.setVisible
import com.elrelin.ledsms.databinding.ActivityProSubscribeBinding
import com.elrelin.ledsms.util.Preferences
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Paywall screen for the weekly ("pro_weekly_14") and yearly ("premium_yearly") subscriptions.
 * Billing setup and the purchase flow come from BaseBillingActivity; this class only maps products
 * to views and handles the result.
 */
class PurchaseProActivity : BaseBillingActivity() {
    private var isPro = false
    private lateinit var binding: ActivityProSubscribeBinding
    private var weeklyFreeTrialDays = 0

    private val isLoading = SingleLiveEvent<Boolean>()

    @Inject
    lateinit var prefs: Preferences


    override fun onCreate(savedInstanceState: Bundle?) {
        setEdgeToEdge()
        super.onCreate(savedInstanceState)

        AndroidInjection.inject(this)
        makeStatusBarTransparent()
        setPaddingView()
        initPurchase()

        // A saved state wins over the launch extra, so a rotation keeps the pro flag that was
        // current before the activity was recreated.
        isPro = savedInstanceState?.getBoolean("purchase_is_pro_key") ?: intent.getBooleanExtra("is_pro_key", false)

        // The extra is removed after counting, so a recreated activity that still holds the same
        // intent does not bump showPurchaseCount a second time.
        if (intent.hasExtra("first_time_from_splash")) {
            prefs.showPurchaseCount.set(prefs.showPurchaseCount.get() + 1)
            intent.removeExtra("first_time_from_splash")
        }

        initViews(isPro)
        setListeners()
        setObserver()
        setConsumeButtonVisible()

        // Weekly is the default plan. After recreation the saved choice is restored, and
        // updateOnRadioChange then syncs the trial switch and guide texts to it.
        binding.rbWeekly.isChecked = savedInstanceState?.getBoolean("purchase_is_weekly") ?: true
        updateOnRadioChange()

        // Prices cached by an earlier billing session are shown at once. With no cache, the
        // loading overlay stays up until onBillingSetupSuccess clears it.
        if (BillingInfoCache.productWithProductDetails.isEmpty()) {
            isLoading.value = true
        } else {
            isLoading.value = false
            updateUI(BillingInfoCache.productWithProductDetails)
        }
    }

    override fun getView() = ActivityProSubscribeBinding.inflate(
        layoutInflater
    ).also {
        binding = it
    }.root

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("purchase_is_pro_key", isPro)
        outState.putBoolean("purchase_is_weekly", binding.rbWeekly.isChecked)
    }

    private fun initViews(isPro: Boolean) {
        window.statusBarColor = Color.TRANSPARENT

        binding.rvAllFeatures.apply {
            adapter = ProFeatureAdapter()
            layoutManager = LinearLayoutManager(this@PurchaseProActivity, LinearLayoutManager.VERTICAL, false)
        }

        val textTerms = getString(R.string.bl_terms)
        val textPolicy = getString(R.string.bl_privacy_policy)
        val textDesTermsPolicy = getString(R.string.bl_des_terms_policy, textTerms, textPolicy)
        val spannable = getSpannableString(
            textDesTermsPolicy,
            textTerms,
            textPolicy,
            Color.WHITE,
            { openTermsLink() },
            { openPrivacyLink() }
        )

        binding.tvPolicy.text = spannable
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()

        setViewHeight()
    }

    private fun setConsumeButtonVisible() {

    }

    private fun openPrivacyLink() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://policies.example/privacy")
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.can_t_open_this_page), Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    private fun openTermsLink() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://policies.example/terms")
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.can_t_open_this_page), Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    override fun onBillingSetupSuccess() {
        isLoading.value = false
        // Products are only queried for non-pro users. For a pro user the loading overlay is
        // hidden, but the plan texts keep their layout defaults.
        isPro = isPro()
        if (!isPro) {
            getProductsWithProductDetails().observe(this) { productWithProductDetails ->
                updateUI(productWithProductDetails)

                // save product to Info share
                BillingInfoCache.productWithProductDetails = productWithProductDetails
            }
        }
    }

    override fun onBillingSetupFailed(billingResponseCode: Int, billingResponseMessage: String) {
        super.onBillingSetupFailed(billingResponseCode, billingResponseMessage)
        isLoading.value = false
        // When the screen was opened with "show_fist_time_key", a setup failure closes it
        // silently. Otherwise the user gets a blocking dialog whose OK button goes through the
        // back handler.
        if (intent.getBooleanExtra("show_fist_time_key", false)) {
            finish()
        } else {
            showErrorDialog()
        }
    }

    private fun setListeners() {
        binding.btnSubscribe.setOnClickListener {
            val product = if (binding.rbYearly.isChecked) {
                BillingCache.getInstance().getProductDetails("premium_yearly")
            } else {
                BillingCache.getInstance().getProductDetails("pro_weekly_14")
            }

            purchaseProduct(product)
        }

        binding.btnClose.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The switch and the radio buttons mirror each other: trial on means weekly, trial off
        // means yearly. updateOnRadioChange sets the switch back to the same value, so the loop
        // stops at the unchanged state.
        binding.swEnableFreeTrial.setOnCheckedChangeListener { _, isChecked ->
            binding.rbYearly.isChecked = !isChecked
            binding.rbWeekly.isChecked = isChecked
        }

        binding.radioGroup.setOnCheckedChangeListener { _, _ ->
            updateOnRadioChange()
        }

        // Tapping a plan row starts the purchase right away, not just the selection. The subscribe
        // button buys whichever plan is checked.
        binding.rbYearly.setOnClickListener {
            purchaseProduct(BillingCache.getInstance().getProductDetails("premium_yearly"))
        }

        binding.rbWeekly.setOnClickListener {
            purchaseProduct(BillingCache.getInstance().getProductDetails("pro_weekly_14"))
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When canShowDiscountDialog is true, the screen closes without an
                    // interstitial ad. Otherwise finish runs only after the ad callback.
                    if (canShowDiscountDialog(this@PurchaseProActivity)) {
                        finish()
                    } else {
                        InterstitialUtil.getInstance().showInterstitialAd(this@PurchaseProActivity) {
                            finish()
                        }
                    }
                }
            }
        )
    }

    private fun setObserver() {
        isLoading.observe(this) {
            binding.llLoading.root.isVisible = it
            // The banner becomes INVISIBLE rather than GONE, so the layout keeps its size while
            // loading.
            binding.clBannerPurchase.setVisible(!it, View.INVISIBLE)
            binding.btnSubscribe.isEnabled = !it
        }
    }

    private fun setPaddingView() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.lyDesTerm?.setPadding(24.dpToPx(this), 0, 24.dpToPx(this), 50.dpToPx(this))
        }
    }

    private fun showErrorDialog() {
        AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
            .setCancelable(false)
            .setTitle(R.string.purchase_error)
            .setMessage(R.string.purchase_error_note)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                onBackPressedDispatcher.onBackPressed()
            }
            .create()
            .show()
    }

    /**
     * Each plan's texts are updated only if that product is present in the map. For yearly, they
     * are also updated only when getPriceLong returns a value. A missing product leaves the
     * previous texts in place.
     */
    private fun updateUI(productWithProductDetails: Map<String, ProductDetails>) {
        productWithProductDetails["premium_yearly"]?.let { product ->
            getPriceLong(product)?.let {
                binding.rbYearly.text = getYearlySpannableString(this, product.getPriceText(), it)
                binding.tvGuideYearly.text = getString(R.string.lb_des_subscription_yearly, product.getPriceText())
                binding.tvSub2Yearly.text = getString(R.string.lb_des_subscription_2_yearly)
            }
        }

        productWithProductDetails["pro_weekly_14"]?.let { product ->
            val priceText = product.getPriceText()

            // With a positive trial length, the weekly label and guide show the number of trial
            // days, for example "7". With 0, they fall back to the price-only strings.
            weeklyFreeTrialDays = getFreeTrialDays("pro_weekly_14").also {
                if (it > 0) {
                    binding.rbWeekly.text = getWeeklySpannableString(this, product.getPriceText(), it)
                    binding.tvGuideWeekly.text = getString(R.string.bl_des_subscription_1, priceText, it)
                } else {
                    binding.rbWeekly.text = String.format(getString(R.string.label_price_weekly), priceText)
                    binding.tvGuideWeekly.text = getString(R.string.bl_des_subscription_1_2, priceText)
                }
            }
            binding.tvSub2Weekly.text = getString(R.string.bl_des_subscription_2, priceText)

            // The trial message and button text depend on weeklyFreeTrialDays, so they are
            // refreshed here after it changes. updateOnRadioChange alone would still see the old
            // value.
            binding.tvMessageTrial.isInvisible = !(binding.rbWeekly.isChecked && weeklyFreeTrialDays > 0)
        }

        if (binding.rbWeekly.isChecked && weeklyFreeTrialDays > 0) {
            binding.tvSubscribe.text = getString(R.string.start_free_trial)
        } else {
            binding.tvSubscribe.text = getString(R.string.subscribe)
        }
    }

    private fun updateOnRadioChange() {
        val isWeeklyWithFreeTrial = binding.rbWeekly.isChecked && weeklyFreeTrialDays > 0
        binding.tvMessageTrial.isInvisible = !isWeeklyWithFreeTrial

        if (isWeeklyWithFreeTrial) {
            binding.tvSubscribe.text = getString(R.string.start_free_trial)
        } else {
            binding.tvSubscribe.text = getString(R.string.subscribe)
        }

        val isWeekly = binding.rbWeekly.isChecked
        binding.swEnableFreeTrial.isChecked = isWeekly
        binding.tvGuideWeekly.isVisible = isWeekly
        binding.tvSub2Weekly.isVisible = isWeekly
        binding.tvGuideYearly.isVisible = !isWeekly
        binding.tvSub2Yearly.isVisible = !isWeekly

        setViewHeight()
    }

    /**
     * A null ProductDetails means the product has not loaded yet, so the tap is ignored.
     */
    private fun purchaseProduct(productDetails: ProductDetails?) {
        productDetails ?: return
        purchase(productDetails, object : BillingActivityLifeCycle.PurchaseResultCallback {
            override fun onPurchaseComplete(billingResult: BillingResult, purchases: MutableList<Any?>?) {
                // The purchase callback can fire without the user becoming pro, for example on a
                // cancel. Nothing happens unless isPro() now reports true.
                if (isPro()) {
                    isPro = isPro()
                    BillingPreferenceUtil.setPro(this@PurchaseProActivity, true)
                    // The pro state is saved and ads are turned off before closing. RESULT_OK
                    // tells the caller that the upgrade succeeded.
                    AdsConstant.isNeverShow = true
                    setResult(RESULT_OK)
                    finish()
                    Toast.makeText(this@PurchaseProActivity, getString(R.string.lb_subscribe_success), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    private fun setViewHeight() {
        val currentOrientation = resources.configuration.orientation
        // The listener is attached again on every radio change and replaces the previous one.
        // currentOrientation is captured at the time of registration.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBarInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            // The close button sits 10dp below the system bar inset, so it clears the status bar
            // in edge-to-edge mode.
            binding.btnClose.setMarginTop(systemBarInsets.top + 10.dpToPx(this))
            val height = resources.displayMetrics.heightPixels
            val p = binding.view.layoutParams as ConstraintLayout.LayoutParams
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                // In portrait, the background view is made taller than the display by the status
                // bar height, so it also covers the area behind the transparent status bar. For
                // example, 2000px + 80px gives 2080px.
                p.height = height + getStatusBarHeight(this)
            } else {
                p.height = height
            }
            binding.view.layoutParams = p
            // The insets are consumed so that child views do not apply them again.
            WindowInsetsCompat.CONSUMED
        }
    }
}
