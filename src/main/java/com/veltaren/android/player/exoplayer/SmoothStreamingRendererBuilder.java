package com.veltaren.android.player.exoplayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.os.Handler;

import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.chunk.ChunkSampleSource;
import com.google.android.exoplayer.chunk.ChunkSource;
import com.google.android.exoplayer.chunk.FormatEvaluator;
import com.google.android.exoplayer.smoothstreaming.DefaultSmoothStreamingTrackSelector;
import com.google.android.exoplayer.smoothstreaming.SmoothStreamingChunkSource;
import com.google.android.exoplayer.smoothstreaming.SmoothStreamingManifest;
import com.google.android.exoplayer.smoothstreaming.SmoothStreamingManifestParser;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.ManifestFetcher;
import com.google.android.exoplayer.util.Util;

import java.io.IOException;

/**
 * A {@link UdemyBaseExoplayer.RendererBuilder} for SmoothStreaming content;
 * the manifest is fetched asynchronously before the renderers are built.
 */
public class SmoothStreamingRendererBuilder implements UdemyBaseExoplayer.RendererBuilder {

    private final Context context;
    private final String userAgent;
    private final String manifestUrl;
    private final boolean videoEnabled;

    private AsyncRendererBuilder asyncBuilder;

    public SmoothStreamingRendererBuilder(Context context,  String userAgent, String url, boolean videoEnabled) {
        this.context = context;
        this.userAgent = userAgent;
        // The suffix test ignores case, so a URL ending in "/Manifest" or "/manifest" is kept as
        // given; any other URL gets "/Manifest" appended, e.g. ".../video.ism" becomes
        // ".../video.ism/Manifest".
        this.manifestUrl = Util.toLowerInvariant(url).endsWith("/manifest")
                ? url : url + "/Manifest";
        this.videoEnabled = videoEnabled;
    }

    @Override
    public void buildRenderers(UdemyExoplayer player) {
        // Each call replaces the previous async builder without cancelling it, so a manifest load
        // already in flight can still deliver renderers.
        asyncBuilder = new AsyncRendererBuilder(context, userAgent, manifestUrl, player, videoEnabled);
        asyncBuilder.init();
    }

    @Override
    public void cancel() {
        if (asyncBuilder != null) {
            asyncBuilder.cancel();
            asyncBuilder = null;
        }
    }

    /**
     * Loads the manifest once and builds the renderers when it arrives; every callback is ignored
     * after cancel().
     */
    static final class AsyncRendererBuilder implements ManifestFetcher.ManifestCallback<SmoothStreamingManifest> {

        private final Context context;
        private final String userAgent;
        private final UdemyExoplayer player;
        private final ManifestFetcher<SmoothStreamingManifest> manifestFetcher;
        private final boolean videoEnabled;

        private boolean canceled;

        public AsyncRendererBuilder(Context context, String userAgent, String manifestUrl,
            UdemyExoplayer player, boolean videoEnabled) {
            this.context = context;
            this.userAgent = userAgent;
            this.player = player;
            this.videoEnabled = videoEnabled;
            SmoothStreamingManifestParser parser = new SmoothStreamingManifestParser();
            manifestFetcher = new ManifestFetcher<>(manifestUrl,
                    new DefaultHttpDataSource(userAgent, null), parser);
        }

        public void init() {
            // Callbacks arrive on the player's main looper, so the canceled flag is read and
            // written on one thread.
            manifestFetcher.singleLoad(player.getMainHandler().getLooper(), this);
        }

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
        public void onSingleManifest(SmoothStreamingManifest manifest) {
            if (canceled) {
                return;
            }

            Handler mainHandler = player.getMainHandler();
            // The video and audio sample sources share this load control, so their buffer sizes
            // below come out of one allocation budget.
            DefaultLoadControl loadControl = new DefaultLoadControl(new DefaultAllocator(16 * 1024));
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter(mainHandler, player);

            // Left false, so the video track selector keeps HD formats.
            boolean filterHdContent = false;

            // Build the video renderer.
            DataSource videoDataSource = new DefaultUriDataSource(context, bandwidthMeter, userAgent);
            // The manifest fetcher is passed on so the chunk source can use the manifest just
            // loaded.
            ChunkSource videoChunkSource = new SmoothStreamingChunkSource(manifestFetcher,
                    DefaultSmoothStreamingTrackSelector.newVideoInstance(context, true, filterHdContent), videoDataSource,
                    new FormatEvaluator.AdaptiveEvaluator(bandwidthMeter), PlayerConstants.LIVE_EDGE_LATENCY_MS);
            // The last argument is the event source id: 0 for video, 1 for audio, which tells the
            // player which stream a load event belongs to.
            SampleSource videoSampleSource = new ChunkSampleSource(videoChunkSource, loadControl,
                    819200, mainHandler, player,
                    UdemyBaseExoplayer.TYPE_VIDEO);

            // Build the audio renderer.
            DataSource audioDataSource = new DefaultUriDataSource(context, bandwidthMeter, userAgent);
            ChunkSource audioChunkSource = new SmoothStreamingChunkSource(manifestFetcher,
                    DefaultSmoothStreamingTrackSelector.newAudioInstance(), audioDataSource, null,
                    PlayerConstants.LIVE_EDGE_LATENCY_MS);
            SampleSource audioSampleSource = new ChunkSampleSource(audioChunkSource, loadControl,
                    327680, mainHandler, player,
                    UdemyBaseExoplayer.TYPE_AUDIO);
            MediaCodecAudioTrackRenderer audioRenderer = new MediaCodecAudioTrackRenderer(
                    audioSampleSource, MediaCodecSelector.DEFAULT, null, true, mainHandler, player,
                    AudioCapabilities.getCapabilities(context), AudioManager.STREAM_MUSIC);

            // Invoke the callback.
            TrackRenderer[] renderers = new TrackRenderer[UdemyBaseExoplayer.RENDERER_COUNT];
            if (videoEnabled) {
                renderers[UdemyBaseExoplayer.TYPE_VIDEO] = new MediaCodecVideoTrackRenderer(context, videoSampleSource,
                        MediaCodecSelector.DEFAULT, MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 5000,
                        null, true, mainHandler, player, 50);
            }
            renderers[UdemyBaseExoplayer.TYPE_AUDIO] = audioRenderer;
            player.onRenderers(renderers);

        }

    }



}
