package com.elrelin.ledsms.feature.backgroundprefs.photo;

import android.content.Context;

import com.elrelin.ledsms.common.util.BackgroundUtil;
import com.elrelin.ledsms.util.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PhotoBackgroundViewModel. get() builds a new view model on every call.
 */
public final class PhotoBackgroundViewModel_Factory implements Factory<PhotoBackgroundViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> prefsProvider;

  private final Provider<BackgroundUtil> backgroundUtilProvider;

  public PhotoBackgroundViewModel_Factory(Provider<Context> contextProvider,
      Provider<Preferences> prefsProvider,
      Provider<BackgroundUtil> backgroundUtilProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.backgroundUtilProvider = backgroundUtilProvider;
  }

  @Override
  public PhotoBackgroundViewModel get() {
    return provideInstance(contextProvider, prefsProvider, backgroundUtilProvider);
  }

  public static PhotoBackgroundViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Preferences> prefsProvider,
      Provider<BackgroundUtil> backgroundUtilProvider) {
    return new PhotoBackgroundViewModel_Factory(contextProvider, prefsProvider, backgroundUtilProvider);
  }

  /**
   * The providers are resolved in constructor argument order: context, then preferences, then
   * BackgroundUtil.
   */
  public static PhotoBackgroundViewModel provideInstance(Provider<Context> contextProvider,
      Provider<Preferences> prefsProvider, Provider<BackgroundUtil> backgroundUtilProvider) {
    return new PhotoBackgroundViewModel(contextProvider.get(), prefsProvider.get(), backgroundUtilProvider.get());
  }
}
