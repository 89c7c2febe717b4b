package com.veltaren.android.player.exoplayer.renderers;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.hls.DefaultHlsTrackSelector;
import com.google.android.exoplayer.hls.HlsChunkSource;
import com.google.android.exoplayer.hls.HlsPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylistParser;
import com.google.android.exoplayer.hls.HlsSampleSource;
import com.google.android.exoplayer.hls.PtsTimestampAdjusterProvider;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.ManifestFetcher;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.player.exoplayer.UdemyBaseExoplayer;
import com.veltaren.android.player.exoplayer.UdemyExoplayer;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Builds a renderer set for HLS that has audio only; the playlist is fetched asynchronously first.
 */
public class AudioOnlyHlsRendererBuilder implements UdemyBaseExoplayer.RendererBuilder {

    protected final Context context;
    protected final String userAgent;
    protected final String url;
    @Inject
    public PlayerHelper playerHelper;

    protected AsyncAudioRendererBuilder currentAsyncBuilder;

    public AudioOnlyHlsRendererBuilder(Context context, String userAgent, String url) {
        // Injection runs before the fields are assigned, so playerHelper is already set once the
        // constructor finishes.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        this.context = context;
        this.userAgent = userAgent;
        this.url = url;
    }

    @Override
    public void buildRenderers(UdemyExoplayer player) {
        // Any earlier async builder is replaced without being cancelled.
        currentAsyncBuilder = new AsyncAudioRendererBuilder(context, userAgent, url, player, playerHelper);
        currentAsyncBuilder.init();
    }

    @Override
    public void cancel() {
        if (currentAsyncBuilder != null) {
            currentAsyncBuilder.cancel();
            currentAsyncBuilder = null;
        }
    }

    public AsyncAudioRendererBuilder getCurrentAsyncBuilder() {
        return currentAsyncBuilder;
    }

    /**
     * Everything built in the callback is kept in fields so that subclasses and callers can reach
     * the sample source and the audio renderer.
     */
    public static class AsyncAudioRendererBuilder implements ManifestFetcher.ManifestCallback<HlsPlaylist> {
        protected final Context context;
        protected final String userAgent;
        protected final String url;
        protected final PlayerHelper playerHelper;

        protected ManifestFetcher<HlsPlaylist> playlistFetcher;
        protected boolean canceled;
        protected VariableSpeedAudioRenderer audioRenderer = null;
        protected UdemyExoplayer player = null;
        protected HlsSampleSource sampleSource;
        protected DataSource dataSource;
        protected Handler mainHandler;

        public AsyncAudioRendererBuilder(Context context, String userAgent, String url,
            UdemyExoplayer player, PlayerHelper playerHelper) {
            this.context = context;
            this.userAgent = userAgent;
            this.url = url;
            this.player = player;
            this.playerHelper = playerHelper;

            HlsPlaylistParser hlsPlaylistParser = new HlsPlaylistParser();
            // The same URL is given to the chunk source later, so relative playlist entries
            // resolve against it.
            playlistFetcher = new ManifestFetcher<>(url, new DefaultUriDataSource(context, userAgent),
                    hlsPlaylistParser);
        }

        public void init() {
            playlistFetcher.singleLoad(player.getMainHandler().getLooper(), this);
        }

        /**
         * Cancels creation of the builder.
         */
        public void cancel() {
            canceled = true;
        }

        @Override
        public void onSingleManifestError(IOException e) {
            if (canceled) {
                return;
            }
            player.onRenderersError(e);
        }

        @Override
        public void onSingleManifest(HlsPlaylist manifest) {
            if (canceled) {
                return;
            }
            TrackRenderer[] renderers = getTrackRenderers(manifest);
            renderers[UdemyBaseExoplayer.TYPE_AUDIO] = audioRenderer;
            player.onRenderers(renderers);
        }

        /**
         * Also fills mainHandler, dataSource, sampleSource and audioRenderer as side effects. It
         * returns an empty array of 3 slots: 0 for video, 1 for audio, 2 unused.
         */
        protected TrackRenderer[] getTrackRenderers(HlsPlaylist manifest) {
            mainHandler = player.getMainHandler();
            DefaultLoadControl loadControl = new DefaultLoadControl(new DefaultAllocator(16 * 1024));
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            PtsTimestampAdjusterProvider timestampAdjusterProvider = new PtsTimestampAdjusterProvider();
            dataSource = new DefaultUriDataSource(context, bandwidthMeter, userAgent);
            HlsChunkSource chunkSource = new HlsChunkSource(true,
                    dataSource, url, manifest, DefaultHlsTrackSelector.newDefaultInstance(context),
                    bandwidthMeter, timestampAdjusterProvider, HlsChunkSource.ADAPTIVE_MODE_SPLICE);
            // Audio and any video both read from this one sample source, which has a 1048576-byte
            // buffer and event source id 0.
            sampleSource = new HlsSampleSource(chunkSource, loadControl,
                    1048576, mainHandler, player, 0);
            // The starting playback speed is read from the session setting at the moment the
            // renderer is built.
            audioRenderer = new VariableSpeedAudioRenderer(sampleSource,
                    MediaCodecSelector.DEFAULT, null, true, player.getMainHandler(), player,
                    AudioCapabilities.getCapabilities(context), AudioManager.STREAM_MUSIC,
                    playerHelper.getSessionSpeedSetting().getSpeed());

            return new TrackRenderer[UdemyBaseExoplayer.RENDERER_COUNT];
        }

        /**
         * Returns null until the playlist has loaded and the renderers have been built.
         */
        public VariableSpeedAudioRenderer getAudioRenderer() {
            return audioRenderer;
        }

    }
}
