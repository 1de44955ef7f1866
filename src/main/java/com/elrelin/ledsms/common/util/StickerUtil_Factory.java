package com.elrelin.ledsms.common.util;

import com.elrelin.ledsms.util.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for StickerUtil. get() builds a new instance on every call.
 */
public final class StickerUtil_Factory implements Factory<StickerUtil> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<ImageURLCache> imageURLCacheProvider;

  public StickerUtil_Factory(Provider<Preferences> prefsProvider,
      Provider<ImageURLCache> imageURLCacheProvider) {
    this.prefsProvider = prefsProvider;
    this.imageURLCacheProvider = imageURLCacheProvider;
  }

  @Override
  public StickerUtil get() {
    return provideInstance(prefsProvider, imageURLCacheProvider);
  }

  public static StickerUtil_Factory create(Provider<Preferences> prefsProvider,
      Provider<ImageURLCache> imageURLCacheProvider) {
    return new StickerUtil_Factory(prefsProvider, imageURLCacheProvider);
  }

  /**
   * Both providers are resolved on every call. Whether StickerUtil instances share a cache depends
   * on how the ImageURLCache provider is scoped.
   */
  public static StickerUtil provideInstance(Provider<Preferences> prefsProvider,
      Provider<ImageURLCache> imageURLCacheProvider) {
    return new StickerUtil(prefsProvider.get(), imageURLCacheProvider.get());
  }
}
