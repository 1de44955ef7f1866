package com.elrelin.ledsms.common.util;

import dagger.internal.Factory;

/**
 * The factory has no dependencies, so one shared factory instance serves all callers. Each get()
 * still returns a new cache.
 */
public final class ImageURLCache_Factory implements Factory<ImageURLCache> {
  private static final ImageURLCache_Factory INSTANCE = new ImageURLCache_Factory();

  @Override
  public ImageURLCache get() {
    return provideInstance();
  }

  public static ImageURLCache_Factory create() {
    return INSTANCE;
  }

  public static ImageURLCache provideInstance() {
    return new ImageURLCache();
  }
}
