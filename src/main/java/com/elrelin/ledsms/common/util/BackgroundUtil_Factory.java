package com.elrelin.ledsms.common.util;

import com.elrelin.ledsms.util.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BackgroundUtil. Each get() builds a new instance; nothing is cached here.
 */
public final class BackgroundUtil_Factory implements Factory<BackgroundUtil> {
  private final Provider<Preferences> prefsProvider;

  public BackgroundUtil_Factory(Provider<Preferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BackgroundUtil get() {
    return provideInstance(prefsProvider);
  }

  public static BackgroundUtil_Factory create(Provider<Preferences> prefsProvider) {
    return new BackgroundUtil_Factory(prefsProvider);
  }

  /**
   * The Preferences provider is resolved on every call, so each instance gets whatever that
   * provider supplies at that moment.
   */
  public static BackgroundUtil provideInstance(Provider<Preferences> prefsProvider) {
    return new BackgroundUtil(prefsProvider.get());
  }
}
