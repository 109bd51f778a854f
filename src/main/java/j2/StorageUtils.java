/*
 * True only when external storage is mounted read-write; a read-only mount counts as unavailable.
 */
package j2;

import android.os.Environment;

public class StorageUtils {

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
