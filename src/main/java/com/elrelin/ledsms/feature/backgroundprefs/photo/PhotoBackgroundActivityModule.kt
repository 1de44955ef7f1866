package com.elrelin.ledsms.feature.backgroundprefs.photo

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides

@Module
class PhotoBackgroundActivityModule {

    /**
     * Exposes the concrete view model as a plain ViewModel for the factory built in the
     * Application.
     */
    @Provides
    fun provideBackgroundViewModel(viewModel: PhotoBackgroundViewModel): ViewModel = viewModel
}
