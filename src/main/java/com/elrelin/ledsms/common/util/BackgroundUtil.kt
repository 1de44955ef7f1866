package com.elrelin.ledsms.common.util

import android.content.Context
import android.util.Log
import android.widget.ImageView

import com.elrelin.led.color.sms.R
import com.lanbenix.resourcemanager.model.PhotoBackgroundItem
import com.elrelin.ledsms.util.GlideApp
import com.elrelin.ledsms.util.Preferences
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.io.File
import java.util.Locale

class BackgroundUtil(private val prefs: Preferences) {
    /**
     * Seeded from the stored version; the two stay equal until a caller assigns a newer value
     * here.
     */
    var latestCloudVersion: Long = getCurrentCloudVersion(prefs)

    private fun getCurrentCloudVersion(preferences: Preferences): Long {
        return preferences.currentCloudVersion
            .get()
    }

    fun setCurrentCloudVersion(prefs: Preferences, version: Long) {
        prefs.currentCloudVersion.set(version)
    }


    fun downloadBackgroundTree(context: Context): Single<File> {


        val cloudBackgroundFolder = File(context.filesDir, "cloud_background")
        val cloudBackgroundTree = File(cloudBackgroundFolder, "background_tree.json")
        val rootRef = FirebaseStorage.getInstance().reference.child("led_sms")

        // Any existing cloud_background folder is wiped first, so every downloaded photo goes with
        // it and only the fresh tree file is left after success.
        return Single.create { emitter: SingleEmitter<File> ->
            if (cloudBackgroundFolder.exists()) deleteRecursive(cloudBackgroundFolder)
            // mkdir makes one level only; it fails if filesDir is missing, and the Single then
            // errors without starting a download.
            if (!cloudBackgroundFolder.mkdir()) {
                emitter.onError(Throwable("Cannot create cloud sticker folder!"))
                return@create
            }
            rootRef.child("background").child("background_tree.json").getFile(cloudBackgroundTree)
                .addOnSuccessListener { emitter.onSuccess(cloudBackgroundTree) }
                .addOnFailureListener { e -> emitter.onError(e) }
        }
    }

    /**
     * Returns null, not an erroring Single, when cloud_background is absent, so callers must
     * null-check before subscribing.
     */
    fun downloadPhotoFile(context: Context, category: String, fileName: String): Single<File>? {
        return if (cloudBackgroundExist(context)) {
            // Creates the category subfolder under lowercase, matching the path isPhotoDownloaded
            // and getThumbnailOf check.
            val photoFile = createFileBackgroundFromCloud(
                category,
                File(context.filesDir, "cloud_background"),
                fileName
            )
            val rootRef = FirebaseStorage.getInstance().reference.child("led_sms")
            Single.create { emitter: SingleEmitter<File> ->
                rootRef.child("background").child(category.lowercase(Locale.ROOT)).child(fileName).getFile(photoFile)
                    .addOnSuccessListener {
                        Log.d("TAG1", "downloadPhotoFile: success")
                        emitter.onSuccess(photoFile)
                    }
                    .addOnFailureListener { e ->
                        Log.d("TAG1", "downloadPhotoFile: failure")
                        emitter.onError(
                            e )
                    }
            }
        }else {
            null
        }
    }

    /**
     * name must be non-null; a null name throws here before any file check.
     */
    fun isPhotoDownloaded(context: Context, category: String, name: String?):Boolean {
        return fileExist(
            File(
                context.filesDir,
                "cloud_background/" + category.lowercase(Locale.getDefault())
            ), name!!
        )
    }

    private fun cloudBackgroundExist(context: Context): Boolean {
        val cloudFolder = File(context.filesDir, "cloud_background")
        return folderExist(cloudFolder)
    }

    fun checkBackgroundTreeExist(context: Context): Boolean {
        val cloudFolder = File(context.filesDir, "cloud_background")
        return if (cloudBackgroundExist(context)) {
            fileExist(cloudFolder, "background_tree.json")
        } else false
    }

    /**
     * True when the stored version differs from latestCloudVersion or the local folder is missing,
     * e.g. stored 3 and latest 4 gives true.
     */
    fun needUpdateBackgroundData(context: Context, prefs: Preferences): Boolean {
        return (getCurrentCloudVersion(prefs) != latestCloudVersion) || !cloudBackgroundExist(
            context
        )
    }

    fun getThumbnailOf(context: Context, category: String, fileName: String): String {
        // Throws instead of returning a path, so callers must check isPhotoDownloaded first or
        // catch.
        if (!isPhotoDownloaded(context, category, fileName))
            throw RuntimeException("Cannot get thumbnail of sticker that not avaiable at local")
        return File(
            context.filesDir,
            "cloud_background/${category.lowercase(Locale.getDefault())}/$fileName"
        ).absolutePath
    }

    fun loadCategoryThumbnailFromCloud(
        context: Context,
        cloud: PhotoBackgroundItem.PhotoBackgroundCategory,
        rootRef: StorageReference,
        imageView: ImageView
    ) {
        // Only thumbnailFolder is lowercased; the thumbnail name is used as given.
        val thumbnailRef: StorageReference =
            rootRef.child(cloud.thumbnailFolder.lowercase(Locale.ROOT))
                .child(cloud.thumbnail)
        GlideApp.with(context)
            .load(thumbnailRef)
            .error(R.drawable.img_error)
            .placeholder(R.drawable.img_loadding)
            .into(imageView)
    }

    fun loadPhotoFromCloud(
        context: Context,
        category: String,
        fileName: String,
        rootRef: StorageReference,
        imageView: ImageView
    ) {
        // category is lowercased to match the remote folder layout; fileName keeps its case.
        val file = rootRef.child(category.lowercase(Locale.ROOT)).child(fileName)
        GlideApp.with(context).load(file).error(R.drawable.img_error)
            .placeholder(R.drawable.img_loadding).into(imageView)
    }
}
