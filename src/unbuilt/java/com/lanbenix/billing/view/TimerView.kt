package com.lanbenix.billing.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanbenix.billing.R
import com.lanbenix.billing.databinding.BlTimerViewBinding
import com.lanbenix.billing.ext.countDownTimer
import com.lanbenix.billing.ext.milliSecondsToCountDown
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class TimerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private lateinit var binding: BlTimerViewBinding

    private var isPaused = false

    init {
        init(attrs)
    }

    private fun init() {
        binding = BlTimerViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    private var outlineRadius: Int? = null

    /**
     * The layout must be inflated first, because every setter below writes into binding.
     */
    private fun init(attrs: AttributeSet?) {
        init()
        // Default style attribute and style resource are both 0, so only the XML attributes and
        // theme values apply.
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.Bl_TimerView, 0, 0
        )

        // setOutlineUI must run before anything that reads outlineRadius, since this is where it
        // is set.
        setOutlineUI(typedArray)
        setCellTextSize(typedArray)
        setCellTextColor(typedArray)
        updateHeaderVisibility(typedArray)

        // Don't forget this
        typedArray.recycle()
    }

    private fun setCellTextColor(typedArray: TypedArray) {
        val textViewColor: Int = typedArray.getColor(
                R.styleable.Bl_TimerView_bl_timer_textViewColor, Color.WHITE
        )
        val headerTextViewColor: Int = typedArray.getColor(
                R.styleable.Bl_TimerView_bl_timer_headerTextViewColor, Color.WHITE
        )
        setCellTextColor(textViewColor, headerTextViewColor)
    }

    private fun setCellTextSize(typedArray: TypedArray) {
        // Defaults are 14 raw pixels, not 14sp, since getDimensionPixelSize returns the fallback
        // unconverted.
        val cellTextSize =
                typedArray.getDimensionPixelSize(
                        R.styleable.Bl_TimerView_bl_timer_textViewSize, 14
                ).toFloat()
        val headerTextViewSize =
                typedArray.getDimensionPixelSize(
                        R.styleable.Bl_TimerView_bl_timer_headerTextViewSize, 14
                ).toFloat()
        val separatorTextViewSize =
                typedArray.getDimensionPixelSize(
                        R.styleable.Bl_TimerView_bl_timer_separatorTextViewSize, 14
                ).toFloat()

        // Sizes are already in pixels, so COMPLEX_UNIT_PX keeps TextView from scaling them again.
        binding.tvDay1.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize)
        binding.tvDay2.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize)
        binding.tvDayTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextViewSize)
        binding.tvSeparatorDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, separatorTextViewSize)

        binding.tvHr1.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize)
        binding.tvHr2.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize)
        binding.tvHourTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextViewSize)
        binding.tvSeparatorHr.setTextSize(TypedValue.COMPLEX_UNIT_PX, separatorTextViewSize)

        binding.tvMin1.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize)
        binding.tvMin2.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize)
        binding.tvMinTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextViewSize)
        binding.tvSeparatorMin.setTextSize(TypedValue.COMPLEX_UNIT_PX, separatorTextViewSize)

        binding.tvSec1.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize)
        binding.tvSec2.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize)
        // The seconds group has no trailing separator, so no separator size is set here.
        binding.tvSecTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextViewSize)
    }

    private fun setOutlineUI(typedArray: TypedArray) {
        val backgroundColor: Int = typedArray.getColor(
                R.styleable.Bl_TimerView_bl_timer_backgroundColor, Color.TRANSPARENT
        )
        val outlineColor: Int = typedArray.getColor(
                R.styleable.Bl_TimerView_bl_timer_backgroundOutlineColor, Color.TRANSPARENT
        )
        val outlineWidth: Int = typedArray.getDimensionPixelSize(
                R.styleable.Bl_TimerView_bl_timer_backgroundOutlineWidth, 1
        )
        outlineRadius = typedArray.getDimensionPixelSize(
                R.styleable.Bl_TimerView_bl_timer_backgroundOutlineRadius, 4
        )
        // The background drawable is built only when a non-transparent fill is given; an outline
        // color alone draws nothing.
        if (backgroundColor != Color.TRANSPARENT) {
            // One GradientDrawable is shared by all four groups, so a later change to its state
            // shows on every group at once.
            val gd = GradientDrawable()
            gd.setStroke(outlineWidth, outlineColor)
            gd.setColor(backgroundColor)
            // outlineRadius was assigned just above, so the non-null assertion holds here.
            gd.cornerRadius = outlineRadius!!.toFloat()

            binding.lnDay.background = gd
            binding.lnHr.background = gd
            binding.lnMin.background = gd
            binding.lnSec.background = gd
        }
    }

    private fun updateHeaderVisibility(typedArray: TypedArray) {
        val shouldShowHeaders: Boolean = typedArray.getBoolean(
                R.styleable.Bl_TimerView_bl_timer_shouldShowHeaders, false
        )
        // Headers default to hidden; GONE also removes their space from the layout.
        binding.tvDayTitle.visibility = if (shouldShowHeaders) View.VISIBLE else View.GONE
        binding.tvHourTitle.visibility = if (shouldShowHeaders) View.VISIBLE else View.GONE
        binding.tvMinTitle.visibility = if (shouldShowHeaders) View.VISIBLE else View.GONE
        binding.tvSecTitle.visibility = if (shouldShowHeaders) View.VISIBLE else View.GONE
    }

    /**
     * Only the eight digit cells get this background; separators and headers keep theirs.
     */
    fun setCellBackground(@DrawableRes backgroundRes: Int) {
        binding.tvDay1.setBackgroundResource(backgroundRes)
        binding.tvDay2.setBackgroundResource(backgroundRes)
        binding.tvHr1.setBackgroundResource(backgroundRes)
        binding.tvHr2.setBackgroundResource(backgroundRes)
        binding.tvMin1.setBackgroundResource(backgroundRes)
        binding.tvMin2.setBackgroundResource(backgroundRes)
        binding.tvSec1.setBackgroundResource(backgroundRes)
        binding.tvSec2.setBackgroundResource(backgroundRes)
    }

    /**
     * Separators take the cell color, not the header color.
     */
    fun setCellTextColor(@ColorInt cellTextColor: Int, @ColorInt headerTextViewColor: Int) {
        binding.tvDay1.setTextColor(cellTextColor)
        binding.tvDay2.setTextColor(cellTextColor)
        binding.tvSeparatorDay.setTextColor(cellTextColor)
        binding.tvDayTitle.setTextColor(headerTextViewColor)

        binding.tvHr1.setTextColor(cellTextColor)
        binding.tvHr2.setTextColor(cellTextColor)
        binding.tvSeparatorHr.setTextColor(cellTextColor)
        binding.tvHourTitle.setTextColor(headerTextViewColor)

        binding.tvMin1.setTextColor(cellTextColor)
        binding.tvMin2.setTextColor(cellTextColor)
        binding.tvSeparatorMin.setTextColor(cellTextColor)
        binding.tvMinTitle.setTextColor(headerTextViewColor)

        binding.tvSec1.setTextColor(cellTextColor)
        binding.tvSec2.setTextColor(cellTextColor)
        // The seconds group has no separator to color.
        binding.tvSecTitle.setTextColor(headerTextViewColor)
    }

    private var countDownJob: Job? = null

    /**
     * <pre>
     *         uiScope = CoroutineScope(Dispatchers.Main)
     *         timerView.startTimer(
     *             timeToCountDown = 1000L * 8888888,
     *             uiScope = uiScope,
     *             onTimerInterval = {
     *                 Log.d("MainActivity>", "onTimerInterval")
     *             },
     *             onTimerFinished = {
     *                 Log.d("MainActivity>", "onTimerFinished")
     *             }
     *         )
     * </pre>
     */
    fun startTimer(
            timeToCountDown: Long,
            uiScope: CoroutineScope,
            onTimerFinished: () -> Unit,
            onTimerInterval: () -> Unit
    ) {
        // Cancels any countdown already running so a second call never leaves two jobs writing to
        // the same digit views.
        countDownJob?.cancel()
        countDownJob = uiScope.countDownTimer(
                countDownMillis = timeToCountDown,
                onTick = { millis ->
                    val (day, hour, min, sec) = milliSecondsToCountDown(millis)

                    binding.tvDay1.text = if (day > 9) (day / 10).toString() else "0"
                    binding.tvDay2.text = if (day > 0) day.toString().last().toString() else "0"

                    binding.tvHr1.text = if (hour > 9) hour.toString().first().toString() else "0"
                    binding.tvHr2.text = if (hour > 0) hour.toString().last().toString() else "0"

                    binding.tvMin1.text = if (min > 9) min.toString().first().toString() else "0"
                    binding.tvMin2.text = if (min > 0) min.toString().last().toString() else "0"

                    binding.tvSec1.text = if (sec > 9) sec.toString().first().toString() else "0"
                    binding.tvSec2.text = if (sec > 0) sec.toString().last().toString() else "0"

                    // onTick
                    onTimerInterval()
                },
                onFinish = {
                    binding.tvDay1.text = "0"
                    binding.tvDay2.text = "0"

                    binding.tvHr1.text = "0"
                    binding.tvHr2.text = "0"

                    binding.tvMin1.text = "0"
                    binding.tvMin2.text = "0"

                    binding.tvSec1.text = "0"
                    binding.tvSec2.text = "0"

                    // onFinish
                    onTimerFinished()
                }, checkPause = { isPaused })
    }

}
