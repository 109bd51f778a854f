/*
 * Static helpers for the liveness feature: a yyyyMMdd date stamp, a device id kept in PrefsStore,
 * and the raw "model" resource loaded as bytes.
 */
package liveness;

import android.content.Context;
import android.util.Base64;

import com.sz.renbeto.live.R;

import app.camera.PrefsStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class LivenessUtils {

    /**
     * 将时间戳格式化为yyyyMMdd
     */
    public static String formatDate(long tick) {
        Date date = new Date(tick);
        // A new formatter is built on each call and uses the device's default time zone and
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }

    /**
     * 读取已保存的uuid，没有则生成并保存
     */
    public static String getUuid(Context context) {
        String key_uuid = "key_uuid";
        PrefsStore localdata = new PrefsStore(context);
        String uuid = localdata.getString(key_uuid);
        // A null read counts as no stored id. The new id is saved, so later calls return the same
        // string.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // Base64.DEFAULT appends a line break, so the stored id ends with a newline.
            uuid = Base64.encodeToString(uuid.getBytes(), Base64.DEFAULT);
            localdata.putString(key_uuid, uuid);
        }
        return uuid;
    }

    /**
     * 读取model资源文件返回字节数据
     */
    public static byte[] readModelBytes(Context context) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().openRawResource(R.raw.model);
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.close();

        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // If reading fails, the bytes copied before the error are returned, possibly an empty
        // array.
        return outputStream.toByteArray();
    }
}
