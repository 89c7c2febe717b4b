package com.veltaren.android.util;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Builds the Retrofit instances of the app's API clients.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * A Retrofit for the base URL whose interface methods run as follows: a method returning
     * Call or an Rx type is left to the caller; any other runs at once on the calling thread and
     * returns the decoded body, or throws UdemyHttpException for an answer other than 2xx.
     */
    public static Retrofit createRetrofit(String baseUrl, OkHttpClient client, ObjectMapper mapper) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(new SynchronousCallAdapterFactory())
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .build();
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent");
    }

    /**
     * The measured quality of the connection (POOR, MODERATE, GOOD, EXCELLENT or UNKNOWN).
     */
    public static String getConnectionType() {
        return com.facebook.network.connectionclass.ConnectionClassManager.getInstance()
                .getCurrentBandwidthQuality().name();
    }

    private static final class SynchronousCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(final Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) == Call.class) {
                return null;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return returnType;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    Response<Object> response;
                    try {
                        response = call.execute();
                    } catch (IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                    if (!response.isSuccessful()) {
                        throw new UdemyHttpException(response);
                    }
                    return response.body();
                }
            };
        }
    }

    /** Whether the device is connected (the video page and its view model ask). */
    public static boolean isConnected() {
        return NetworkStatus.isConnected();
    }

    /** The video page's name for {@link #isConnected()}. */
    public static boolean isOnline() {
        return NetworkStatus.isConnected();
    }
}
