package com.elrelin.ledsms.feature.background

import com.elrelin.led.color.sms.R
import com.elrelin.ledsms.common.base.QkViewModel
import com.elrelin.ledsms.repository.ConversationRepository
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.kotlin.autoDisposable

class BackgroundViewModel(
    private val threadId: Long,
    private val conversationRepo: ConversationRepository
) : QkViewModel<BackgroundView, BackgroundState>(BackgroundState(threadId = threadId)) {

    override fun bindView(view: BackgroundView) {
        super.bindView(view)

        // Rebuilds the whole list on each emission, so a new set of names replaces the old list
        // instead of adding to it.
        view.backgrounds
            .withLatestFrom(state) { backgrounds, state ->
                val newList = ArrayList<BackgroundItem>()
                // NoBackground always sits first, ahead of the asset backgrounds, so the list
                // holds one more item than the names passed in.
                newList.add(BackgroundItem.NoBackground)
                for (background in backgrounds) {
                    newList.add(BackgroundItem.Background("file:///android_asset/background/${background}"))
                }
                newState { copy(backgrounds = newList) }
            }
            .autoDisposable(view.scope())
            .subscribe()

        // Opening the gallery changes no state here; the chosen image comes back through
        // attachmentSelectedIntent.
        view.optionsItemIntent
            .filter { it == R.id.addBackground }
            .autoDisposable(view.scope())
            .subscribe {
                view.requestGallery()
            }

        // The toolbar home button and the back press are merged, so both set the same loading
        // state.
        view.optionsItemIntent
            .filter { it == android.R.id.home }
            .map {
                Unit
            }
            .mergeWith(view.backPressedIntent)
            .withLatestFrom(state) { _, _ ->
                newState { copy(isLoading = true) }
            }
            .autoDisposable(view.scope())
            .subscribe()

        view.attachmentSelectedIntent
            .withLatestFrom(state) { uri, _ ->
                newState { copy(isLoading = true) }
            }
            .autoDisposable(view.scope())
            .subscribe()

        view.backgroundSelected()
            .withLatestFrom(state) { background, _ ->
                newState { copy(isLoading = true) }
            }
            .autoDisposable(view.scope())
            .subscribe()

        view.noBackgroundSelected()
            .withLatestFrom(state) { _, _ ->
                newState { copy(isLoading = true) }
            }
            .autoDisposable(view.scope())
            .subscribe()
    }
}
