/*
 * Sends a multipart upload through Retrofit and RxJava2 and reports start, result and error to a
 * FileUploadListener. Setters fill in the url, query parameters, parts, timeouts, retry settings
 * and response decrypt handler. start then builds a fresh OkHttp client and Retrofit instance from
 * those fields, so every setter must run before it. The subscription's Disposable is kept in a
 * field so cancel can stop the running upload. Results arrive on the main thread and are converted
 * to the listener's target type.
 */
package com.sz.ucar.framework.http.impl.upload;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.framework.http.FileUploadListener;
import com.sz.ucar.framework.http.ChainWrapper;
import com.sz.ucar.framework.http.HttpService;
import com.sz.ucar.framework.http.ResponseDecryptHandler;
import com.sz.ucar.framework.http.UploadRequest;

import app.http.HttpServiceImpl;
import app.http.ResponseConverterFactory;
import app.http.RetryWithDelay;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class MultiFileUploadRequestImpl extends UploadRequest{

    private FileUploadListener listener;

    private Disposable disposable;

    private HttpServiceImpl httpServiceImpl;

    // 请求url
    private String url;
    /**
     * setParameters merges into this map instead of replacing it, so repeated calls add keys and a
     * later value for the same key wins.
     */
    private HashMap<String, String> parameters = new HashMap();

    // 请求体
    private HashMap<String, RequestBody> partMap = new HashMap();

    private ResponseDecryptHandler handler;

    // 重试次数
    private int retryCount;
    // 重试间隔
    private long retryDelay;
    // 重试叠加时间
    private long retryIncreaseDelay;

    // 请求超时时间
    private int connectTimeout;
    private int readTimeout;
    private int writeTimeout;
    private Context context;

    private Observable<JSONObject> getObservable() {
        // Timeouts are in seconds. A field whose setter was never called stays 0, which OkHttp
        // treats as no timeout.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS);
        //添加拦截器
        if (httpServiceImpl != null) {
            // Each interceptor from the HTTP service is cast to Interceptor and wrapped so that it
            // sees a ChainWrapper around OkHttp's chain. They are added in the order the service
            // returns them.
            for (Object interceptor : httpServiceImpl.getInterceptors()) {
                okHttpBuilder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws java.io.IOException {
                        return ((Interceptor) interceptor).intercept(new ChainWrapper(chain));
                    }
                });
            }
        }
        // Retrofit needs a base URL to build, but the per-request url goes to uploadFile instead.
        // The converter uses the handler as it stands at this moment, so the handler must be set
        // before start.
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://download.example/")
                .client(okHttpBuilder.build())
                .addConverterFactory(ResponseConverterFactory.create(handler))
                .build();
        FileUploadAPI api = retrofit.create(FileUploadAPI.class);
        return api.uploadFile(url, parameters,partMap);
    }

    private void notifyError(Throwable throwable) {
        if (listener != null) {
            listener.onRequestError(throwable);
        }
    }
    /**
     * Disposes the current upload and clears the field, so a second call, or a call before start,
     * does nothing.
     */
    @Override
    public void cancel() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public <T> void start(final FileUploadListener<T> requestListener) {
        listener = requestListener;
        final FileUploadListener<T> finalRequestListener = requestListener;
        // The retry wrapper resubscribes to the upload using the count, delay and increasing delay
        // set earlier, and onError runs only after it stops retrying. The first subscribeOn puts
        // the network call on the IO scheduler. The later main-thread subscribeOn makes
        // doOnSubscribe, and so onRequestStart, run on the main thread.
        getObservable().retryWhen(new RetryWithDelay(retryCount, retryDelay, retryIncreaseDelay))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        callbackRequestStart(finalRequestListener);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stored so that cancel can dispose this subscription.
                        MultiFileUploadRequestImpl.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        handleResult(jsonObject);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        notifyError(throwable);
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResult(JSONObject jsonObject) {
                        deliverResult(jsonObject);
                    }

                    private void deliverResult(JSONObject jsonObject) {
                        if (finalRequestListener == null) {
                            return;
                        }
                        // the listener carries the target type of the result
                        final Object obj = jsonObject.toJavaObject(finalRequestListener.getType());
                        // The cast is unchecked: T is taken to match the type the listener
                        // returned from getType.
                        finalRequestListener.onRequestResult((T) obj);
                    }
                });
    }

    @Override
    public <T> void start(HttpService httpService, FileUploadListener<T> listener) {
        // A service that is not an HttpServiceImpl throws ClassCastException here. With null, a
        // service set by an earlier call is kept and its interceptors still apply.
        if (httpService != null) {
            httpServiceImpl = (HttpServiceImpl)httpService;
        }
        start(listener);
    }

    private <T> void callbackRequestStart(FileUploadListener<T> requestListener) {
        if (requestListener != null) {
            requestListener.onRequestStart();
        }
    }

    public Context getContext() {
        return context;
    }

    public ResponseDecryptHandler getHandler() {
        return handler;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setHandler(ResponseDecryptHandler handler) {
        this.handler = handler;
    }

    @Override
    public UploadRequest setResponseDecryptHandler(ResponseDecryptHandler handler) {
        setHandler(handler);
        return this;
    }

    public void setParameters(HashMap<String, String> parameters) {
        if (parameters != null) {
            this.parameters.putAll(parameters);
        }
    }

    /**
     * Replaces the map reference, unlike setParameters, which merges.
     */
    public void setPartMap(HashMap<String, RequestBody> partMap) {
        this.partMap = partMap;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setRetryDelay(long retryDelay) {
        this.retryDelay = retryDelay;
    }

    public void setRetryIncreaseDelay(long retryIncreaseDelay) {
        this.retryIncreaseDelay = retryIncreaseDelay;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }
}
