package com.elrelin.ledsms.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

/**
 * Extracts a zip archive into a destination folder. All entries share one 1024-byte buffer, so one
 * instance should not run two unzips at the same time.
 */
class Decompress {
    private final byte[] buffer = new byte[1024];
    private final String zipFile;

    private final File destinationDir;

    /**
     * The destination folder is created here, in the constructor, before unzip is ever called.
     */
    Decompress(String zipFilePath, String destinationPath) {
        zipFile = zipFilePath;
        destinationDir = _dirChecker(destinationPath);
    }

    /**
     * The result of mkdirs is ignored. A failure shows up later, when unzip checks isDirectory.
     */
    private File _dirChecker(String dir) {
        File file = new File(dir);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        return file;
    }

    public static File createFileOutput(File destinationDir, ZipEntry zipEntry) throws IOException {
        String zipFileName = zipEntry.getName();
        File destFile = new File(destinationDir, zipFileName);

        // Canonical paths resolve ".." and links, so an entry named "../x" resolves outside the
        // folder and is rejected. The trailing separator stops a sibling folder such as "dest2"
        // from passing a prefix test against "dest".
        String destDirPath = destinationDir.getCanonicalPath();
        String destFilePath = destFile.getCanonicalPath();
        if (!destFilePath.startsWith(destDirPath + File.separator)) {
            throw new ZipException("Illegal name: " + zipFileName);
        }
        return destFile;
    }

    void unzip(OnUnzipResultListener onUnzipResultListener) {
        // Catches the case where the constructor could not create the destination folder.
        if (!destinationDir.isDirectory()) {
            onUnzipResultListener.onFailed();
            return;
        }
        try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                if (zipEntry.isDirectory()) {
                    _dirChecker(destinationDir.getAbsolutePath() + "/" + zipEntry.getName());
                } else {
                    File unzipFile = createFileOutput(destinationDir, zipEntry);
                    // An archive may list a file without an entry for its folder.
                    _dirChecker(unzipFile.getParent());
                    try (FileOutputStream fileOutputStream = new FileOutputStream(unzipFile)) {
                        int count;
                        // read returns -1 at the end of the current entry, not at the end of the
                        // whole archive.
                        while ((count = zipInputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, count);
                        }
                    }
                    zipInputStream.closeEntry();
                }
            }
        } catch (Exception e) {
            onUnzipResultListener.onFailed();
        }
    }

    interface OnUnzipResultListener {
        void onFailed();
    }
}
