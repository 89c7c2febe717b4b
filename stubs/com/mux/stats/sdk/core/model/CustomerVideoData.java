/*
 * Stand-in for the Mux Data SDK's CustomerVideoData (com.mux.stats.sdk, which no registry here
 * serves): the video's metadata that a Mux monitor sends with its views. It keeps the values set.
 */
package com.mux.stats.sdk.core.model;

public class CustomerVideoData {
    private String videoId;
    private String videoVariantId;
    private String videoSeries;
    private Long videoDuration;
    private String videoTitle;
    private String videoVariantName;
    private String videoCdn;

    public void setVideoId(String videoId) { this.videoId = videoId; }

    public String getVideoId() { return videoId; }

    public void setVideoVariantId(String videoVariantId) { this.videoVariantId = videoVariantId; }

    public String getVideoVariantId() { return videoVariantId; }

    public void setVideoSeries(String videoSeries) { this.videoSeries = videoSeries; }

    public String getVideoSeries() { return videoSeries; }

    public void setVideoDuration(Long videoDuration) { this.videoDuration = videoDuration; }

    public Long getVideoDuration() { return videoDuration; }

    public void setVideoTitle(String videoTitle) { this.videoTitle = videoTitle; }

    public String getVideoTitle() { return videoTitle; }

    public void setVideoVariantName(String videoVariantName) { this.videoVariantName = videoVariantName; }

    public String getVideoVariantName() { return videoVariantName; }

    public void setVideoCdn(String videoCdn) { this.videoCdn = videoCdn; }

    public String getVideoCdn() { return videoCdn; }
}
