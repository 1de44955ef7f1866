package com.elrelin.ledsms.feature.backgroundprefs.photo

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.elrelin.ledsms.databinding.PhotoBackgroundActivityBinding
import com.lanbenix.resourcemanager.model.PhotoBackgroundItem
import dagger.android.AndroidInjection
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Lets the user pick a background: a photo from the gallery (the result's data is its Uri) or a
 * cloud category (the result carries it as [EXTRA_CATEGORY]).
 */
class PhotoBackgroundActivity : AppCompatActivity(), PhotoBackgroundView {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var mAdapter: PhotoBackgroundCategoryAdapter

    /**
     * Registered as a field so that it exists before the activity starts, as the result API
     * requires. A null Uri, when the user backs out, keeps the screen open.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            setResult(RESULT_OK, Intent().setData(uri))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, and before mAdapter and viewModelFactory are read below.
        // It goes through the Application's androidInjector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = PhotoBackgroundActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.adapter = mAdapter
        // The view model outlives rotation. bindView is handed this view again on each create.
        ViewModelProvider(this, viewModelFactory)[PhotoBackgroundViewModel::class.java].bindView(this)
    }

    override fun render(state: PhotoBackgroundState) {
        mAdapter.data = state.data
    }

    /**
     * The cast throws if the adapter emits anything other than a category.
     */
    override fun onPhotoCloudClick(): Observable<PhotoBackgroundItem.PhotoBackgroundCategory> =
        mAdapter.categoryClick.map { it as PhotoBackgroundItem.PhotoBackgroundCategory }

    override fun onGalleryClick(): Observable<Any> = mAdapter.galleryClick

    override fun takePhotoGallery() = pickImage.launch("image/*")

    override fun takePhotoCloud(category: PhotoBackgroundItem.PhotoBackgroundCategory) {
        // Callers read the chosen category from the result under EXTRA_CATEGORY.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_CATEGORY, category))
        finish()
    }

    companion object {
        const val EXTRA_CATEGORY = "category"
    }
}
