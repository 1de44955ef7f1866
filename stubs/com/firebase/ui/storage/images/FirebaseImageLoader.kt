// Stand-in for FirebaseUI's Glide loader (com.firebaseui:firebase-ui-storage; Maven Central serves it,
// but its POM imports a Firebase BOM that is not served, so Maven cannot resolve it): lets Glide load
// a StorageReference, reading the object through StorageReference.getStream.
package com.firebase.ui.storage.images

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.google.firebase.storage.StorageReference
import java.io.InputStream

class FirebaseImageLoader : ModelLoader<StorageReference, InputStream> {
    override fun buildLoadData(model: StorageReference, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(ObjectKey(model.path), Fetcher(model))

    override fun handles(model: StorageReference) = true

    class Factory : ModelLoaderFactory<StorageReference, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = FirebaseImageLoader()

        override fun teardown() {}
    }

    private class Fetcher(private val ref: StorageReference) : DataFetcher<InputStream> {
        private var stream: InputStream? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            ref.getStream()
                .addOnSuccessListener { stream = it.stream; callback.onDataReady(it.stream) }
                .addOnFailureListener { callback.onLoadFailed(it) }
        }

        override fun cleanup() {
            stream?.close()
        }

        /**
         * cancel does nothing in this stub, so a started download keeps running, whereas
         * FirebaseUI cancels its stream task.
         */
        override fun cancel() {}

        override fun getDataClass() = InputStream::class.java

        override fun getDataSource() = DataSource.REMOTE
    }
}
