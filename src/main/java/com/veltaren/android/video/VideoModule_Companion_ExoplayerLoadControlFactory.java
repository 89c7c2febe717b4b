package com.veltaren.android.video;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.util.Assertions;
import com.veltaren.android.dynamic.variables.Variables;

import dagger.internal.Factory;

/**
 * Provides the ExoPlayer load control with buffer durations taken from the dynamic variables.
 */
public final class VideoModule_Companion_ExoplayerLoadControlFactory implements Factory {
    /**
     * Always returns the same shared factory instance; each get() call still builds a new load
     * control.
     */
    public static VideoModule_Companion_ExoplayerLoadControlFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
        // The four durations are read from the dynamic variables on every get() call, so a load
        // control built later picks up whatever values are current then.
        int exoplayerMinBufferMs = Variables.Companion.getInstance().getExoplayerMinBufferMs();
        int exoplayerMaxBufferMs = Variables.Companion.getInstance().getExoplayerMaxBufferMs();
        int exoplayerBufferForPlaybackMs = Variables.Companion.getInstance().getExoplayerBufferForPlaybackMs();
        int exoplayerBufferForPlaybackAfterRebufferMs = Variables.Companion.getInstance()
                .getExoplayerBufferForPlaybackAfterRebufferMs();
        // Same checks the builder performs when the buffer durations are set
        Assertions.e(!builder.g);
        // These checks run before any builder field is assigned, so an inconsistent set of values
        // stops here. The thresholds are checked against 0, min against both thresholds, and max
        // against min.
        DefaultLoadControl.j("bufferForPlaybackMs", exoplayerBufferForPlaybackMs, 0, "0");
        DefaultLoadControl.j("bufferForPlaybackAfterRebufferMs", exoplayerBufferForPlaybackAfterRebufferMs, 0, "0");
        // For example, a min of 15000 passes against a bufferForPlaybackMs of 2500 but would not
        // pass against 20000.
        DefaultLoadControl.j("minBufferMs", exoplayerMinBufferMs, exoplayerBufferForPlaybackMs, "bufferForPlaybackMs");
        DefaultLoadControl.j("minBufferMs", exoplayerMinBufferMs, exoplayerBufferForPlaybackAfterRebufferMs,
                "bufferForPlaybackAfterRebufferMs");
        DefaultLoadControl.j("maxBufferMs", exoplayerMaxBufferMs, exoplayerMinBufferMs, "minBufferMs");
        builder.b = exoplayerMinBufferMs;
        builder.c = exoplayerMaxBufferMs;
        builder.d = exoplayerBufferForPlaybackMs;
        builder.e = exoplayerBufferForPlaybackAfterRebufferMs;
        // Build the load control, marking the builder as used
        Assertions.e(!builder.g);
        builder.g = true;
        // The builder is local to this call, so a default allocator is created here unless one was
        // already set.
        if (builder.a == null) {
            builder.a = new DefaultAllocator();
        }
        return new DefaultLoadControl(builder.a, builder.b, builder.c, builder.d, builder.e, builder.f);
    }

    public static final class InstanceHolder {
        public static final VideoModule_Companion_ExoplayerLoadControlFactory INSTANCE = new VideoModule_Companion_ExoplayerLoadControlFactory();
    }
}
