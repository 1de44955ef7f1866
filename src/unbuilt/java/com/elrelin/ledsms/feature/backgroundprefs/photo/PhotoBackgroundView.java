package com.elrelin.ledsms.feature.backgroundprefs.photo;

import com.elrelin.ledsms.common.base.QkView;
import com.elrelin.ledsms.feature.backgroundprefs.model.PhotoBackgroundItem;

import io.reactivex.Observable;

/**
 * Contract between the photo background screen and its view model.
 */
public interface PhotoBackgroundView extends QkView {
    Observable onPhotoCloudClick();

    Observable onGalleryClick();

    void takePhotoGallery();

    /**
     * Opens the cloud photo picker for one chosen category.
     */
    void takePhotoCloud(PhotoBackgroundItem.PhotoBackgroundCategory category);

}
