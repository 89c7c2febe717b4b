package com.veltaren.android.lecture;

public interface IAsset {

    /**
     * Lifecycle hooks for a lecture asset: set up, load, play, pause, free and tear down.
     */
    public void initializeAsset();

    public void addAsset();

    public void startAsset();

    public void stopAsset();

    public void releaseAsset();

    public void destroyAsset();

    public boolean isAssetPlaying();
}
