package com.veltaren.android.lecture;

import com.veltaren.android.helper.L;
import com.veltaren.android.service.EncryptionHelper;

import fr.maxcom.http.LocalSingleHttpServer;

import java.io.IOException;

/**
 * Serves an encrypted video file through a local HTTP server that decrypts it with the given key.
 */
public class VideoDecrypter {

    private LocalSingleHttpServer server;
    private byte[] key;

    public VideoDecrypter(byte[] key) {
        this.key = key;
    }

    /**
     * Returns a local URL for the path, or the original path if an IOException occurs, so callers
     * always get a playable string.
     */
    public String updatePath(String path) {
        try {
            // The server is created lazily and reused; its cipher is reset and it is started again
            // on each call.
            if (server == null) {
                server = new LocalSingleHttpServer();
            }
            EncryptionHelper encryptionHelper = EncryptionHelper.getInstance(key);
            server.setCipher(encryptionHelper.getDecryptCipher());
            server.start();

            path = server.getURL(path);
        } catch (IOException e) {
            L.e(e);
        }
        return path;
    }

    public void stopServer() {
        // Safe to call repeatedly; nulling the field lets the next updatePath create a new server.
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}
