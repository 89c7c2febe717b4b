package com.veltaren.android.util;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Rewrites every request to overrideHost and overrideScheme when both are set; if either is null
 * the request passes through unchanged.
 */
final public class HostSelectionInterceptor implements Interceptor {

    private String overrideScheme;
    private String overrideHost;

    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        if (overrideHost != null && overrideScheme != null) {
            // Only the host and scheme are replaced; path, query and port come from the original
            // URL.
            HttpUrl url = request.url().newBuilder()
                    .host(overrideHost)
                    .scheme(overrideScheme)
                    .build();

            request = request.newBuilder().url(url).build();
        }

        return chain.proceed(request);
    }

}
