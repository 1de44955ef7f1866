package com.lanbenix.billing.ext

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

fun getLowestAndHighestNonTrialProductPrice(
    productDetails: ProductDetails
): Pair<String, String> {
    var lowestPrice = "Unavailable"
    var highestPrice = "Unavailable"

    var lowestMicros = Long.MAX_VALUE
    var highestMicros = Long.MIN_VALUE

    // A null or empty offer list leaves both results as "Unavailable".
    productDetails.subscriptionOfferDetails?.takeIf { it.isNotEmpty() }?.forEach { offerDetail ->
        offerDetail.pricingPhases.pricingPhaseList.forEach { phase ->
            val micros = phase.priceAmountMicros
            // The range starts at 1, so free trial phases of 0 micros never count as the lowest
            // price.
            if (micros in 1 until lowestMicros) {
                lowestMicros = micros
                lowestPrice = phase.formattedPrice
            }
            // Zero-priced phases can still become the highest, so with only trial phases the pair
            // is a real "highest" and an "Unavailable" lowest.
            if (micros > highestMicros) {
                highestMicros = micros
                highestPrice = phase.formattedPrice
            }
        }
    }

    return Pair(lowestPrice, highestPrice)
}

fun getLowestNonTrialProductPrice(
    productDetails: ProductDetails
): String {
    var lowestPrice = "Unavailable"

    var lowestMicros = Long.MAX_VALUE

    productDetails.subscriptionOfferDetails?.takeIf { it.isNotEmpty() }?.forEach { offerDetail ->
        offerDetail.pricingPhases.pricingPhaseList.forEach { phase ->
            val micros = phase.priceAmountMicros
            if (micros in 1 until lowestMicros) {
                lowestMicros = micros
                lowestPrice = phase.formattedPrice
            }
        }
    }

    return lowestPrice
}

fun getLowestNonTrialProductPriceLong(
    productDetails: ProductDetails
): Pair<Long, String> {
    var lowestMicros = Long.MAX_VALUE
    var currency = ""

    productDetails.subscriptionOfferDetails?.takeIf { it.isNotEmpty() }?.forEach { offerDetail ->
        offerDetail.pricingPhases.pricingPhaseList.forEach { phase ->
            val micros = phase.priceAmountMicros
            // With no paid phase, the result stays Long.MAX_VALUE with an empty currency code,
            // which Currency.getInstance rejects in the spannable helpers.
            if (micros in 1 until lowestMicros) {
                lowestMicros = micros
                currency = phase.priceCurrencyCode
            }
        }
    }

    return Pair(lowestMicros, currency)
}

fun getPriceLong(details: ProductDetails?): Pair<Long, String>? {
    if (details == null) return null
    return if (details.productType == BillingClient.ProductType.INAPP) {
        // Returns null when an INAPP product has no one-time offer details.
        details.oneTimePurchaseOfferDetails?.let {
            Pair(it.priceAmountMicros, it.priceCurrencyCode)
        }
    } else {
        getLowestNonTrialProductPriceLong(details)
    }
}

fun getPriceText(details: ProductDetails?): String {
    if (details == null) return "Unavailable"
    return if (details.productType == BillingClient.ProductType.INAPP) {
        details.oneTimePurchaseOfferDetails?.formattedPrice ?: "Unavailable"
    } else {
        getLowestNonTrialProductPrice(details)
    }
}
