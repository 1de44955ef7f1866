package com.lanbenix.resourcemanager.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only PhotoBackgroundCategory is Parcelable; PhotoGallery cannot be put in a Bundle this way.
 */
sealed class PhotoBackgroundItem {
    object PhotoGallery : PhotoBackgroundItem()

    data class PhotoBackgroundCategory(
        @SerializedName("name")
        @Expose
        val name: String,
        @SerializedName("folder")
        @Expose
        private val folder: String,
        @SerializedName("thumbnail_folder")
        @Expose
        val thumbnailFolder: String,
        @SerializedName("thumbnail")
        @Expose
        val thumbnail: String,
        @SerializedName("background")
        @Expose
        val backgroundList: MutableList<String>,
    ) : PhotoBackgroundItem(),
        Parcelable {
        /**
         * Fields are read in the order writeToParcel writes them; changing one order without the
         * other shifts every field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(name)
            parcel.writeString(folder)
            parcel.writeString(thumbnailFolder)
            parcel.writeString(thumbnail)
            parcel.writeStringList(backgroundList)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PhotoBackgroundCategory> {
            override fun createFromParcel(parcel: Parcel): PhotoBackgroundCategory = PhotoBackgroundCategory(parcel)

            override fun newArray(size: Int): Array<PhotoBackgroundCategory?> = arrayOfNulls(size)
        }
    }
}
