package com.veltaren.android.player.exoplayer.renderers;

import android.content.Context;
import android.media.MediaCodec;

import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.hls.HlsPlaylist;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.player.exoplayer.UdemyBaseExoplayer;
import com.veltaren.android.player.exoplayer.UdemyExoplayer;

public class AudioAndVideoHlsRendererBuilder extends AudioOnlyHlsRendererBuilder {

    public AudioAndVideoHlsRendererBuilder(Context context, String userAgent, String url) {
        super(context, userAgent, url);
    }

    @Override
    public void buildRenderers(UdemyExoplayer player) {
        currentAsyncBuilder = new AsyncVideoAndAudioRendererBuilder(context, userAgent, url, player, playerHelper);
        currentAsyncBuilder.init();
    }

    /**
     * Reuses the audio-only setup and adds a video renderer that reads from the same HLS sample
     * source as the audio.
     */
    public static class AsyncVideoAndAudioRendererBuilder extends AsyncAudioRendererBuilder {

        public AsyncVideoAndAudioRendererBuilder(Context context, String userAgent, String url,
            UdemyExoplayer player, PlayerHelper playerHelper) {
            super(context, userAgent, url, player, playerHelper);
        }

        @Override
        public void onSingleManifest(HlsPlaylist manifest) {
            // Once cancel() has run, a late playlist is dropped and onRenderers is never called.
            if (canceled) {
                return;
            }

            // This also builds the audio renderer and sample source that are used just below.
            TrackRenderer[] renderers = getTrackRenderers(manifest);

            renderers[UdemyBaseExoplayer.TYPE_VIDEO] = new MediaCodecVideoTrackRenderer(context, sampleSource,
                    MediaCodecSelector.DEFAULT, MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 5000,
                    mainHandler, player, 50);
            renderers[UdemyBaseExoplayer.TYPE_AUDIO] = audioRenderer;

            player.onRenderers(renderers);
        }
    }

}
