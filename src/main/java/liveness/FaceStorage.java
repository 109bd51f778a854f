/*
 * Holds the path of a "faceapp" folder under the external storage root, built once when the class
 * loads.
 */
package liveness;

import android.os.Environment;

/**
 * 外部存储中的应用目录路径
 *
 */
public class FaceStorage {

    public static String appDir =  Environment.getExternalStorageDirectory().getAbsolutePath() + "/faceapp";

}
