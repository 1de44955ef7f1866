package com.elrelin.ledsms.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A row holding the binding it was inflated with.
 */
class QkViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Passes false for attach, because RecyclerView attaches the row to its parent itself.
     */
    constructor(parent: ViewGroup, inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding) :
        this(inflate(LayoutInflater.from(parent.context), parent, false))
}
