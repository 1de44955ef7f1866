package com.elrelin.ledsms.feature.backgroundprefs.photo;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes PhotoBackgroundViewModel as a plain ViewModel, so a view-model factory can look it up by
 * the base type.
 */
public final class PhotoBackgroundActivityModule_ProvideBackgroundViewModelFactory implements Factory<ViewModel> {
  private final PhotoBackgroundActivityModule module;

  private final Provider<PhotoBackgroundViewModel> viewModelProvider;

  public PhotoBackgroundActivityModule_ProvideBackgroundViewModelFactory(
      PhotoBackgroundActivityModule module,
      Provider<PhotoBackgroundViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideInstance(module, viewModelProvider);
  }

  public static PhotoBackgroundActivityModule_ProvideBackgroundViewModelFactory create(
      PhotoBackgroundActivityModule module,
      Provider<PhotoBackgroundViewModel> viewModelProvider) {
    return new PhotoBackgroundActivityModule_ProvideBackgroundViewModelFactory(module, viewModelProvider);
  }

  /**
   * A new PhotoBackgroundViewModel is requested from its provider before the module is asked to
   * wrap it.
   */
  public static ViewModel provideInstance(PhotoBackgroundActivityModule module,
      Provider<PhotoBackgroundViewModel> viewModelProvider) {
    return proxyProvideBackgroundViewModel(module, viewModelProvider.get());
  }

  /**
   * The module method is declared non-nullable. A null return throws NullPointerException here
   * instead of reaching the activity.
   */
  public static ViewModel proxyProvideBackgroundViewModel(PhotoBackgroundActivityModule instance,
      PhotoBackgroundViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideBackgroundViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
