/*
 * Returns a Uri for a file: a FileProvider content Uri under the authority <package>.upload on
 * Android N and later, and a plain file Uri before that.
 */
package utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUriUtils {

    /**
     * 封装文件uri
     */
    public static Uri getFileUri(Context context, File file) {
        Uri photoUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under one of its paths, or getUriForFile throws IllegalArgumentException.
            photoUri = FileProvider.getUriForFile(context, getFileProviderAuthority(context), file);
        } else {
            photoUri = Uri.fromFile(file);
        }
        return photoUri;
    }

    public static String getFileProviderAuthority(Context context) {
        return context.getPackageName() + ".upload";
    }
}
