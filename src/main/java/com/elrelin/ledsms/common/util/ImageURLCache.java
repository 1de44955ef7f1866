package com.elrelin.ledsms.common.util;

import java.util.HashMap;

/**
 * Holds a raw map. This class declares no accessors for it.
 */
public final class ImageURLCache {
    private final HashMap urlMap = new HashMap();
}
