package com.lanbenix.billing.ext

/**
 * Four-value counterpart of Pair; equality and copy come from the data class.
 */
data class Quadruple<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)
