/*
 * Retrofit declaration for a streamed GET of a per-call URL, sending the given string as the RANGE
 * header. Streaming keeps the body out of memory.
 */
package com.sz.ucar.framework.http.impl.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileDownloadAPI {

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Header("RANGE") String start, @Url String url);
}
