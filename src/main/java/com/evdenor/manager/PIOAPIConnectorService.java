package com.evdenor.manager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends one queued push SDK request: the httpRequest* parameters give the address, method and
 * content type, the others go form-encoded in the body. The result goes to the request's
 * PIOAPIResultReceiver.
 */
public class PIOAPIConnectorService extends JobIntentService {

    @Override
    @SuppressWarnings("unchecked")
    protected void onHandleWork(@NonNull Intent intent) {
        // A missing requestParams extra leaves params null; the remove below then throws inside
        // the try, and the result is code 0.
        HashMap<String, String> params = (HashMap<String, String>) intent.getSerializableExtra("requestParams");
        ResultReceiver resultReceiver = intent.getParcelableExtra("resultReceiver");
        Bundle result = new Bundle();
        int code;
        try {
            // The three httpRequest* entries are taken out of the map so they don't also go into
            // the body.
            String url = params.remove("httpRequestUrl");
            String method = params.remove("httpRequestType");
            String contentType = params.remove("httpRequestContentType");
            if (url == null) {
                throw new IllegalStateException("no push service address");
            }
            Uri.Builder body = new Uri.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                body.appendQueryParameter(param.getKey(), param.getValue());
            }
            // With no parameters the encoded query is null, so an empty body is written.
            byte[] bodyBytes = body.build().getEncodedQuery() == null ? new byte[0]
                    : body.build().getEncodedQuery().getBytes(StandardCharsets.UTF_8);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Content-Type", contentType);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bodyBytes);
            }
            code = connection.getResponseCode();
            // Codes of 400 and above are read from the error stream, which may be null; the
            // response is then empty.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    response.write(buffer, 0, n);
                }
                in.close();
            }
            result.putString("response", response.toString("UTF-8"));
        } catch (Exception e) {
            PIOLogger.error("PIOAPICS oHW ", e);
            // Code 0 means no HTTP status was received; the receiver treats it like any other code
            // but 200.
            code = 0;
            // String.valueOf turns a null message into the text "null".
            result.putString("response", String.valueOf(e.getMessage()));
        }
        if (resultReceiver != null) {
            resultReceiver.send(code, result);
        }
    }
}
