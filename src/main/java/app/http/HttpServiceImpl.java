/*
 * Sends HTTP requests through one shared OkHttpClient and connection pool, building a fresh
 * Retrofit per request whose converter factory carries that request's decrypt handler. sendRequest
 * wraps the request in a proxy when the app globals are initialized, applies delayed retries, runs
 * the call on the IO scheduler and delivers callbacks on the Android main thread. Each
 * subscription of a tagged request is recorded in a per-tag CompositeDisposable and removed again
 * on completion or error. cancelRequests disposes whatever is still held for a tag.
 */
package app.http;

import com.sz.ucar.framework.http.ChainWrapper;
import com.sz.ucar.framework.http.HttpListener;
import com.sz.ucar.framework.http.HttpService;
import com.sz.ucar.framework.http.impl.plugin.HttpRequestProxy;

import app.globals.AppGlobals;

import com.sz.ucar.framework.http.HttpRequest;

import httpkit.HttpServiceConfig;

import logging.AppLogger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * HTTP请求的发起者及管理类
 */

public class HttpServiceImpl implements HttpService {

    private HttpServiceConfig config;
    /**
     * Maps a request tag to the subscriptions started under it; an entry is dropped once
     * removeDisposable empties it or cancelRequests takes it.
     */
    private ConcurrentHashMap<Object, CompositeDisposable> tagDisposables = new ConcurrentHashMap<>();
    /**
     * Passed to every client builder, so connections are reused across requests.
     */
    private ConnectionPool connectionPool = new ConnectionPool();

    private Interceptor networkInterceptor;
    private EventListener.Factory eventListenerFactory;

    private ArrayList<HttpRequest> pendingRequests = new ArrayList<>();


    /**
     * OkHttpClient私有变量，用于记录执行过程中的OkHttpClient实例，所有请求复用同一个实例及其连接池
     */
    private OkHttpClient okHttpClient;

    /**
     * Read by newClientBuilder when the constructor builds the client; that client keeps the
     * interceptors present at that moment.
     */
    private ArrayList interceptors = new ArrayList<>();


    /**
     * 内部使用，需要传入HttpConfig参数，提供HTTP请求相关配置参数
     * @param config 配置参数类
     */
    public HttpServiceImpl(HttpServiceConfig config) {
        this.config = config;
        // config must be assigned first because newClientBuilder reads timeouts, logging and proxy
        // flags from it.
        this.okHttpClient = newClientBuilder().build();
    }

    /**
     * 内部使用，根据请求生成相应的Retrofit，注意：为了保证OkHttpClient不变，
     * 每次都复用之前的okHttpClient实例
     * @param request 包含请求数据的结构
     * @return 生成的对应的Retrofit实例
     */
    private Retrofit buildRetrofit(HttpRequest request) {
        String requestURL = request.getBaseURL();

        // A new factory per request binds that request's decrypt handler to this Retrofit's
        // response converters; a null handler means plain JSON conversion.
        Converter.Factory factory = ResponseConverterFactory.create(request.responseDecryptHandler());
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(requestURL);

        return builder.build();
    }

    /**
     * 内部使用，根据提供的 HttpRequest 创建HttpRequestProxy；未启用时原样返回请求
     */
    private HttpRequest interceptRequest(HttpRequest httpRequest) {
        // When globals are not initialized, the request is returned unchanged, even if null;
        // sendRequest then stops on null.
        if (!AppGlobals.isInitialized()) {
            AppLogger.log("httpRequestIntercept return by disable");
            return httpRequest;
        }
        if (httpRequest == null) {
            AppLogger.log("httpRequestIntercept return by null httpRequest");
            return null;
        }
        httpRequest = new HttpRequestProxy(httpRequest);
        return httpRequest;
    }

    private OkHttpClient.Builder newClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeout(), TimeUnit.SECONDS)
                .connectionPool(connectionPool);

        // Copied to a local so the null check and the use see the same value.
        EventListener.Factory eventListenerFactory = this.eventListenerFactory;
        if (eventListenerFactory != null) {
            builder.eventListenerFactory(eventListenerFactory);
        }

        Interceptor networkInterceptor = this.networkInterceptor;
        if (networkInterceptor != null) {
            builder.addNetworkInterceptor(networkInterceptor);
        }

        // 添加用户自定义拦截器
        for (Object interceptor : getInterceptors()) {
            // Each custom interceptor is adapted to OkHttp's interface and receives its chain
            // wrapped in ChainWrapper. They run in list order, before the logging interceptor
            // added below.
            builder.addInterceptor(new Interceptor() {
                @Override public Response intercept(Chain chain) throws java.io.IOException {
                    return ((Interceptor) interceptor).intercept(new ChainWrapper(chain));
                }
            });
        }

        // 根据需要添加网络日志打印相关的拦截器
        if (config.isLoggingEnabled()) {
            // BODY level logs headers plus full request and response bodies.
            builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        if (!config.isProxyEnabled()) {
            // NO_PROXY forces direct connections regardless of system proxy settings.
            builder.proxy(Proxy.NO_PROXY);
        }

        builder.readTimeout(config.getReadTimeout(), TimeUnit.SECONDS).
                writeTimeout(config.getWriteTimeout(), TimeUnit.SECONDS);
        return builder;
    }

    /**
     * Removes one finished subscription from its tag's set and deletes the tag entry when the set
     * becomes empty, so the map does not keep tags of finished requests. Untagged requests return
     * immediately.
     */
    private void removeDisposable(HttpRequest request, Disposable observableHandler) {
        Object tag = request.getTag();
        if (tag != null) {

            CompositeDisposable disposables = tagDisposables.get(tag);
            if (disposables != null) {
                disposables.remove(observableHandler);
                int size = disposables.size();
                if (size == 0) {
                    disposables.clear();
                    tagDisposables.remove(tag);
                }
            }
        }
    }

    /**
     * 内部使用，根据包含请求URL、请求参数和请求标签的实例结构，发起真正的网络请求，
     * 结果在主线程回调
     *
     * @param origRequest 请求信息的实例（包含请求URL、请求参数、标签等）
     * @param listener 响应数据的回调接口
     */
    @Override
    public void sendRequest(HttpRequest origRequest, HttpListener listener) {
        // A null result means there is nothing to send, so no callback fires at all.
        HttpRequest httpRequest = interceptRequest(origRequest);
        if (httpRequest == null) {
            return;
        }
        final HttpRequest finalHttpRequest = httpRequest;
        final HttpListener callback = listener;
        // Retry count, base delay and per-attempt increase all come from the request;
        // RetryWithDelay decides which errors are retried.
        httpRequest.getObservable(buildRetrofit(httpRequest)).retryWhen(new RetryWithDelay(httpRequest.getRetryCount(),
                                                                                httpRequest.getRetryDelay(),
                                                                                httpRequest.getRetryIncreaseDelay()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // The subscribeOn(mainThread) after doOnSubscribe makes onRequestStart run on
                    // the main thread, while the earlier subscribeOn(io) still governs the network
                    // call itself.
                    @Override
                    public void accept(Disposable disposable) {
                        callback.onRequestStart();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    // Kept so onError and onComplete remove exactly this subscription; it stays
                    // null for untagged requests.
                    io.reactivex.disposables.Disposable observableHandler;
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        // Untagged requests are not tracked, so cancelRequests cannot reach them.
                        Object tag = finalHttpRequest.getTag();
                        if (tag == null) {
                            return;
                        }
                        CompositeDisposable disposables = tagDisposables.get(tag);
                        // The first request under a tag creates that tag's set.
                        if (disposables == null) {
                            disposables = new CompositeDisposable();
                            tagDisposables.put(tag, disposables);
                        }
                        observableHandler = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Object data) {

                        callback.onRequestResult(data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        if (callback != null) {
                            callback.onRequestError(e);
                        }
                        if (finalHttpRequest.getTag() == null) {
                            return;
                        }

                        removeDisposable(finalHttpRequest, observableHandler);
                    }

                    @Override
                    public void onComplete() {
                        // A normal finish releases the tracking entry the same way an error does.
                        removeDisposable(finalHttpRequest, observableHandler);
                    }
                });
    }

    @Override
    public void cancelRequests(Object requestTag) {
        if (requestTag == null) {
            return;
        }
        // Removing the set before disposing means any later removeDisposable call finds no entry;
        // dispose cancels every in-flight call under the tag.
        CompositeDisposable disposables = tagDisposables.remove(requestTag);
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }

    }

    /**
     * Returns the field itself, so callers add or remove interceptors on the live list.
     */
    public List getInterceptors() {
        return interceptors;
    }
}
