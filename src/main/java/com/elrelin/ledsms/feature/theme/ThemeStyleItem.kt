package com.elrelin.ledsms.feature.theme

/**
 * The theme field is the item's identity: the adapter matches rows and selection by it.
 */
data class ThemeStyleItem(
    val name: String,
    val theme: Int,
    val colorNotification: String,
    val preview: String,
    val bubbleStyle: Int,
    val photoBackground: String,
    val colorTheme: String,
    val tvSentPicker: String,
    val tvReceivedPicker: String,
    val colorBubbleSent: String,
    val colorBubbleReceived: String,
    val isBubbleDefault: Boolean,
    val isGradientTheme: Boolean,
    val useCustomAvatar: Boolean,
    val fontTheme: Int,
    var isLock: Boolean,
)
