package com.lanbenix.tormezo

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import java.util.Locale

object MarketUtils {
    /**
     * Each tier has a two-letter list and a three-letter list, because the telephony source and
     * the locale source may give either form.
     */
    private val TIER_1_2_DIGITS_COUNTRY_CODE = listOf(
        "CH",
        "US",
        "AU",
        "NZ",
        "CA",
        "GG",
        "KR",
        "MC",
        "NO",
        "AT",
        "BE",
        "SE",
        "JP",
        "VI",
        "IE",
        "DK",
        "AI",
        "LU",
        "FI",
        "GB",
        "DE",
        "NL",
        "FR"
    )

    private val TIER_1_3_DIGITS_COUNTRY_CODE = listOf(
        "CHE",
        "USA",
        "AUS",
        "NZL",
        "CAN",
        "GGY",
        "KOR",
        "MCO",
        "NOR",
        "AUT",
        "BEL",
        "SWE",
        "JPN",
        "VIR",
        "IRL",
        "DNK",
        "AIA",
        "LUX",
        "FIN",
        "GBR",
        "DEU",
        "NLD",
        "FRA"
    )

    private val TIER_2_2_DIGITS_COUNTRY_CODE = listOf(
        "IS",
        "KW",
        "IL",
        "EE",
        "HK",
        "SK",
        "CZ",
        "MO",
        "LI",
        "AE",
        "ZA",
        "SA",
        "NG",
        "PR",
        "MP",
        "NU",
        "SG",
        "SI",
        "BM",
        "GU",
        "ES",
        "KE",
        "FM",
        "DM",
        "YT",
        "PT",
        "TW",
        "HU",
        "NC",
        "QA",
        "RO",
        "NA",
        "CI",
        "KY",
        "MT",
        "TH",
        "BH",
        "TC",
        "VU",
        "LT",
        "LV",
        "IT",
        "AG",
        "MZ",
        "BS",
        "GH",
        "MH",
        "NR",
        "PL",
        "TZ",
        "CU",
        "CL",
        "BW",
        "MX"
    )

    private val TIER_2_3_DIGITS_COUNTRY_CODE = listOf(
        "ISL",
        "KWT",
        "ISR",
        "EST",
        "HKG",
        "SVK",
        "CZE",
        "MAC",
        "LIE",
        "ARE",
        "ZAF",
        "SAU",
        "NGA",
        "PRI",
        "MNP",
        "NIU",
        "SGP",
        "SVN",
        "BMU",
        "GUM",
        "ESP",
        "KEN",
        "FSM",
        "DMA",
        "MYT",
        "PRT",
        "TWN",
        "HUN",
        "NCL",
        "QAT",
        "ROU",
        "NAM",
        "CIV",
        "CYM",
        "MLT",
        "THA",
        "BHR",
        "TCA",
        "VUT",
        "LTU",
        "LVA",
        "ITA",
        "ATG",
        "MOZ",
        "BHS",
        "GHA",
        "MHL",
        "NRU",
        "POL",
        "TZA",
        "CUB",
        "CHL",
        "BWA",
        "MEX"
    )

    private val TIER_3_2_DIGITS_COUNTRY_CODE = listOf(
        "CY",
        "GP",
        "MQ",
        "PW",
        "GR",
        "AW",
        "BG",
        "GN",
        "JE",
        "RE",
        "ZM",
        "AO",
        "PH",
        "BR",
        "GW",
        "BB",
        "HR",
        "UG",
        "MD",
        "MY",
        "OM",
        "SX",
        "CG",
        "GF",
        "AD",
        "CR",
        "SD",
        "RS",
        "PF",
        "ST",
        "MW",
        "CF",
        "CN",
        "LR",
        "LC",
        "FO",
        "PA",
        "GI",
        "JM",
        "KZ",
        "GL",
        "ML",
        "ID",
        "MA",
        "CW",
        "PG",
        "CM",
        "GD",
        "KN",
        "PE",
        "EG",
        "VC",
        "BF",
        "DO",
        "TO",
        "AS",
        "MF",
        "KI",
        "WS",
        "BN",
        "TT",
        "BY",
        "FJ",
        "BL",
        "KM",
        "RW",
        "BZ",
        "MU",
        "IO",
        "MS",
        "CD",
        "UA",
        "VN",
        "GE",
        "ME",
        "SL",
        "SS",
        "ZW",
        "SN"
    )

    private val TIER_3_3_DIGITS_COUNTRY_CODE = listOf(
        "CYP",
        "GLP",
        "MTQ",
        "PLW",
        "GRC",
        "ABW",
        "BGR",
        "GIN",
        "JEY",
        "REU",
        "ZMB",
        "AGO",
        "PHL",
        "BRA",
        "GNB",
        "BRB",
        "HRV",
        "UGA",
        "MDA",
        "MYS",
        "OMN",
        "SXM",
        "COG",
        "GUF",
        "AND",
        "CRI",
        "SDN",
        "SRB",
        "PYF",
        "STP",
        "MWI",
        "CAF",
        "CHN",
        "LBR",
        "LCA",
        "FRO",
        "PAN",
        "GIB",
        "JAM",
        "KAZ",
        "GRL",
        "MLI",
        "IDN",
        "MAR",
        "CUW",
        "PNG",
        "CMR",
        "GRD",
        "KNA",
        "PER",
        "EGY",
        "VCT",
        "BFA",
        "DOM",
        "TON",
        "ASM",
        "MAF",
        "KIR",
        "WSM",
        "BRN",
        "TTO",
        "BLR",
        "FJI",
        "BLM",
        "COM",
        "RWA",
        "BLZ",
        "MUS",
        "IOT",
        "MSR",
        "COD",
        "UKR",
        "VNM",
        "GEO",
        "MNE",
        "SLE",
        "SSD",
        "ZWE",
        "SEN"
    )

    private val TIER_4_2_DIGITS_COUNTRY_CODE = listOf(
        "SB",
        "CK",
        "GQ",
        "GY",
        "UY",
        "NI",
        "SO",
        "GT",
        "SC",
        "VG",
        "ET",
        "HN",
        "HT",
        "GM",
        "LS",
        "MG",
        "TN",
        "IM",
        "MK",
        "BI",
        "PS",
        "AL",
        "KH",
        "SZ",
        "AR",
        "TG",
        "KG",
        "TD",
        "MM",
        "SV",
        "AM",
        "CO",
        "DJ",
        "GA",
        "UZ",
        "XK",
        "CV",
        "TJ",
        "BA",
        "PY",
        "BJ",
        "EC",
        "JO",
        "LA",
        "LB",
        "LY",
        "NE",
        "TR",
        "TV",
        "AZ",
        "IQ",
        "SR",
        "EH",
        "YE",
        "MN"
    )

    private val TIER_4_3_DIGITS_COUNTRY_CODE = listOf(
        "SLB",
        "COK",
        "GNQ",
        "GUY",
        "URY",
        "NIC",
        "SOM",
        "GTM",
        "SYC",
        "VGB",
        "ETH",
        "HND",
        "HTI",
        "GMB",
        "LSO",
        "MDG",
        "TUN",
        "IMN",
        "MKD",
        "BDI",
        "PSE",
        "ALB",
        "KHM",
        "SWZ",
        "ARG",
        "TGO",
        "KGZ",
        "TCD",
        "MMR",
        "SLV",
        "ARM",
        "COL",
        "DJI",
        "GAB",
        "UZB",
        "XKX",
        "CPV",
        "TJK",
        "BIH",
        "PRY",
        "BEN",
        "ECU",
        "JOR",
        "LAO",
        "LBN",
        "LBY",
        "NER",
        "TUR",
        "TUV",
        "AZE",
        "IRQ",
        "SUR",
        "ESH",
        "YEM",
        "MNG"
    )

    private val TIER_5_2_DIGITS_COUNTRY_CODE = listOf(
        "DZ",
        "IN",
        "MR",
        "MV",
        "VE",
        "BO",
        "SJ",
        "SM",
        "BT",
        "NP",
        "TL",
        "TM",
        "AF",
        "WF",
        "PK",
        "BD",
        "LK",
        "SY",
        "FK",
        "IR",
        "ER",
        "NF",
        "PM",
        "SH"
    )

    private val TIER_5_3_DIGITS_COUNTRY_CODE = listOf(
        "DZA",
        "IND",
        "MRT",
        "MDV",
        "VEN",
        "BOL",
        "SJM",
        "SMR",
        "BTN",
        "NPL",
        "TLS",
        "TKM",
        "AFG",
        "WLF",
        "PAK",
        "BGD",
        "LKA",
        "SYR",
        "FLK",
        "IRN",
        "ERI",
        "NFK",
        "SPM",
        "SHN"
    )


    @Suppress("DEPRECATION")
    private fun getCountryCodeFromConfiguration(context: Context): String? {
        // Any failure while reading the locale yields null instead of an exception.
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From N onward, the first locale in the user's list is used.
                context.resources.configuration.locales.get(0)
            } else {
                context.resources.configuration.locale
            }.country

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Get the country code of the current mobile network
     */
    private fun getCountryCodeFromTelephonyManager(context: Context): String? {
        return try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // This reads the country of the registered network, not of the SIM. It is empty when
            // there is no registration, as in airplane mode or on a Wi-Fi-only device, and empty
            // is turned into null so the caller falls back to the locale.
            val networkCountryIso = manager.networkCountryIso
            if (networkCountryIso.isEmpty()) null else networkCountryIso
        } catch (e: Exception) {
            null
        }
    }

    private fun getDeviceCountryCode(context: Context): String? {
        // The network country is preferred. The locale country is used only when telephony gives
        // nothing. It may itself be empty, which matches no tier.
        val countryCode = getCountryCodeFromTelephonyManager(context)
        return if (countryCode == null) {
            val countryCodeFromConfiguration = getCountryCodeFromConfiguration(context)
            Log.d("MarketUtils", "getCountryCodeFromConfiguration: $countryCodeFromConfiguration")
            countryCodeFromConfiguration
        } else {
            Log.d("MarketUtils", "getCountryCodeFromTelephonyManager: $countryCode")
            countryCode
        }
    }

    /**
     * Maps the device country to an interstitial interval in milliseconds, applies it, and reports
     * the country and interval through the callback.
     */
    fun init(context: Context, logEventCallback: (adsUnitName: String, adsTimedValue: Long) -> Unit) {
        val code = getDeviceCountryCode(context)
        // 20000 is the default for an unknown country and for an empty locale country.
        var timeShowAds: Long = 20000

        if (code != null) {
            // The telephony code is lowercase, for example "us", so it is uppercased with
            // Locale.ROOT. This keeps a locale such as Turkish from changing the letters before
            // the lookup.
            val countryCode = code.uppercase(Locale.ROOT)
            // Tiers are tested in order from 1 to 5 and the first match wins. A code listed in
            // more than one tier gets the lowest-numbered tier. For example, "US" gives 30000 and
            // "IN" gives 10000.
            timeShowAds = if (TIER_1_2_DIGITS_COUNTRY_CODE.contains(countryCode) ||
                TIER_1_3_DIGITS_COUNTRY_CODE.contains(countryCode)
            ) {
                30000
            } else if (TIER_2_2_DIGITS_COUNTRY_CODE.contains(countryCode) ||
                TIER_2_3_DIGITS_COUNTRY_CODE.contains(countryCode)
            ) {
                25000
            } else if (TIER_3_2_DIGITS_COUNTRY_CODE.contains(countryCode) ||
                TIER_3_3_DIGITS_COUNTRY_CODE.contains(countryCode)
            ) {
                20000
            } else if (TIER_4_2_DIGITS_COUNTRY_CODE.contains(countryCode) ||
                TIER_4_3_DIGITS_COUNTRY_CODE.contains(countryCode)
            ) {
                15000
            } else if (TIER_5_2_DIGITS_COUNTRY_CODE.contains(countryCode) ||
                TIER_5_3_DIGITS_COUNTRY_CODE.contains(countryCode)
            ) {
                10000
            } else {
                // A code found in no list keeps the 20000 default but is still applied and
                // reported under its own name.
                timeShowAds
            }
            // The interval is applied before it is reported, so the callback sees the value in
            // effect.
            InterstitialUtil.getInstance().setTimeShowFull(timeShowAds)
            logEventCallback(countryCode, timeShowAds)
        } else
            logEventCallback("N/A", 20000)
    }
}
