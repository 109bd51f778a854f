package kb;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 活体/人脸核验接口的网络请求：以 multipart 表单 POST，文本参数与图片文件放在同一表单里，
 * 结果在 OkHttp 的工作线程回调，调用方自行切回主线程。
 */
public class FlymeStatusBarHelper {

    private static final MediaType IMAGE_JPEG = MediaType.parse("image/jpeg");

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface ResponseCallback {
        void onFailure(Exception cause);

        /**
         * @param response 响应体文本，无响应体时为 null
         */
        void onSuccess(String response);
    }

    /**
     * @param headerMap 请求头，可为 null
     * @param bodyMap   表单参数：File 作为图片文件上传，其余按 toString 作为文本参数，null 值跳过
     */
    public static void request(String url, Map<String, String> headerMap, Map<String, Object> bodyMap,
                               final ResponseCallback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        int parts = 0;
        if (bodyMap != null) {
            for (Map.Entry<String, Object> entry : bodyMap.entrySet()) {
                Object value = entry.getValue();
                if (value == null) {
                    continue;
                }
                if (value instanceof File) {
                    File file = (File) value;
                    body.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(file, IMAGE_JPEG));
                } else {
                    body.addFormDataPart(entry.getKey(), value.toString());
                }
                parts++;
            }
        }
        Request.Builder builder = new Request.Builder().url(url);
        if (headerMap != null) {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
        }
        // 空表单不能构造 multipart，按空 POST 发出
        builder.post(parts > 0 ? body.build() : RequestBody.create(new byte[0], null));
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody responseBody = response.body();
                    String text = responseBody == null ? null : responseBody.string();
                    if (callback != null) {
                        callback.onSuccess(text);
                    }
                } catch (IOException e) {
                    if (callback != null) {
                        callback.onFailure(e);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }
}
