/*
 * Uploads one file or byte array as a multipart part named "file" using RxJava and Retrofit, and
 * reports start, result and errors to a FileUploadListener. Callers chain the setters, then call
 * start. start stores the listener, creates a CallBack and runs download(). download() builds the
 * observable in getObservable, applies retries and delivers callbacks on the main thread.
 * Interceptors from an HttpServiceImpl given to start are copied into the per-request OkHttp
 * client, and cancel disposes the active subscription.
 */
package com.sz.ucar.framework.http.impl.upload;

import android.content.Context;
import android.os.Handler;

import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.framework.http.FileUploadListener;
import com.sz.ucar.framework.http.ChainWrapper;
import com.sz.ucar.framework.http.HttpService;
import com.sz.ucar.framework.http.ResponseDecryptHandler;
import com.sz.ucar.framework.http.UploadRequest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.http.HttpServiceImpl;
import app.http.ResponseConverterFactory;
import app.http.RetryWithDelay;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class FileUploadRequestImpl extends UploadRequest {
    private HashMap<String, String> parameters = new HashMap();
    /**
     * Timeouts are in seconds. They stay 0 if their setters are not called, and OkHttp treats 0 as
     * no timeout.
     */
    private int connectTimeout;
    private Context context;
    private byte[] data;
    /**
     * Set in the Observer's onSubscribe and cleared by stop, so cancel only affects an upload that
     * has been subscribed.
     */
    private Disposable disposable;
    private File file;
    private CallBack callback;
    private ResponseDecryptHandler handler;
    private HttpServiceImpl httpServiceImpl;
    private FileUploadListener listener;
    private int readTimeout;
    /**
     * The three retry values go unchanged into RetryWithDelay in download() and default to 0.
     */
    private int retryCount;
    private long retryDelay;
    private long retryIncreaseDelay;
    private String url;
    private int writeTimeout;


    /**
     * Uploads the given file; a null map leaves parameters empty.
     */
    public FileUploadRequestImpl(Context context, String url, File file, Map<String, String> map) {
        this.context = context;
        this.url = url;
        this.file = file;
        if (map != null) {
            this.parameters.putAll(map);
        }
    }

    private <T> void download() {
        // With neither a file nor bytes, the listener gets an error and no request is built.
        if (this.file == null && this.data == null) {
            notifyError(new Exception("No file to upload"));
            return;
        }
        // The first subscribeOn(io) is nearest the source, so the HTTP call subscribes on an io
        // thread. The later subscribeOn(mainThread) and observeOn make onRequestStart and every
        // Observer callback run on the main thread.
        getObservable(this.callback).retryWhen(new RetryWithDelay(this.retryCount, this.retryDelay, this.retryIncreaseDelay)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            
            @Override
            public void accept(Disposable disposable) {
                if (FileUploadRequestImpl.this.listener != null) {
                    FileUploadRequestImpl.this.listener.onRequestStart();
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JSONObject>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                FileUploadRequestImpl.this.notifyError(throwable);
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                if (FileUploadRequestImpl.this.listener != null) {
                    // Converts the response to the listener's TypeReference type T before the
                    // completion check.
                    Object javaObject = jsonObject.toJavaObject(FileUploadRequestImpl.this.listener.getType());
                    // The result is reported only when the CallBack reports isComplete().
                    // Otherwise the listener gets an error even though the server answered.
                    if (FileUploadRequestImpl.this.callback == null || !FileUploadRequestImpl.this.callback.isComplete()) {
                        FileUploadRequestImpl.this.listener.onRequestError(new Exception("File not download complete"));
                    } else {
                        FileUploadRequestImpl.this.listener.onRequestResult(javaObject);
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                FileUploadRequestImpl.this.disposable = disposable;
            }
        });
    }

    private Observable<JSONObject> getObservable(CallBack callback) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(this.connectTimeout, TimeUnit.SECONDS);
        builder.writeTimeout(this.writeTimeout, TimeUnit.SECONDS);
        builder.readTimeout(this.readTimeout, TimeUnit.SECONDS);
        if (this.httpServiceImpl != null) {
            // Each interceptor from HttpServiceImpl is wrapped so that it receives a ChainWrapper
            // around OkHttp's chain. They are added in the order getInterceptors returns them.
            for (Object obj : this.httpServiceImpl.getInterceptors()) {
                builder.addInterceptor(new Interceptor() {

                    @Override
                    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
                        return ((Interceptor) obj).intercept(new ChainWrapper(chain));
                    }
                });
            }
        }
        // Retrofit needs a base URL; the upload's own url goes through @Url, which Retrofit
        // resolves against it. Responses are converted by ResponseConverterFactory with the
        // decrypt handler, which is null unless setResponseDecryptHandler was called.
        Retrofit retrofit = new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl("https://files.example/").client(builder.build()).addConverterFactory(ResponseConverterFactory.create(this.handler)).build();
        // Uses the file when present, otherwise the bytes given to the byte[] constructor.
        RequestBody body = this.file != null ? RequestBody.create(MediaType.parse("multipart/form-data"), this.file) : RequestBody.create(MediaType.parse("multipart/form-data"), this.data);
        // Byte uploads carry the fixed filename image.jpg.
        String name = this.file != null ? this.file.getName() : "image.jpg";
        // The same CallBack created in start is passed into ProgressRequestBody here and later
        // checked with isComplete in onNext.
        RequestBody progressBody = new ProgressRequestBody(body, callback);
        Map parts = new HashMap(1);
        // Retrofit writes a @PartMap key into name="…". The embedded quotes therefore give, for
        // a.png, Content-Disposition: form-data; name="file"; filename="a.png".
        parts.put("file\"; filename=\"" + name, progressBody);
        return retrofit.create(FileUploadAPI.class).uploadFile(this.url, this.parameters, parts);
    }

    
    /**
     * Does nothing without a listener. The early check in download and the Observer's onError both
     * report through here.
     */
    private void notifyError(Throwable throwable) {
        if (this.listener != null) {
            this.listener.onRequestError(throwable);
        }
    }

    private void stop() {
        if (this.disposable != null) {
            this.disposable.dispose();
            // Nulling the field makes a second cancel call do nothing.
            this.disposable = null;
        }
    }

    public void cancel() {
        stop();
    }

    public UploadRequest setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public UploadRequest setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    @Override
    public UploadRequest setResponseDecryptHandler(ResponseDecryptHandler handler) {
        this.handler = handler;
        return this;
    }

    public UploadRequest setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public UploadRequest setRetryDelay(long retryDelay) {
        this.retryDelay = retryDelay;
        return this;
    }

    public UploadRequest setRetryIncreaseDelay(long retryIncreaseDelay) {
        this.retryIncreaseDelay = retryIncreaseDelay;
        return this;
    }

    public UploadRequest setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    @Override
    public <T> void start(FileUploadListener<T> fileUploadListener) {
        this.listener = fileUploadListener;
        // Needs a non-null context for its main looper. The listener is also handed to the
        // CallBack along with a Handler on that looper.
        this.callback = new CallBack(new Handler(this.context.getMainLooper()), fileUploadListener);
        download();
    }

    public <T> void start(HttpService httpService, FileUploadListener<T> fileUploadListener) {
        if (httpService != null) {
            // Any HttpService other than HttpServiceImpl throws ClassCastException here. A null
            // one keeps whatever instance was stored before.
            this.httpServiceImpl = (HttpServiceImpl) httpService;
        }
        start(fileUploadListener);
    }


    /**
     * Uploads raw bytes instead of a file; parameters are copied the same way as in the file
     * constructor.
     */
    public FileUploadRequestImpl(Context context, String url, byte[] data, Map<String, String> map) {
        this.context = context;
        this.url = url;
        this.data = data;
        if (map != null) {
            this.parameters.putAll(map);
        }
    }

}
