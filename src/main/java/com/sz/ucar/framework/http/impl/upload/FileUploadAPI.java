/*
 * Retrofit declaration for a multipart POST to a per-call URL. The params become query-string
 * entries, each map entry becomes a form part named by its key, and the response is returned as a
 * JSONObject.
 */
package com.sz.ucar.framework.http.impl.upload;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface FileUploadAPI {

    @Multipart
    @POST
    Observable<JSONObject> uploadFile(@Url String url, @QueryMap Map<String,String> params, @PartMap() Map<String, RequestBody> map);

}
