/*
 * Retrofit contract for one JSON POST whose path is supplied on each call and whose reply is
 * parsed into a JSON object.
 */
package com.sz.ucar.common.monitor.http;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CloudApiService {
    /**
     * encoded = true leaves slashes in the url argument unescaped in the path.
     */
    @Headers("Content-Type:application/json")
    @POST("{url}")
    Observable<JSONObject> loadConf(@Path(value = "url", encoded = true) String url,
                                    @Body RequestBody body);
}
