package com.veltaren.android.player.exoplayer;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.chunk.ChunkSampleSource;
import com.google.android.exoplayer.hls.HlsSampleSource;
import com.google.android.exoplayer.upstream.BandwidthMeter;

/**
 * The lecture player: the event listener that the renderer builders hand to their sample
 * sources, renderers and bandwidth meters.
 */
public class UdemyExoplayer extends UdemyBaseExoplayer implements HlsSampleSource.EventListener,
        ChunkSampleSource.EventListener, MediaCodecVideoTrackRenderer.EventListener,
        MediaCodecAudioTrackRenderer.EventListener, BandwidthMeter.EventListener {

    public UdemyExoplayer(RendererBuilder rendererBuilder) {
        super(rendererBuilder);
    }
}
