package com.lanbenix.languagepicker.utils

import android.content.Context
import android.content.res.Resources
import android.util.Log
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import com.lanbenix.languagepicker.R
import com.lanbenix.languagepicker.extensions.capitalized
import com.lanbenix.languagepicker.model.LanguageModel
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object LanguageUtils {
    private fun getCurrentLocaleTags(): List<String> {
        // Locales come from the system resources, so this is the device language list, not any
        // per-app override; toLanguageTags joins them with commas, e.g. "en-US,vi-VN".
        val tags = ConfigurationCompat.getLocales(Resources.getSystem().configuration).toLanguageTags()
        return tags.split(",")
    }

    private fun getLocaleTags(context: Context, modifiedPosition: Int): List<String> {
        val currentLocaleTags = getCurrentLocaleTags()
        val localeConfigTags = getLocaleTagsFromXml(context)
        // Keeps the system order and drops system locales whose full tag and base language are
        // both missing from the config.
        val filteredTags = currentLocaleTags
            .mapNotNull {
                if (localeConfigTags.contains(it)) {
                    // full tag is listed in the config
                    // ex: en-US
                    it
                } else {
                    // fall back to the language part before "-"
                    // ex: vi-VN
                    it.split("-")
                        .first()
                        .takeIf { language -> localeConfigTags.contains(language) }
                }
            }
        Log.d("LanguageUtils", "currentLocaleTags:\n$currentLocaleTags")
        Log.d("LanguageUtils", "localeConfigTags:\n$localeConfigTags")
        Log.d("LanguageUtils", "filteredTags:\n$filteredTags")

        // A positive position splices the device matches into the config list at that index,
        // clamped to its size; zero or less puts them first.
        val finalLanguageTag = if (modifiedPosition > 0) {
            localeConfigTags.toMutableList().apply {
                // Clamping avoids the IndexOutOfBoundsException addAll would throw for an index
                // past the end, e.g. position 10 on 4 tags inserts at 4.
                val positionToInsert = if (modifiedPosition > size) {
                    size
                } else {
                    modifiedPosition
                }
                addAll(positionToInsert, filteredTags)
            }
        } else {
            filteredTags + localeConfigTags
        }
        Log.d("LanguageUtils", "tags:\n${finalLanguageTag.distinct()}")
        // distinct keeps the first occurrence, so a device tag that also sits in the config list
        // stays at its earlier, device-driven spot.
        return finalLanguageTag.distinct()
    }

    private fun getLocaleTagsFromXml(context: Context): List<String> {
        val localeList = mutableListOf<String>()

        //parse locales_config.xml file
        try {
            val xpp = context.resources.getXml(R.xml.locales_config)
            while (xpp.eventType != XmlPullParser.END_DOCUMENT) {
                if (xpp.eventType == XmlPullParser.START_TAG) {
                    if (xpp.name == "locale") {
                        // Reads only the first attribute of each locale element, so the tag must
                        // be that element's first attribute.
                        val localeTag = xpp.getAttributeValue(0)
                        localeList.add(localeTag)

                    }
                }
                // next must be called every pass or the loop never reaches END_DOCUMENT.
                xpp.next()
            }
            xpp.close()
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // A parse failure returns whatever was collected before it, possibly an empty list.
        return localeList
    }

    private fun getLocaleList(context: Context, modifiedPosition: Int = 0): LocaleListCompat {
        return LocaleListCompat.forLanguageTags(getLocaleTags(context, modifiedPosition).joinToString(","))
    }

    /**
     * Entries are in device-first order; each name is the language shown in its own locale, e.g.
     * "Tiếng Việt".
     */
    fun getLanguages(context: Context): List<LanguageModel> {
        val languages = mutableListOf<LanguageModel>()
        val localeList = getLocaleList(context) // Includes system locales and all locales in locales_config.xml file
        for (i in 0 until localeList.size()) {
            // A null entry at an index is skipped rather than added.
            localeList[i]?.let { locale ->
                val languageName =
                    locale.getDisplayLanguage(locale).capitalized(locale) // Capitalized in each language
                val languageCodeTag = locale.toLanguageTag()
                languages.add(
                    LanguageModel(
                        locale = locale,
                        languageName = languageName,
                        languageCodeTag = languageCodeTag,
                    ),
                )
            }
        }
        return languages
    }

    /**
     * Passes position 0, so the result matches getLanguages.
     */
    fun getLanguagesWithModifiedPosition(context: Context): List<LanguageModel> {
        val languages = mutableListOf<LanguageModel>()
        val localeList = getLocaleList(context, 0) //Includes system locales and all locales in locales_config.xml file
        for (i in 0 until localeList.size()) {
            localeList[i]?.let { locale ->
                val languageName =
                    locale.getDisplayLanguage(locale).capitalized(locale) // Capitalized in each language
                val languageCodeTag = locale.toLanguageTag()

                languages.add(
                    LanguageModel(
                        locale = locale,
                        languageName = languageName,
                        languageCodeTag = languageCodeTag,
                    ),
                )
            }
        }
        return languages
    }
}
