package com.elrelin.ledsms.feature.theme.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.elrelin.ledsms.common.base.QkAdapter
import com.elrelin.ledsms.common.base.QkViewHolder
import com.elrelin.ledsms.common.util.extensions.setVisible
import com.elrelin.ledsms.databinding.ItemThemeStyleBinding
import com.elrelin.ledsms.feature.theme.ThemeResourceUtils
import com.elrelin.ledsms.feature.theme.model.ThemeStyleItem

/**
 * Grid of theme previews for one category; tracks a single selected theme by its theme value.
 */
class ThemeStyleAdapter(context: Context, private val onClickItemCallback: (ThemeStyleItem) -> Unit) : QkAdapter<ThemeStyleItem>() {

    private var glide: RequestManager = Glide.with(context)
    private var selectedTheme = -1

    var inAppPro = false
        set(value) {
            if (field != value) {
                // The range count is size minus one, so the last item is not rebound here.
                notifyItemRangeChanged(0, data.size - 1)
            }
            field = value
        }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        val item = getItem(position) ?: return
        if (holder.binding !is ItemThemeStyleBinding) return

        holder.binding.run {
            tvTitle.text = item.name
            val path = ThemeResourceUtils.getPreviewPath(holder.binding.root.context, item)
            glide.load(path).into(imgThemeStyle)
            imgSelect.setVisible(item.isSelected)
            // With pro enabled, lock overlays are hidden regardless of item.isLock.
            if (inAppPro) {
                imgCover.setVisible(false)
                imgLock.setVisible(false)
            } else {
                imgCover.setVisible(item.isLock)
                imgLock.setVisible(item.isLock)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        val holder = QkViewHolder(parent, ItemThemeStyleBinding::inflate)
        holder.itemView.setOnClickListener {
            // Uses layoutPosition at click time, since a holder is reused for other positions.
            val item = getItem(holder.layoutPosition) ?: return@setOnClickListener
            // The callback fires even for locked items; only the selection change is skipped for
            // them.
            onClickItemCallback(item)
            if (!inAppPro && item.isLock) {
                return@setOnClickListener
            }
            setSelectedTheme(item.theme)
        }
        return holder
    }

    // Deselects and rebinds every selected item other than [theme]; returns the index of the last
    // one, or -1
    private fun getIndexItemSelectedFirstTime(theme: Int): Int = selected().filter { it.theme != theme }
        .onEach { data[data.indexOf(it)].isSelected = false; notifyItemChanged(data.indexOf(it)) }.map { data.indexOf(it) }.lastOrNull() ?: -1

    override fun areItemsTheSame(old: ThemeStyleItem, new: ThemeStyleItem): Boolean = old.theme == new.theme

    fun setSelectedTheme(selectedTheme: Int) {
        val indexOfCurrentTheme = data.indexOfFirst { it.theme == selectedTheme }
        // The previously tracked theme may be absent from this list, giving -1.
        val indexOfPrevTheme = data.indexOfFirst { it.theme == this.selectedTheme }
        val indexFirstItemSelected = if (indexOfPrevTheme != -1) {
            // If the tracked item is still marked, only it is cleared; otherwise selections set on
            // the model directly are swept.
            if (data[indexOfPrevTheme].isSelected) {
                data[indexOfPrevTheme].isSelected = false
                -1
            } else {
                getIndexItemSelectedFirstTime(selectedTheme)
            }
        } else {
            getIndexItemSelectedFirstTime(selectedTheme)
        }

        if (indexOfCurrentTheme != -1) {
            data[indexOfCurrentTheme].isSelected = true
        }
        this.selectedTheme = selectedTheme

        // Rebinding runs after all flags are updated so each row draws its final state.
        indexOfPrevTheme.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }

        indexOfCurrentTheme.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }

        indexFirstItemSelected.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
    }

    private fun selected(): List<ThemeStyleItem> = data.filter { it.isSelected }
}
