package com.veltaren.android.player.exoplayer.renderers;

import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;

import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.veltaren.android.player.exoplayer.UdemyBaseExoplayer;
import com.veltaren.android.player.exoplayer.UdemyExoplayer;

public class AudioAndVideoMp4RendererBuilder extends AudioOnlyMp4RendererBuilder {


    public AudioAndVideoMp4RendererBuilder(Context context, String userAgent, Uri uri) {
        super(context, userAgent, uri);
    }

    /**
     * The order matters: initialize() has to run first, while isAudioOnlyMode is still true, so
     * the shared fields are built; the flag is then cleared so the super call does not rebuild
     * them and lose renderers[0].
     */
    @Override
    public void buildRenderers(UdemyExoplayer player) {
        initialize(player);
        isAudioOnlyMode = false;
        MediaCodecVideoTrackRenderer videoRenderer =
                new MediaCodecVideoTrackRenderer(context, sampleSource,
                        MediaCodecSelector.DEFAULT, MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT,
                        5000, player.getMainHandler(), player, 50);
        renderers[UdemyBaseExoplayer.TYPE_VIDEO] = videoRenderer;
        super.buildRenderers(player);
    }

    @Override
    public void cancel() {
        // Do nothing.
    }
}
