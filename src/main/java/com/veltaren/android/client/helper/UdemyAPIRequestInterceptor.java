package com.veltaren.android.client.helper;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

/**
 * Sends every API request to the server of the setting, whenever its client was built, and adds
 * the bearer token of the signed-in user and the visitor headers; keeps the visitor token that the
 * server hands out.
 */
public class UdemyAPIRequestInterceptor implements Interceptor {

    public static final String VISITOR_UUID_HEADER = "X-Visitor-UUID";
    public static final String VISITOR_TOKEN_HEADER = "X-Visitor-Token";

    /** This install's visitor id, made on the first request. */
    public static String visitorUuid;

    /** The visitor token from the server's last answer that carried one. */
    public static String newVisitorToken;

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Made once, while the static field is still blank; every later request reuses the same
        // id.
        if (StringUtils.isBlank(visitorUuid)) {
            visitorUuid = UUID.randomUUID().toString();
        }
        // The server setting is read on each request, so a client made before it was set follows it.
        Request.Builder builder = chain.request().newBuilder()
                .url(UdemyAPIConstants.onServer(chain.request().url().toString()))
                .header("Accept", "application/json")
                .header(VISITOR_UUID_HEADER, visitorUuid);
        // The latest token the server handed out is sent back on each request.
        if (StringUtils.isNotBlank(newVisitorToken)) {
            builder.header(VISITOR_TOKEN_HEADER, newVisitorToken);
        }
        // The access token wins over the bearer token when both are set; with neither, no
        // Authorization header is sent.
        String token = StringUtils.isNotBlank(UdemyAPIConstants.accessToken)
                ? UdemyAPIConstants.accessToken : UdemyAPIConstants.bearerToken;
        if (StringUtils.isNotBlank(token)) {
            builder.header("Authorization", "Bearer " + token);
        }
        Response response = chain.proceed(builder.build());
        String visitorToken = response.header(VISITOR_TOKEN_HEADER);
        // Only a non-blank header replaces the stored token, so an answer without one keeps the
        // previous token.
        if (StringUtils.isNotBlank(visitorToken)) {
            newVisitorToken = visitorToken;
        }
        return response;
    }
}
