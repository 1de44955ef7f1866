package com.elrelin.ledsms.feature.backgroundprefs.photo

import com.lanbenix.resourcemanager.model.PhotoBackgroundItem

/**
 * Starts as an empty list with no error until the view model publishes.
 */
data class PhotoBackgroundState(
    val data: List<PhotoBackgroundItem> = listOf(),
    val hasError:Boolean = false
)
