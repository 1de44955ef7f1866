package com.lanbenix.billing.view

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.lanbenix.billing.R
import com.lanbenix.billing.ext.calculateCountdown
import com.lanbenix.billing.helper.SaleStage
import com.lanbenix.billing.helper.SaleStagesHelper
import kotlin.math.sqrt

class GiftBoxFloatingView(
    context: Context,
    parentView: ViewGroup,
    giftSize: Int = 200,
    initialLocation: InitialLocation = InitialLocation.END,
    onClick: () -> Unit
) : FrameLayout(context) {

    private var movementDistance = 0f
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var parentWidth = 0
    private var parentHeight = 0

    private var isPressed = false
    private var isDrag = false

    private var lottieView: LottieAnimationView? = null
    private var closeButton: ImageView? = null
    private var giftSize = 200

    private var giftInitialLocation: InitialLocation = InitialLocation.END

    private val handler = Handler(Looper.getMainLooper())

    private val CLICK_THRESHOLD = 10

    private var internalParentView: ViewGroup? = null

    private var onClickListener: (() -> Unit)? = null

    init {
        // Make this class clickable.
        setOnClickListener(null)
        this.internalParentView = parentView
        this.giftSize = giftSize
        this.giftInitialLocation = initialLocation
        this.onClickListener = onClick
        initView(context, null)
    }

    fun setOnClickListener(onClick: () -> Unit) {
        onClickListener = onClick
    }

    private fun handleActionDown(x: Float, y: Float) {
        alpha = 0.9f
        isPressed = true
        isDrag = false
        lastX = x
        lastY = y
        movementDistance = 0f
        // This parent view.
        val parentView = internalParentView ?: (parent as? ViewGroup)
        parentView?.let {
            parentHeight = it.height
            parentWidth = it.width
        }
    }

    private fun handleActionMove(x: Float, y: Float) {
        // Calculate the movement since the last touched position.
        val dx = x - lastX
        val dy = y - lastY
        // Update the total movement distance.
        movementDistance = sqrt(dx * dx + dy * dy)
        // Once the distance between two samples exceeds 10 px the gesture stays a drag until the
        // next ACTION_DOWN resets it.
        if (movementDistance > CLICK_THRESHOLD) {
            isDrag = true
        }
        if (isDrag) {
            // Clamped so the whole view stays inside the parent; parentWidth and parentHeight come
            // from the last ACTION_DOWN.
            val translateX = (getX() + dx).coerceIn(0f, (parentWidth - width).toFloat())
            val translateY = (getY() + dy).coerceIn(0f, (parentHeight - height).toFloat())
            // Update the view's position.
            setX(translateX)
            setY(translateY)
            // Update the last touched position.
            lastX = x
            lastY = y
        }
    }

    private fun handleActionUp(x: Float, y: Float) {
        alpha = 1f
        if (!isDrag && withinClickThreshold(x, y)) {
            onClickListener?.invoke()
        } else {
            setPressed(false)
            moveHide(x)
        }
    }

    private fun moveHide(x: Float) {
        // Snaps to the nearer side using the raw screen x, e.g. with a 1080 px parent a release at
        // 600 goes to the right edge.
        val targetX = if (x >= parentWidth / 2) {
            (parentWidth - width).toFloat()
        } else {
            0f
        }
        ObjectAnimator.ofFloat(this, "x", this.x, targetX).apply {
            interpolator = DecelerateInterpolator()
            duration = 500
            start()
        }
    }

    private fun setupDragListener() {
        setOnTouchListener { _, event ->
            val x = event.rawX
            val y = event.rawY
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> handleActionDown(x, y)
                MotionEvent.ACTION_MOVE -> handleActionMove(x, y)
                MotionEvent.ACTION_UP -> handleActionUp(x, y)
            }
            // A drag, or a view away from both edges, consumes the event; otherwise the result of
            // the default touch handling is returned.
            !isNotDrag() || super.onTouchEvent(
                event
            )
        }
    }

    private fun setupInitialPosition() {
        // This parent ViewGroup.
        val parentView = internalParentView ?: (parent as? ViewGroup) ?: return
        // Position the view once the parent has been laid out.
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                parentWidth = parentView.width
                parentHeight = parentView.height
                val initialX = if (giftInitialLocation == InitialLocation.START) {
                    0f
                } else {
                    (parentWidth - width).toFloat()
                }
                // Places the box two gift sizes above the bottom; with giftSize 200 and a 2000 px
                // tall parent and 200 px tall view, y is 1400.
                val initialY = (parentHeight - height).toFloat() - giftSize * 2
                setX(initialX)
                setY(initialY)
                // Removed after the first layout so later layouts do not move the box back to its
                // start position.
                parentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        // Add the listener to detect the parent's size.
        parentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun isNotDrag(): Boolean {
        // True only when not dragging and resting exactly at the left edge or the right edge; the
        // touch listener then falls back to the normal click handling.
        return !isDrag && (x == 0f || x == (parentWidth - width).toFloat())
    }

    private fun withinClickThreshold(x: Float, y: Float): Boolean {
        // Compares squared distances to avoid sqrt: a 6 px by 8 px offset gives 100, which is not
        // below 100, so it is not a click.
        return ((x - lastX) * (x - lastX) + (y - lastY) * (y - lastY)) <
                (CLICK_THRESHOLD * CLICK_THRESHOLD)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        elevation = 10F
        // Detect the parent view.
        if (internalParentView == null && parent is ViewGroup) {
            internalParentView = parent as ViewGroup
        }
        // Initial the animation.
        initLottieView(context)
        // Initial the close button.
        initCloseButton(context)
        // Set the initial position now, or once attached to a parent.
        if (internalParentView != null) {
            setupInitialPosition()
        } else if (!isAttachedToWindow) {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (internalParentView == null && parent is ViewGroup) {
                        internalParentView = parent as ViewGroup
                    }
                    if (internalParentView != null) {
                        setupInitialPosition()
                    }
                    // Runs once; later re-attaches do not reposition the view.
                    removeOnAttachStateChangeListener(this)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
        setupDragListener()
        setAutoHide()
    }

    private fun initLottieView(context: Context) {
        lottieView = LottieAnimationView(context).also { lottieAnimationView ->
            // Initialize animation.
            val currentStage = SaleStagesHelper.getCurrentSaleStage(context).first
            // Set animation resId.
            currentStage?.giftBoxResId?.let {
                lottieAnimationView.setAnimation(it)
            }
            lottieAnimationView.repeatCount = LottieDrawable.INFINITE
            lottieAnimationView.playAnimation()
            // Both the animation and the close button are sized from giftSize; the button is a
            // third of it.
            lottieAnimationView.layoutParams = LayoutParams(giftSize, giftSize)
            addView(lottieAnimationView)
        }
    }

    private fun initCloseButton(context: Context) {
        closeButton = ImageView(context).also { imageView ->
            // close icon drawable.
            imageView.setImageResource(R.drawable.bl_ic_close)
            // Set the layout parameters for the image view.
            imageView.layoutParams = LayoutParams(
                giftSize / 3,
                giftSize / 3
            ).apply {
                gravity = Gravity.TOP or Gravity.END
                setMargins(8, 8, 8, 8)
            }
            imageView.setPadding(10, 10, 10, 10)
            imageView.setOnClickListener {
                hideGiftBox()
            }
            addView(imageView)
        }
    }

    private fun setAutoHide() {
        // Returns from setAutoHide when either the stage or its countdown is missing, so no
        // auto-hide is scheduled.
        val currentStage = SaleStagesHelper.getCurrentSaleStage(context).run {
            val saleStage = first
            val countdown = second
            if (saleStage == null || countdown == null) {
                return
            }
            saleStage to countdown
        }
        // The delay in milliseconds comes from the countdown value of the current sale stage.
        val expiryTime = currentStage.second.second.calculateCountdown()
        handler.postDelayed({
            hideGiftBox()
        }, expiryTime)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The screen is gone: the pending auto-hide would hold this view and its context.
        handler.removeCallbacksAndMessages(null)
    }

    private fun hideGiftBox() {
        try {
            removeAllViews()
            internalParentView?.removeView(this)
            // Clears the pending auto-hide so it does not fire after a manual close.
            handler.removeCallbacksAndMessages(null)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    enum class InitialLocation {
        START, END
    }
}
