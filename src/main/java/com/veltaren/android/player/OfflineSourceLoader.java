/*
 * A Runnable that gives the player the first saved "video" file of its lecture and starts
 * asynchronous preparation. The player is set as its own prepared listener, so playback continues
 * from its onPrepared callback. Any failure along the way, including a missing path, is logged and
 * turned into an error-listener call on the main thread.
 */
package com.veltaren.android.player;

import android.media.MediaPlayer;
import android.net.Uri;

import com.veltaren.android.helper.L;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.service.DownloadManager;

import java.io.FileInputStream;

/**
 * Opens a lecture's saved file off the main thread and prepares the player with it.
 */
public class OfflineSourceLoader implements Runnable {
    private final UdemyMediaPlayer player;

    public OfflineSourceLoader(UdemyMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        try {
            String path = player.lecture.getAsset().getOfflinePath().get("video").get(0);
            // Files in internal storage are handed over as an open file descriptor; any other
            // location goes through a URI with the player's context.
            if (DownloadManager.isUsingInternalStorage()) {
                player.setDataSource(new FileInputStream(path).getFD());
            } else {
                player.setDataSource(player.getContext(), Uri.parse(path));
            }
            player.setOnErrorListener(UdemyMediaPlayer.getErrorListener(player));
            player.setOnPreparedListener(player);
            player.prepareAsync();
        } catch (Throwable t) {
            L.e(t);
            // The error is reported on the main thread with MEDIA_ERROR_UNKNOWN and an extra of 0,
            // through the same listener that is installed for player errors.
            ThreadHelper.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    UdemyMediaPlayer.getErrorListener(player).onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            });
        }
    }
}
