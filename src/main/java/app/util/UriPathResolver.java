package app.util;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns a Uri into a filesystem path through the DATA column. Any case not handled returns null.
 */
public class UriPathResolver {

    /**
     * Resolves the file path of a uri, using the document provider lookup from api level 19 on
     *
     * @param context for ContentResolver
     * @param uri     file path uri
     * @return file real absolute path
     */
    public static String getPath(Context context, Uri uri) {
        // DocumentsContract exists from API 19, so older devices query the uri directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return getDocumentPath(context, uri);
        } else {
            return getDataPath(context, uri);
        }
    }

    @SuppressLint("NewApi")
    public static String getDocumentPath(Context context, Uri uri) {
        String retPath = null;

        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);

            if (isMediaDocument(uri)) {
                // Media document ids look like "image:42", and the part after the colon is the row
                // id. An id without a colon throws ArrayIndexOutOfBoundsException.
                String[] split = docId.split(":");
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {split[1]};

                // The lookup uses the external table that matches the type before the colon.
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                retPath = queryDataColumn(context, contentUri, selection, selectionArgs);

            } else if (isDownloadsDocument(uri)) {
                final String id = docId;
                // Download ids must be numeric, e.g. "17". Anything else throws
                // NumberFormatException.
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                retPath = queryDataColumn(context, contentUri, null, null);
            }

        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            retPath = queryDataColumn(context, uri, null, null);

        } else if ("file".equals(uri.getScheme())) {
            retPath = uri.getPath();
        }

        // Document uris from any other provider reach here as null.
        return retPath;
    }

    /**
     * Returns the data field of a Uri
     *
     * @param context for ContentResolver
     * @param uri     file Uri
     * @return data field, absolute file path
     */
    public static String getDataPath(Context context, Uri uri) {
        return queryDataColumn(context, uri, null, null);
    }

    /**
     * Query data field for result path
     *
     * @param context       context
     * @param uri           query uri resource
     * @param selection     selection condition
     * @param selectionArgs selection condition value
     * @return the data column of the first row, or null
     */
    public static String queryDataColumn(
            Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(projection[0]);
                path = cursor.getString(column_index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return path;
    }


    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
