package com.elrelin.ledsms.feature.sticker.model

/**
 * Being a data class, two items are equal exactly when all three strings match.
 */
data class StickerDetailsItem (val category: String, val thumbnailFolder: String, val fileName: String)
