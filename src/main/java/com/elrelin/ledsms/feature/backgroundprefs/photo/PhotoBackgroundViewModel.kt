package com.elrelin.ledsms.feature.backgroundprefs.photo

import android.content.Context

import com.elrelin.ledsms.common.base.QkViewModel
import com.elrelin.ledsms.common.util.BackgroundUtil
import com.elrelin.ledsms.common.util.extensions.isNetworkConnected
import com.elrelin.ledsms.feature.backgroundprefs.BackgroundRepository
import com.lanbenix.resourcemanager.model.PhotoBackgroundItem
import com.elrelin.ledsms.util.Preferences
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDisposable

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class PhotoBackgroundViewModel(private val context: Context, private val prefs: Preferences, private val backgroundUtil: BackgroundUtil) :
    QkViewModel<PhotoBackgroundView, PhotoBackgroundState>(PhotoBackgroundState()) {


    private val backgroundRepository: BackgroundRepository = BackgroundRepository(context, prefs)

    /**
     * The gallery entry goes first so it lands at adapter position 0; categories are appended
     * after it.
     */
    init {
        val data = mutableListOf<PhotoBackgroundItem>()
        data.add(PhotoBackgroundItem.PhotoGallery)
        // Null means there is nothing to load: an update is due but there is no network, or no
        // cached tree exists. Only the gallery entry is then published.
        loadBackground()?.apply {
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<PhotoBackgroundItem>> {
                    override fun onSubscribe(d: Disposable) {
                        // Added to disposables with the view model's other subscriptions.
                        disposables += d
                    }

                    override fun onSuccess(list: List<PhotoBackgroundItem>) {
                        // The same mutable list is appended to and handed to the state.
                        data.addAll(list)
                        newState {
                            copy(data = data)
                        }
                    }

                    // A failure publishes only the gallery entry.
                    override fun onError(e: Throwable) {
                        newState {
                            copy(data = data)
                        }
                    }
                })
        } ?: newState {
            copy(data = data)
        }
    }

    private fun loadBackground(): Single<List<PhotoBackgroundItem>>? {
        val needUpdateData = backgroundUtil.needUpdateBackgroundData(context, prefs)
        return if (needUpdateData) {
            if (context.isNetworkConnected()) {
                // The new cloud version is saved only after the tree downloads, before the json is
                // parsed.
                backgroundUtil.downloadBackgroundTree(context)
                    .doOnSuccess { backgroundUtil.setCurrentCloudVersion(prefs, backgroundUtil.latestCloudVersion) }
                    .flatMap { backgroundRepository.getBackgroundCategoryFromJsonFile(context) }
            } else {
                null
            }
        } else if (backgroundUtil.checkBackgroundTreeExist(context)) {
            backgroundRepository.getBackgroundCategoryFromJsonFile(context)
        } else {
            null
        }

    }

    override fun bindView(view: PhotoBackgroundView) {
        super.bindView(view)

        // Rapid taps collapse into the last one, emitted after 200 ms of quiet.
        view.onPhotoCloudClick()
            .debounce(200, TimeUnit.MILLISECONDS)
            .autoDisposable(view.scope())
            .subscribe { photoBackground ->
                view.takePhotoCloud(photoBackground)
            }

        view.onGalleryClick()
            .autoDisposable(view.scope())
            .subscribe {
                view.takePhotoGallery()
            }
    }
}
