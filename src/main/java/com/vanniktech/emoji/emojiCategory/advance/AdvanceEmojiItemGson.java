package com.vanniktech.emoji.emojiCategory.advance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one entry of a category's "list" array.
 */
public class AdvanceEmojiItemGson {
    @SerializedName("word")
    @Expose
    private String word;

    public String getWord() {
        return word;
    }
}
