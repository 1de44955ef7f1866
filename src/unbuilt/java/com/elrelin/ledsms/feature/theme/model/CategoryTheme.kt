package com.elrelin.ledsms.feature.theme.model

/**
 * listTheme is typed List<Any>, so its elements carry no compile-time type and callers must check
 * each one.
 */
data class CategoryTheme(
    val type: ThemeType,
    val listTheme: List<Any>
)
