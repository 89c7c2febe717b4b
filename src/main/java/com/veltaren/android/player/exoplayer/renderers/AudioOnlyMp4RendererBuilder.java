package com.veltaren.android.player.exoplayer.renderers;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer.upstream.Allocator;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.player.exoplayer.ObfuscationAwareDataSource;
import com.veltaren.android.player.exoplayer.UdemyBaseExoplayer;
import com.veltaren.android.player.exoplayer.UdemyExoplayer;

import javax.inject.Inject;

/**
 * Plays a progressive MP4 or MP3 file from the URI; the extractor is chosen from the two passed
 * in.
 */
public class AudioOnlyMp4RendererBuilder implements UdemyBaseExoplayer.RendererBuilder {

    protected final Context context;
    protected final String userAgent;
    protected final Uri uri;
    @Inject
    PlayerHelper playerHelper;
    protected Allocator allocator = null;
    protected DataSource dataSource;
    protected ExtractorSampleSource sampleSource;
    protected DefaultBandwidthMeter bandwidthMeter;
    Mp4Extractor mp4Extractor;
    Mp3Extractor mp3Extractor;
    protected VariableSpeedAudioRenderer audioRenderer;
    protected TrackRenderer[] renderers;
    protected boolean isAudioOnlyMode;

    public AudioOnlyMp4RendererBuilder(Context context, String userAgent, Uri uri) {
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        this.context = context;
        this.userAgent = userAgent;
        this.uri = uri;
        // When true, initialize() builds the shared sources; a subclass clears the flag after
        // calling it, so the parent's call does nothing.
        isAudioOnlyMode = true;
    }

    public VariableSpeedAudioRenderer getAudioRenderer() {
        return audioRenderer;
    }

    protected void initialize(UdemyExoplayer player) {
        // When the flag is false this skips everything, leaving the fields from the earlier call
        // in place.
        if(isAudioOnlyMode) {
            // 16384-byte allocation units, the same 16 * 1024 the HLS builders use.
            allocator = new DefaultAllocator(
                    16384);
            bandwidthMeter = new DefaultBandwidthMeter(player.getMainHandler(), null);
            // a saved lecture's file is read back through the obfuscation it was written with
            dataSource = new ObfuscationAwareDataSource(new DefaultUriDataSource(context, bandwidthMeter, userAgent));
            mp4Extractor = new Mp4Extractor();
            mp3Extractor = new Mp3Extractor();
            sampleSource = new ExtractorSampleSource(uri, dataSource, allocator,
                    1048576, mp4Extractor, mp3Extractor);
            renderers = new TrackRenderer[UdemyBaseExoplayer.RENDERER_COUNT];

        }

    }

    @Override
    public void buildRenderers(UdemyExoplayer player) {
        // In the video subclass this call does nothing, so renderers[0] set there survives.
        initialize(player);
        audioRenderer = new VariableSpeedAudioRenderer(sampleSource,
                MediaCodecSelector.DEFAULT, null, true, player.getMainHandler(), player,
                AudioCapabilities.getCapabilities(context), AudioManager.STREAM_MUSIC,
                playerHelper.getSessionSpeedSetting().getSpeed());
        // Slot 1 is audio; slot 0 stays null unless a subclass fills it.
        renderers[UdemyBaseExoplayer.TYPE_AUDIO] = audioRenderer;
        player.onRenderers(renderers);
    }

    @Override
    public void cancel() {
        // Do nothing.
    }


}
