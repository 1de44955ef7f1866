package com.vanniktech.emoji.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GSONEmojiStickerCategory implements Parcelable {

    /**
     * Only fields marked with Expose take part when Gson is set to exclude unmarked fields; the
     * isAdd flag has no annotation.
     */
    @Expose
    @SerializedName("folder")
    private String folder;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Stays null when the JSON lacks "sticker"; a null list survives the parcel round trip as
     * null.
     */
    @Expose
    @SerializedName("sticker")
    private List<String> sticker = null;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
    @Expose
    @SerializedName("thumbnail_folder")
    private String thumbnail_folder;

    @Expose
    @SerializedName("zip_file")
    private String zipFile;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("url_thumbnail")
    private String url_thumbnail;

    /**
     * Not written to the parcel, so a restored copy always has isAdd true regardless of the value
     * before parceling.
     */
    private boolean isAdd = true;

    public GSONEmojiStickerCategory() {

    }

    /**
     * Read order must match writeToParcel field for field (name, folder, sticker, thumbnail,
     * thumbnail_folder, zipFile, icon, url_thumbnail); any change to one side must be mirrored in
     * the other.
     */
    protected GSONEmojiStickerCategory(Parcel in) {
        name = in.readString();
        folder = in.readString();
        sticker = in.createStringArrayList();
        thumbnail = in.readString();
        thumbnail_folder = in.readString();
        zipFile = in.readString();
        icon = in.readString();
        url_thumbnail = in.readString();
    }

    public static final Creator<GSONEmojiStickerCategory> CREATOR = new Creator<GSONEmojiStickerCategory>() {
        @Override
        public GSONEmojiStickerCategory createFromParcel(Parcel in) {
            return new GSONEmojiStickerCategory(in);
        }

        @Override
        public GSONEmojiStickerCategory[] newArray(int size) {
            return new GSONEmojiStickerCategory[size];
        }
    };

    public String getName() {
        return name;
    }

    public List<String> getSticker() {
        return sticker;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnail_folder() {
        return thumbnail_folder;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getZipFile() {
        return zipFile;
    }

    public void setZipFile(String zipFile) {
        this.zipFile = zipFile;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl_thumbnail() {
        return url_thumbnail;
    }

    public void setUrl_thumbnail(String url_thumbnail) {
        this.url_thumbnail = url_thumbnail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSticker(List<String> sticker) {
        this.sticker = sticker;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnail_folder(String thumbnail_folder) {
        this.thumbnail_folder = thumbnail_folder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(folder);
        parcel.writeStringList(sticker);
        parcel.writeString(thumbnail);
        parcel.writeString(thumbnail_folder);
        parcel.writeString(zipFile);
        parcel.writeString(icon);
        parcel.writeString(url_thumbnail);
    }
}
