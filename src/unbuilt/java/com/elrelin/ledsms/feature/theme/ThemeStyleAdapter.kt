package com.elrelin.ledsms.feature.theme

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.elrelin.ledsms.common.base.QkAdapter
import com.elrelin.ledsms.common.base.QkViewHolder
import com.elrelin.ledsms.common.util.extensions.setVisible
import com.elrelin.ledsms.databinding.ItemThemeStyleBinding
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Lists theme styles with a preview, title, selection mark and lock overlay, and reports taps
 * through themeStyleSelect.
 */
class ThemeStyleAdapter(
    private val context: Context
) : QkAdapter<ThemeStyleItem>() {

    private var glide: RequestManager = Glide.with(context)

    override fun areItemsTheSame(old: ThemeStyleItem, new: ThemeStyleItem): Boolean {
        return old.theme == new.theme
    }

    val themeStyleSelect: Subject<ThemeStyleItem> = PublishSubject.create()
    /**
     * -1 marks no selection until setSelectedTheme is called.
     */
    private var selectedTheme = -1

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        val themeStyle = getItem(position) ?: return
        holder.binding.run {
            if (this is ItemThemeStyleBinding) {
                tvTitle.text = themeStyle.name
                // The file name is preview plus ".webp" under theme/preview in assets.
                glide.load(Uri.parse("file:///android_asset/theme/preview/${themeStyle.preview}.webp"))
                    .into(imgThemeStyle)
                imgSelect.setVisible(themeStyle.theme == selectedTheme)
                imgCover.setVisible(themeStyle.isLock)
                imgLock.setVisible(themeStyle.isLock)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        val holder = QkViewHolder(parent, ItemThemeStyleBinding::inflate)
        holder.itemView.setOnClickListener {
            // The position is read at click time, not at creation, because the holder is reused
            // for other rows.
            getItem(holder.adapterPosition)?.let(themeStyleSelect::onNext)
        }
        return holder
    }

    fun setSelectedTheme(selectedTheme: Int) {
        // Both indexes are found before selectedTheme changes, because the old one must be looked
        // up by the previous value.
        val oldThemeIndex = data.indexOfFirst { it.theme == this.selectedTheme }
        val newThemeIndex = data.indexOfFirst { it.theme == selectedTheme }
        this.selectedTheme = selectedTheme
        // Only the rows whose mark changes are rebound, and an id not in data (-1) is skipped, so
        // no row refreshes.
        if (oldThemeIndex != -1) notifyItemChanged(oldThemeIndex)
        if (newThemeIndex != -1) notifyItemChanged(newThemeIndex)
    }

}
