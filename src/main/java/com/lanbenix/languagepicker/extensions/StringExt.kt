package com.lanbenix.languagepicker.extensions

import java.util.Locale

/** The text with its first letter in title case by the rules of [locale], e.g. "español" to "Español". */
fun String.capitalized(locale: Locale): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
