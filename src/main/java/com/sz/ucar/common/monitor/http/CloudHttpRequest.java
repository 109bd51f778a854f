/*
 * Describes a configuration fetch for the shared HttpRequest framework: getObservable builds the
 * POST body from the app key set by MonitorPayloads.init and the last stored config version. The
 * other methods supply the base address, tag and retry settings, and return no response decrypt
 * handler.
 */
package com.sz.ucar.common.monitor.http;

import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.common.monitor.message.MonitorPayloads;

import com.sz.ucar.framework.http.HttpRequest;
import com.sz.ucar.framework.http.ResponseDecryptHandler;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import utils.SystemUtils;

public class CloudHttpRequest implements HttpRequest {

    public static final String KEY_CLOUD_CONF_VERSION = "key_cloud_conf_version";

    @Override
    public Observable getObservable(Retrofit retrofit) {
        CloudApiService service = retrofit.create(CloudApiService.class);
        // The stored version defaults to 0 when none has been saved and is sent as a string, for
        // example "0".
        int confVersion = SystemUtils.getInt(KEY_CLOUD_CONF_VERSION, 0);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appKey", MonitorPayloads.appKey);
        jsonObject.put("versionCode", String.valueOf(confVersion));
        return service.loadConf("/mjapi/monitor",
                RequestBody.create(MediaType.parse("Content-Type:application/json"), jsonObject.toJSONString()));
    }

    @Override
    public String getBaseURL() {
        return "https://monitor.example";
    }

    @Override
    public Object getTag() {
        return "cloud_http";
    }

    @Override
    public long getRetryDelay() {
        return 0L;
    }

    @Override
    public long getRetryIncreaseDelay() {
        return 0L;
    }

    /**
     * Allows 3 retries, paired with the zero base and incremental retry delays above.
     */
    @Override
    public int getRetryCount() {
        return 3;
    }

    @Override
    public ResponseDecryptHandler responseDecryptHandler() {
        return null;
    }
}
