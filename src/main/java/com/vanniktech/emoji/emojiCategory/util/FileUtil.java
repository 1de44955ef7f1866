package com.vanniktech.emoji.emojiCategory.util;

import java.io.File;

public abstract class FileUtil {

    /**
     * True for files and folders alike, since only existence is checked.
     */
    public static boolean fileExist(File file) {
        return file.exists();
    }

    public static boolean folderExist(File folder) {
        // Requires a directory; a plain file at the same path counts as absent.
        return folder.exists()  && folder.isDirectory();
    }
}
