package com.elrelin.ledsms.feature.backgroundprefs.photo;

import androidx.lifecycle.ViewModelProvider;

/**
 * Static helpers that assign injected fields directly. These assignments only compile while the
 * fields are non-private.
 */
public abstract class PhotoBackgroundActivity_MembersInjector {
  public static void injectViewModelFactory(PhotoBackgroundActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMAdapter(PhotoBackgroundActivity instance,
      PhotoBackgroundCategoryAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
