package com.elrelin.ledsms.common.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over [data]; a new list is diffed against the old one with [areItemsTheSame].
 */
abstract class QkAdapter<T> : RecyclerView.Adapter<QkViewHolder>() {

    /**
     * Each new list is diffed against the previous one, synchronously on the calling thread. Only
     * the changed rows are then dispatched to the adapter.
     */
    var data: List<T> = listOf()
        set(value) {
            val old = field
            field = value
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = value.size
                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = areItemsTheSame(old[oldPosition], value[newPosition])
                // Compares contents with equals, so a changed item at the same identity is
                // redrawn.
                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == value[newPosition]
            }).dispatchUpdatesTo(this)
        }

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    fun getItem(position: Int): T? = data.getOrNull(position)

    open fun areItemsTheSame(old: T, new: T): Boolean = old == new
}
