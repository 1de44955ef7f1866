package com.vanniktech.emoji.emojiCategory.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class StickerUtil {

    private static StickerUtil sInstance = null;

    private StickerUtil() {
    }

    public static StickerUtil getInstance() {
        // Lazy creation is not synchronized; concurrent first calls can each build an instance,
        // which is harmless because the class holds no state.
        if (sInstance == null) {
            sInstance = new StickerUtil();
        }
        return sInstance;
    }

    public boolean isDownloaded(Context context, String category) {
        // Category names are lowercased with the device locale, so the same category must map to
        // the same folder name here and in the other lookups.
        File folderCategoryDownloaded = new File(context.getFilesDir(), "cloud_sticker/" +
                category.toLowerCase(Locale.getDefault()));

        return FileUtil.folderExist(folderCategoryDownloaded);
    }

    public String getStickerIcon(Context context, String category, String stickerIconName) {
        File folderCategoryDownloaded = new File(context.getFilesDir(), "cloud_sticker/" +
                category.toLowerCase(Locale.getDefault()));

        File stickerIcon = new File(folderCategoryDownloaded, stickerIconName);

        // Returns null rather than a path when the icon has not been downloaded, so callers must
        // handle null.
        if (FileUtil.fileExist(stickerIcon)) {
            return stickerIcon.getAbsolutePath();
        }
        return null;
    }

    public String getStickerDownloaded(Context context, String category, String sticker) {
        // Downloaded stickers sit one level deeper than the icon, in a subfolder named after the
        // category again, e.g. "Animals" gives cloud_sticker/animals/animals.
        File folderCategoryDownloaded = new File(context.getFilesDir(), "cloud_sticker/" +
                category.toLowerCase(Locale.getDefault()) +
                "/" +
                category.toLowerCase(Locale.getDefault()));

        File stickerFile = new File(folderCategoryDownloaded, sticker);

        if (FileUtil.fileExist(stickerFile)) {
            return stickerFile.getAbsolutePath();
        }
        return null;
    }
}
