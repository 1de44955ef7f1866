package com.lanbenix.resourcemanager.model

/**
 * Holds names only; nothing here checks that the files exist.
 */
data class StickerDetailsItem(
    val category: String,
    val thumbnailFolder: String,
    val fileName: String,
)
