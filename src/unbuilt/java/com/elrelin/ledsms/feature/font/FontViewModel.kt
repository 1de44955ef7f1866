package com.elrelin.ledsms.feature.font

import com.elrelin.led.color.sms.R
import com.elrelin.ledsms.common.base.QkViewModel
import com.elrelin.ledsms.common.util.LocaleContext
import com.elrelin.ledsms.util.Preferences
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDisposable
import io.reactivex.rxkotlin.withLatestFrom

class FontViewModel(
    private val prefs: Preferences,
    private val context: LocaleContext
) : QkViewModel<FontView, FontState>(FontState()) {

    /**
     * Labels are indexed by the stored preference value, so text size must stay within the
     * text_sizes array bounds.
     */
    private val textSizeLabels = context.localeContext.resources.getStringArray(R.array.text_sizes)
    private val textFontLabels = context.localeContext.resources.getStringArray(R.array.text_font)

    /**
     * Seeds state from saved preferences, so isUpdate starts false until the user changes size or
     * font.
     */
    init {
        newState {
            copy(
                bubbleStyle = prefs.bubbleStyle.get(),
                bubbleColorReceived = prefs.bubbleColorReceived.get(),
                bubbleColorSent = prefs.bubbleColorSent.get(),
                textColorPickerReceived = prefs.textColorReceivedPicker.get(),
                textColorPickerSent = prefs.textColorSentPicker.get(),
                textColorPositionReceived = prefs.textColorReceivedPosition.get(),
                textColorPositionSent = prefs.textColorSentPosition.get(),
                hasError = false,
                textSize = prefs.textSize.get(),
                textSizeSummary = textSizeLabels[prefs.textSize.get()],
                textFontId = prefs.textFont.get(),
                textFontSummary = textFontLabels[prefs.textFont.get()],
                isExpand = false
            )
        }
    }

    private fun applyFont(it: FontState) {
        prefs.textSize.set(it.textSize)
        prefs.textFont.set(it.textFontId)
    }

    // True when the chosen font or text size differs from the saved preferences
    private fun isUpdate(it: FontState): Boolean {
        // Compares pending state against stored values; both must match for no change to be
        // reported.
        return !(it.textFontId == prefs.textFont.get() && it.textSize == prefs.textSize.get())
    }

    override fun bindView(view: FontView) {
        super.bindView(view)

        view.textSize
            .withLatestFrom(state) { textSize, _ ->
                newState {
                    copy(textSize = textSize, textSizeSummary = textSizeLabels[textSize])
                }
            }
            .autoDisposable(view.scope())
            .subscribe()

        // hasError is set after applying even when nothing changed, so the view closes the same
        // way either way.
        view.applyFont
            .withLatestFrom(state) { _, newState ->
                if (isUpdate(newState)) {
                    applyFont(newState)
                }
                newState { copy(hasError = true) }

            }
            .autoDisposable(view.scope())
            .subscribe()

        // Saves unconditionally, unlike applyFont, so it fits the confirm choice of the exit
        // dialog.
        view.updateSelected
            .withLatestFrom(state) { _, newState ->
                applyFont(newState)
                newState { copy(hasError = true) }
            }
            .autoDisposable(view.scope())
            .subscribe()

        // The font index is used directly into text_font labels; an index outside that array
        // throws.
        view.textFontSelected()
            .autoDisposable(view.scope())
            .subscribe { font ->
                newState { copy(textFontId = font, textFontSummary = textFontLabels[font]) }
            }

        view.clickSelectFontStyle
            .autoDisposable(view.scope())
            .subscribe {
                newState { copy(isExpand = true) }
            }

        view.clickViewEnableSelectFont
            .autoDisposable(view.scope())
            .subscribe {
                newState { copy(isExpand = false) }
            }

        // Back with unsaved changes asks first; without changes it leaves through the same
        // hasError path.
        view.backPressedIntent
            .withLatestFrom(state) { _, newState ->
                if (isUpdate(newState)) {
                    view.showDialogExit()
                } else {
                    newState { copy(hasError = true) }
                }
            }
            .autoDisposable(view.scope())
            .subscribe()

    }
}
