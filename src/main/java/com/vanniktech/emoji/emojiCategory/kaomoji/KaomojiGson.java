package com.vanniktech.emoji.emojiCategory.kaomoji;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one kaomoji group, read from "name" and "emoji".
 */
public class KaomojiGson {
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("emoji")
    @Expose
    private List<String> emoji = null;


    public List<String> getEmoji() {
        return emoji;
    }

    public String getName() {
        return name;
    }
}
