package com.lanbenix.ratemodule

/**
 * The mood picked in the first step; value is what SecondFragment reads back from its arguments.
 */
enum class Feel(val value: Int) {
    /**
     * Passed on as these ints; renumbering changes what readers get back.
     */
    BAD(0),
    GOOD(1),
    EXCELLENT(2),
}
