/*
 * Retrofit endpoints that post to or get a relative action path and return the reply as an
 * Observable of fastjson JSONObject. encoded = true on the path keeps slashes in the action
 * unescaped.
 */
package com.ixratia.zpack.core.mapi.http;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ApiService {

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("{url}")
    Observable<JSONObject> getResult(@Path(value = "url", encoded = true) String url, @Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("{url}")
    Observable<JSONObject> getResult(@Path(value = "url", encoded = true) String url, @FieldMap Map<String, String> param, @HeaderMap Map<String, String> headers);

    /**
     * Used by Request.getObservable; the query map is marked encoded, so values such as the q
     * parameter are sent without further URL escaping.
     */
    @GET("{url}")
    Observable<JSONObject> getJSONResult(@Path(value = "url", encoded = true) String url, @QueryMap(encoded = true) Map<String, String> param, @HeaderMap Map<String, String> headers);
}
