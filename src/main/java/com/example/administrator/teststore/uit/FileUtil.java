package com.example.administrator.teststore.uit;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * File paths of the picked and cropped images.
 */
public class FileUtil {

    /**
     * The path of a file:// uri, or the _data column of a content:// uri; null otherwise.
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (cursor.moveToFirst() && index > -1) {
                    path = cursor.getString(index);
                }
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Makes the folder when it is missing and returns it.
     */
    public static String checkDirPath(String dir) {
        new File(dir).mkdirs();
        return dir;
    }
}
