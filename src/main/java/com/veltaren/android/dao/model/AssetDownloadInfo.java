package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Holds asset download links. Per-resolution video entries exist only when the source map had a
 * non-null value for that key.
 */
public class AssetDownloadInfo implements Serializable {
    public static final String DOWNLOAD = "download";
    public static final String VIDEO_1080_P = "1080p";
    public static final String VIDEO_720_P = "720p";
    public static final String VIDEO_480_P = "480p";
    public static final String VIDEO_360_P = "360p";
    public static final String VIDEO_144_P = "144p";


    List<String> audio;
    List<String> eBook;
    List<String> file;
    List<String> image;
    List<String> presentation;
    private String video;
    private VideoData video360p;
    private VideoData video480p;
    private VideoData video720p;
    private VideoData video1080p;
    String download;

    public AssetDownloadInfo(){}

    /**
     * Map keys are matched case-sensitively, for example "Audio" and "1080p". A value of an
     * unexpected type throws ClassCastException during construction, and a missing key leaves the
     * field null.
     */
    public AssetDownloadInfo(Map<String,Object> map) {
        audio = (List<String>) map.get("Audio");
        eBook = (List<String>) map.get("EBook");
        file = (List<String>) map.get("File");
        image = (List<String>) map.get("Image");
        presentation = (List<String>) map.get("Presentation");
        video = (String) map.get("Video");
        if(map.get("360p") != null) {
            this.video360p = new VideoData("360p", (String) map.get("360p"));
        }
        if(map.get("480p") != null) {
            this.video480p = new VideoData("480p", (String) map.get("480p"));
        }
        if(map.get("720p") != null) {
            this.video720p = new VideoData("720p", (String) map.get("720p"));
        }
        if(map.get("1080p") != null) {
            this.video1080p = new VideoData("1080p", (String) map.get("1080p"));
        }
        download = (String) map.get("download");
    }

    public List<String> getAudio() {
        return audio;
    }

    public void setAudio(List<String> audio) {
        this.audio = audio;
    }

    public List<String> geteBook() {
        return eBook;
    }

    public void seteBook(List<String> eBook) {
        this.eBook = eBook;
    }

    public List<String> getFile() {
        return file;
    }

    public void setFile(List<String> file) {
        this.file = file;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public List<String> getPresentation() {
        return presentation;
    }

    public void setPresentation(List<String> presentation) {
        this.presentation = presentation;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /** The first e-book link; null without one. */
    @JsonIgnore
    public String getEbook() {
        return (eBook != null && !eBook.isEmpty()) ? eBook.get(0) : null;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    /**
     * Prefers 480p over 360p and ignores 720p and 1080p. Returns null when neither of the two is
     * present.
     */
    @JsonIgnore
    public VideoData getLowVideoQuality() {
        if (video480p != null) {
            return video480p;
        } else if (video360p != null) {
            return video360p;
        }
        return null;
    }

    @JsonIgnore
    public VideoData getHighVideoQuality() {
        if (video720p != null) {
            return video720p;
        } else if (video480p != null) {
            return video480p;
        }
        return null;
    }

    /**
     * Falls back from the high to the low choice. When only 360p exists, the result is the 360p
     * entry. When only 1080p exists, the result is null.
     */
    @JsonIgnore
    public VideoData getBestAvailableVideoQuality() {
       return (getHighVideoQuality() != null)? getHighVideoQuality() :
               (getLowVideoQuality() != null)? getLowVideoQuality() : null;
    }

    public VideoData getVideo360p() {
        return video360p;
    }

    public VideoData getVideo480p() {
        return video480p;
    }

    public VideoData getVideo720p() {
        return video720p;
    }

    public VideoData getVideo1080p() {
        return video1080p;
    }

}
