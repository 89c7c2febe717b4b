package com.veltaren.android.di;

import com.google.android.exoplayer2.trackselection.j;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides the track selection factory from the held module.
 */
public final class VideoModule_ProvideTrackSelectionFactoryFactory implements Provider<j.b> {
    private final VideoModule module;

    public VideoModule_ProvideTrackSelectionFactoryFactory(VideoModule module) {
        this.module = module;
    }

    @Override
    public j.b get() {
        return provideTrackSelectionFactory(module);
    }

    public static VideoModule_ProvideTrackSelectionFactoryFactory create(VideoModule module) {
        return new VideoModule_ProvideTrackSelectionFactoryFactory(module);
    }

    /**
     * Throws rather than letting a null track selection factory reach the player.
     */
    public static j.b provideTrackSelectionFactory(VideoModule instance) {
        return Objects.requireNonNull(instance.provideTrackSelectionFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
