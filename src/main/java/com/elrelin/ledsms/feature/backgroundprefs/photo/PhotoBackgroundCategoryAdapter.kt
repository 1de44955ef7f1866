package com.elrelin.ledsms.feature.backgroundprefs.photo

import android.content.Context
import android.view.ViewGroup

import com.elrelin.ledsms.common.base.QkAdapter
import com.elrelin.ledsms.common.base.QkViewHolder
import com.elrelin.ledsms.common.util.BackgroundUtil
import com.elrelin.ledsms.databinding.ItemBackgroundCategoryBinding
import com.elrelin.ledsms.databinding.ItemBackgroundGalleryBinding
import com.lanbenix.resourcemanager.model.PhotoBackgroundItem
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Position 0 is always the gallery tile and every later position is a category, so the list passed
 * in must start with the gallery item.
 */
class PhotoBackgroundCategoryAdapter(private val context: Context, private val backgroundUtil: BackgroundUtil) : QkAdapter<PhotoBackgroundItem>() {

    /**
     * Category thumbnails are resolved under led_sms/background in the default Firebase Storage
     * bucket.
     */
    private var rootRef: StorageReference = FirebaseStorage.getInstance().reference.child("led_sms").child("background")

    val galleryClick: Subject<Any> = PublishSubject.create()
    val categoryClick: Subject<Any> = PublishSubject.create()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        1 -> QkViewHolder(parent, ItemBackgroundGalleryBinding::inflate).apply {
            itemView.setOnClickListener {
                // The position is read at click time, so the item follows any reordering since
                // bind; the type check drops clicks on a mismatched item.
                val background = getItem(layoutPosition)
                if (background is PhotoBackgroundItem.PhotoGallery) {
                    galleryClick.onNext(Unit)
                }
            }
        }

        2 -> QkViewHolder(parent, ItemBackgroundCategoryBinding::inflate).apply {
            itemView.setOnClickListener {
                val background = getItem(layoutPosition)
                if (background is PhotoBackgroundItem.PhotoBackgroundCategory) {
                    categoryClick.onNext(background)
                }
            }
        }

        else -> throw IllegalStateException()
    }

    /**
     * Gallery rows bind nothing; only category rows load a thumbnail and name.
     */
    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        getItem(position)?.let { item ->
            when (holder.binding) {
                is ItemBackgroundCategoryBinding -> {
                    if (item is PhotoBackgroundItem.PhotoBackgroundCategory) {
                        backgroundUtil.loadCategoryThumbnailFromCloud(context, item, rootRef, holder.binding.imageView)
                        holder.binding.textView.text = item.name
                    }
                }
            }
        }
    }

    /**
     * The gallery item never matches, even itself, so diffing treats it as a new item on every
     * update.
     */
    override fun areItemsTheSame(old: PhotoBackgroundItem, new: PhotoBackgroundItem): Boolean {
        return old is PhotoBackgroundItem.PhotoBackgroundCategory && new is PhotoBackgroundItem.PhotoBackgroundCategory && old.name == new.name
    }
}
