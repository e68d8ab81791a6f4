// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.utility.zip.ZipUtil): zips the files of a folder.
package com.netease.nrtc.utility.zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipUtil {

    public static void zip(String dirPath, String zipPath) throws IOException {
        File[] files = new File(dirPath).listFiles();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            if (files == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            for (File file : files) {
                if (!file.isFile()) {
                    continue;
                }
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                out.closeEntry();
            }
        }
    }
}
