package com.elrelin.ledsms.feature.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image view of a background category tile.
 */
class RoundishImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
