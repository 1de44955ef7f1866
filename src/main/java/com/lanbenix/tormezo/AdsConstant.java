package com.lanbenix.tormezo;

/**
 * Holds one mutable static flag shared by the whole process.
 */
public class AdsConstant {
    /**
     * Starts false; any code may set it, and nothing here resets it.
     */
    static public boolean isNeverShow = false;
}
