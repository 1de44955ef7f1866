package com.elrelin.ledsms.feature.theme.model

/**
 * name, type, avatar, plusIcon and isLock are var, so changing them alters equality and hash of
 * stored items.
 */
data class ThemeStyleItem(
    var name: String,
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
    var type: Int,
    var avatar: String,
    var plusIcon: String,
    var isLock: Boolean,
) {
    /**
     * isSelected sits outside the constructor, so equals, hashCode, copy and toString ignore it,
     * and copy resets it to false.
     */
    var isSelected: Boolean = false
}
