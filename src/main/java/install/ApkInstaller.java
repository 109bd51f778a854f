/*
 * Opens the system package installer for an apk file on disk, through a content URI from the app's
 * update FileProvider. A missing file makes install return without doing anything.
 */
package install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 打开系统安装界面安装下载好的 apk（经更新用的 FileProvider 授权读取）
 */
public class ApkInstaller {

    private ApkInstaller() {
    }

    public static void install(Context context, String apkPath) {
        File apk = new File(apkPath);
        if (!apk.exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updateprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Read permission lets the installer open the content URI; NEW_TASK lets a non-activity
        // context start the intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
