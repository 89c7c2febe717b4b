package com.veltaren.android.player.exoplayer;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.chunk.ChunkSampleSource;
import com.google.android.exoplayer.hls.HlsSampleSource;
import com.google.android.exoplayer.upstream.BandwidthMeter;
import com.veltaren.android.video.player.ProgressChangeEvent;

import org.greenrobot.eventbus.EventBus;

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

    /**
     * Posts the player's position, buffered position and duration, in whole seconds, as a
     * {@link ProgressChangeEvent} on the default EventBus (an unknown time counts as 0).
     */
    public void publishProgress() {
        EventBus.getDefault().post(new ProgressChangeEvent(
                toSeconds(getCurrentPosition()),
                toSeconds(player.getBufferedPosition()),
                toSeconds(getDuration())));
    }

    private static int toSeconds(long millis) {
        return millis < 0 ? 0 : (int) Math.round(millis / 1000.0);
    }
}
