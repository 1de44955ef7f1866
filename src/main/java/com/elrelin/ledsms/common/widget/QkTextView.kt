package com.elrelin.ledsms.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's text view in layouts.
 */
class QkTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
