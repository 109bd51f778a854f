/*
 * Retrofit service with three generic endpoints whose relative path is passed per call, each
 * emitting a fastjson object. It offers a GET with query parameters, a form-encoded POST with
 * fields, and a POST whose raw body is sent as UTF-8 JSON.
 */
package com.sz.ucar.commonsdk.http.core;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 通用请求接口
 */
public interface CommonApiService {
    /**
     * encoded = true inserts the path as given, so slashes in it are not escaped.
     */
    @GET("{url}")
    Observable<JSONObject> getResponse(@Path(encoded = true, value = "url") String urlAppend, @QueryMap Map<String,
            String> params);

    @FormUrlEncoded
    @POST("{url}")
    Observable<JSONObject> postResponse(@Path(encoded = true, value = "url") String urlAppend, @FieldMap Map<String,
            String> params);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("{url}")
    Observable<JSONObject> postJSONBody(@Path(encoded = true, value = "url") String urlAppend, @Body RequestBody body);
}
