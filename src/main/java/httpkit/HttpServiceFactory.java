/*
 * Static factory with no instances: each create call builds a new HttpServiceImpl from the given
 * config.
 */
package httpkit;

import com.sz.ucar.framework.http.HttpService;

import app.http.HttpServiceImpl;

/**
 * Builds the HttpService that ApiHelper sends through.
 */
public class HttpServiceFactory {

    private HttpServiceFactory() {
    }

    public static HttpService create(HttpServiceConfig config) {
        return new HttpServiceImpl(config);
    }
}
