package com.vanniktech.emoji.emojiCategory.sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sticker category read by Gson from JSON and passed between components as a Parcelable.
 */
public class GSONEmojiStickerCategory implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("folder")
    @Expose
    private String folder;

    @SerializedName("sticker")
    @Expose
    private List<String> sticker = null;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    @SerializedName("thumbnail_folder")
    @Expose
    private String thumbnail_folder;

    @SerializedName("zip_file")
    @Expose
    private String zipFile;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("url_thumbnail")
    @Expose
    private String url_thumbnail;

    /**
     * Not annotated, so Gson sets no value from JSON, and it is not parceled; a parceled copy
     * always comes back true.
     */
    private boolean isAdd = true;

    public static final Parcelable.Creator<GSONEmojiStickerCategory> CREATOR = new Parcelable.Creator<GSONEmojiStickerCategory>() {
        @Override
        public GSONEmojiStickerCategory createFromParcel(Parcel in) {
            return new GSONEmojiStickerCategory(in);
        }

        @Override
        public GSONEmojiStickerCategory[] newArray(int size) {
            return new GSONEmojiStickerCategory[size];
        }
    };

    public String getFolder() {
        return folder;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public List<String> getSticker() {
        return sticker;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getZipFile() {
        return zipFile;
    }

    public GSONEmojiStickerCategory() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value.
     */
    protected GSONEmojiStickerCategory(Parcel in) {
        name = in.readString();
        folder = in.readString();
        sticker= in.createStringArrayList();
        thumbnail = in.readString();
        thumbnail_folder = in.readString();
        zipFile = in.readString();
        icon = in.readString();
        url_thumbnail = in.readString();
    }

    public String getUrl_thumbnail() {
        return url_thumbnail;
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

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(folder);
        dest.writeStringList(sticker);
        dest.writeString(thumbnail);
        dest.writeString(thumbnail_folder);
        dest.writeString(zipFile);
        dest.writeString(icon);
        dest.writeString(url_thumbnail);
    }


}
