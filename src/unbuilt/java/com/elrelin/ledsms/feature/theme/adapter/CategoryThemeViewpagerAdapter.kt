package com.elrelin.ledsms.feature.theme.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elrelin.ledsms.common.base.QkAdapter
import com.elrelin.ledsms.common.base.QkViewHolder
import com.elrelin.ledsms.databinding.ItemCategoryThemeBinding
import com.elrelin.ledsms.feature.theme.model.CategoryTheme
import com.elrelin.ledsms.feature.theme.model.ThemeStyleItem

/**
 * Each page shows one category's themes in a two-column grid; pro state and theme clicks are
 * forwarded to every page's inner adapter.
 */
class CategoryThemeViewpagerAdapter : QkAdapter<CategoryTheme>() {

    private var themeStyleSelect: ((ThemeStyleItem) -> Unit)? = null

    /**
     * Changing this rebinds every page so each inner adapter picks up the new value; setting the
     * same value again triggers no rebind.
     */
    var inAppProViewpager = false
        set(value) {
            if (field != value) {
                notifyItemRangeChanged(0, data.size)
            }
            field = value
        }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        val categoryTheme = getItem(position) ?: return
        if (holder is CategoryThemeViewHolder) {
            holder.onBind(categoryTheme)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder = CategoryThemeViewHolder(parent, ItemCategoryThemeBinding::inflate)

    inner class CategoryThemeViewHolder(parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding) :
        QkViewHolder(parent, bindingInflater) {

        private var listTheme: List<ThemeStyleItem> = emptyList()

        // One inner adapter per view holder, reused across binds; clicks go through the outer
        // listener so a later themeStyleSelectListener call still applies.
        private val mAdapter = ThemeStyleAdapter(binding.root.context) {
            themeStyleSelect?.invoke(it)
        }

        fun onBind(categoryTheme: CategoryTheme) {
            when (binding) {
                is ItemCategoryThemeBinding -> {
                    binding.rcTheme.apply {
                        layoutManager = GridLayoutManager(context, 2)
                        mAdapter.run {
                            // Kept alongside the inner adapter's data so onScrollSelected can look
                            // up a theme's index.
                            listTheme = categoryTheme.listTheme
                            data = categoryTheme.listTheme
                            inAppPro = inAppProViewpager
                            adapter = this
                        }
                    }
                }
            }
        }

        fun onScrollSelected(theme: Int) {
            // If the theme is not in this page, the index is -1 and is still passed to
            // scrollToPosition.
            val indexSelect = listTheme.indexOfFirst {
                it.theme == theme
            }
            when (binding) {
                is ItemCategoryThemeBinding -> {
                    binding.rcTheme.scrollToPosition(indexSelect)
                }
            }
        }

        fun onSelectTheme(theme: Int) {
            mAdapter.setSelectedTheme(theme)
        }
    }

    /**
     * Returns null when the page at position is not laid out or is another holder type.
     */
    private fun getListCollectionHolder(recyclerView: RecyclerView, position: Int): CategoryThemeViewHolder? {
        val holder = recyclerView.findViewHolderForAdapterPosition(position)
        if (holder is CategoryThemeViewHolder) {
            return holder
        }
        return null
    }

    /**
     * The delay lets the rebind triggered by setting inAppProViewpager run before scrolling; if
     * the page is no longer on screen after 500 ms, nothing scrolls.
     */
    fun inAppProKeepPos(mainRecyclerView: RecyclerView, item: Int, theme: Int) {
        inAppProViewpager = true
        Handler(Looper.getMainLooper()).postDelayed({
            getListCollectionHolder(mainRecyclerView, item)?.run {
                this.onScrollSelected(theme)
            }
        }, 500)
    }

    fun selectTheme(mainRecyclerView: RecyclerView, item: Int, theme: Int) {
        val holder = getListCollectionHolder(mainRecyclerView, item)
        if (holder != null) {
            holder.onSelectTheme(theme)
        } else {
            // With no holder for the page, the flag is set on the model so the next bind shows it;
            // the previous selection there is left set.
            if (item >= data.size) return

            val category = data[item]
            category.listTheme.find { it.theme == theme }?.isSelected = true
        }
    }

    fun themeStyleSelectListener(callback: (ThemeStyleItem) -> Unit) {
        themeStyleSelect = callback
    }

    /**
     * Categories match by type, so a category whose theme list changed counts as the same item.
     */
    override fun areItemsTheSame(old: CategoryTheme, new: CategoryTheme): Boolean = old.type == new.type
}
