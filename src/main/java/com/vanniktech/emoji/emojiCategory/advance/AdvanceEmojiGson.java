package com.vanniktech.emoji.emojiCategory.advance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for one advance emoji category: an icon plus its word items.
 */
public class AdvanceEmojiGson {
    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("list")
    @Expose
    private ArrayList<AdvanceEmojiItemGson> list ;


    public String getIcon() {
        return icon;
    }

    /**
     * Null when the JSON has no "list" key; Gson leaves the field unset.
     */
    public ArrayList<AdvanceEmojiItemGson> getList() {
        return list;
    }


}
