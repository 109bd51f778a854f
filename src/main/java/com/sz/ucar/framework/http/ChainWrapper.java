/*
 * Wraps an OkHttp interceptor chain so that an interceptor added to the service gets a
 * ChainWrapper instead of the chain it came from. Every query and the proceed call go straight to
 * the wrapped chain. The three timeout-changing methods wrap the new chain they get back, so the
 * interceptor never holds an unwrapped chain, even after it adjusts timeouts.
 */
package com.sz.ucar.framework.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hands the OkHttp chain to an interceptor added to the service, so that it sees the chain only
 * through this wrapper.
 */
public class ChainWrapper implements Interceptor.Chain {

    /**
     * The chain that every call forwards to; it is set once and never replaced.
     */
    private final Interceptor.Chain chain;

    public ChainWrapper(Interceptor.Chain chain) {
        this.chain = chain;
    }

    @Override
    public Request request() {
        return chain.request();
    }

    @Override
    public Response proceed(Request request) throws IOException {
        return chain.proceed(request);
    }

    @Override
    public Connection connection() {
        return chain.connection();
    }

    @Override
    public Call call() {
        return chain.call();
    }

    @Override
    public int connectTimeoutMillis() {
        return chain.connectTimeoutMillis();
    }

    @Override
    public Interceptor.Chain withConnectTimeout(int timeout, TimeUnit unit) {
        // OkHttp hands back a new chain when timeouts change, so that chain is wrapped again
        // rather than returned bare.
        return new ChainWrapper(chain.withConnectTimeout(timeout, unit));
    }

    @Override
    public int readTimeoutMillis() {
        return chain.readTimeoutMillis();
    }

    @Override
    public Interceptor.Chain withReadTimeout(int timeout, TimeUnit unit) {
        return new ChainWrapper(chain.withReadTimeout(timeout, unit));
    }

    @Override
    public int writeTimeoutMillis() {
        return chain.writeTimeoutMillis();
    }

    @Override
    public Interceptor.Chain withWriteTimeout(int timeout, TimeUnit unit) {
        return new ChainWrapper(chain.withWriteTimeout(timeout, unit));
    }
}
