package com.vanniktech.emoji.emojiCategory.sticker;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.vanniktech.emoji.emojiCategory.util.StickerUtil;
import com.vanniktech.emoji.model.GSONEmojiStickerCategory;

import io.reactivex.Single;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StickerRepository {
    private final Context mContext;
    public StickerRepository(Context context) {
        mContext = context;
    }

    /**
     * Reads the category list from a fixed path under the app's private files folder. If the file
     * is missing, FileReader throws before anything is parsed.
     */
    private List<GSONEmojiStickerCategory> _getGSONEmojiStickerCategoryFromJsonFile(Context context) throws IOException {
        File file = new File(context.getFilesDir(), "cloud_sticker/sticker_tree_3.json");
        List<GSONEmojiStickerCategory> categories = new ArrayList<>();

        Type listType = new TypeToken<List<GSONEmojiStickerCategory>>() {
        }.getType();

        Gson gson = new Gson();

        JsonReader reader = new JsonReader(new FileReader(file));
        try {
            categories.addAll(gson.fromJson(reader, listType));
        } finally {
            reader.close();
        }

        return categories;
    }

    /**
     * Emits only the categories whose folder StickerUtil reports as downloaded, in the file's
     * order. An exception thrown inside create, such as an IOException from reading the file,
     * reaches the subscriber as onError. The work runs on whatever scheduler the subscriber
     * chooses.
     */
    public Single<List<GSONEmojiStickerCategory>> getDownloadedGSONEmojiStickerCategory(Context context) {
        return Single.create(emitter -> {
            List<GSONEmojiStickerCategory> categories = _getGSONEmojiStickerCategoryFromJsonFile(context);
            List<GSONEmojiStickerCategory> downloadedCategories = new ArrayList<>();
            for (GSONEmojiStickerCategory category : categories) {
                if (StickerUtil.getInstance().isDownloaded(context, category.getFolder()))
                    downloadedCategories.add(category);
            }
            emitter.onSuccess(downloadedCategories);
        });
    }
}
