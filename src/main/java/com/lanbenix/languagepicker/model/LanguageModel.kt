package com.lanbenix.languagepicker.model

import java.util.Locale

/** One language of the picker: its locale, its name in its own language and its BCP 47 tag. */
data class LanguageModel(
    val locale: Locale,
    val languageName: String,
    val languageCodeTag: String,
)
