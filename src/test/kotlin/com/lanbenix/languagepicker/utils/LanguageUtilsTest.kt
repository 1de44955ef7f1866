package com.lanbenix.languagepicker.utils

import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageUtilsTest {
    @Test
    fun deviceLocalesFirstThenConfigWithoutRepeatsNamedInOwnLanguage() {
        // Device: vi-VN, fr-FR (not offered), en-US; locales_config: en, es, vi.
        Resources.getSystem().updateConfiguration(
            Configuration(Resources.getSystem().configuration).apply {
                setLocales(LocaleList.forLanguageTags("vi-VN,fr-FR,en-US"))
            }, null,
        )
        val languages = LanguageUtils.getLanguages(RuntimeEnvironment.getApplication())
        // Device order comes first (vi, en), then the remaining configured languages (es), each
        // named in its own language.
        assertEquals(listOf("vi", "en", "es"), languages.map { it.languageCodeTag })
        assertEquals(listOf("Tiếng Việt", "English", "Español"), languages.map { it.languageName })
    }
}
