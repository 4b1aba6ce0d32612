package com.lanvibex.salesmaxx.myapp.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.google.common.io.ByteStreams;
import com.google.firebase.crash.FirebaseCrash;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns picked or captured attachment Uris into file paths and display names.
 */
public class FilesAttachmentUtility {

    public FilesAttachmentUtility() {

    }

    /**
     * A file:// Uri gives its own path. A content:// Uri gives its _data column when the provider
     * has one; otherwise (a FileProvider Uri, for example) the content is copied to a file of the
     * same name in the cache folder and that copy's path is returned. Null when it cannot be read.
     */
    public static String getAbsolutePathOfFile(Context context, Uri uri) {
        // A file Uri needs no content resolver; its path is used as it stands.
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        try {
            // The cursor may be null when the provider gives no answer. Exceptions thrown here are
            // caught below and give a null result.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex gives -1 when the provider has no _data column, and moveToFirst
                // is false on an empty cursor. Either way, the copy below is used.
                if (dataIndex != -1 && cursor.moveToFirst()) {
                    path = cursor.getString(dataIndex);
                }
                cursor.close();
            }
            // An empty path is treated the same as null.
            if (TextUtils.isEmpty(path)) {
                // Uris with the same file name share one cache file, so a later copy overwrites an
                // earlier one.
                File copy = new File(context.getCacheDir(), getFileNameWithExtension(uri, context));
                InputStream in = context.getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(copy);
                ByteStreams.copy(in, out);
                out.close();
                in.close();
                // The path is set only after the copy has finished. If the copy fails, the method
                // still returns null rather than the path of a partial file.
                path = copy.getAbsolutePath();
            }
        } catch (Exception e) {
            FirebaseCrash.report(e);
            LogUtil.e("FilesAttachmentUtility", "getAbsolutePathOfFile " + e.toString());
        }
        return path;
    }

    /**
     * The provider's display name (for example "IMG_0001.jpg"), or the last path segment; an
     * extension from the Uri's MIME type is added when the name has none.
     */
    public static String getFileNameWithExtension(Uri uri, Context context) {
        String name = null;
        // Only content Uris are asked for a display name; any other scheme goes straight to the
        // path segment.
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex != -1 && cursor.moveToFirst()) {
                    name = cursor.getString(nameIndex);
                }
                cursor.close();
            }
        }
        if (TextUtils.isEmpty(name)) {
            // This may be null for a Uri without a path, and then the name is returned as null.
            name = uri.getLastPathSegment();
        }
        // Any dot counts as an extension. For example, "IMG_0001" of type image/jpeg becomes
        // "IMG_0001.jpg", but "v1 2.draft" is left unchanged.
        if (name != null && !name.contains(".")) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            if (!TextUtils.isEmpty(extension)) {
                name = name + "." + extension;
            }
        }
        return name;
    }
}
