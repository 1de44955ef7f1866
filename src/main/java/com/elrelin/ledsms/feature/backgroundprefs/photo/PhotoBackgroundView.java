package com.elrelin.ledsms.feature.backgroundprefs.photo;

import com.elrelin.ledsms.common.base.QkView;
import com.lanbenix.resourcemanager.model.PhotoBackgroundItem;

import io.reactivex.Observable;

/**
 * Contract between the photo background screen and its view model.
 */
public interface PhotoBackgroundView extends QkView<PhotoBackgroundState> {
    Observable<PhotoBackgroundItem.PhotoBackgroundCategory> onPhotoCloudClick();

    Observable<Object> onGalleryClick();

    void takePhotoGallery();

    /**
     * Opens the cloud photo picker for one chosen category.
     */
    void takePhotoCloud(PhotoBackgroundItem.PhotoBackgroundCategory category);

}
