package com.veltaren.android.dao.model;

import java.io.Serializable;

/**
 * Content of an asset that the server sends along with it: the text of an article or embed, the
 * name and size of a file, the number of slides of a presentation.
 */
public class AssetData implements Serializable {

    private String body;
    private String name;
    /**
     * Kept as text, so it must be parsed before any arithmetic, and it may be null.
     */
    private String fileSize;
    /**
     * A primitive int, so an absent value reads as 0, the same as an explicit zero.
     */
    private int numberOfSlides;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /** The file name, for file assets. */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The size of the file in bytes, as text. */
    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public int getNumberOfSlides() {
        return numberOfSlides;
    }

    public void setNumberOfSlides(int numberOfSlides) {
        this.numberOfSlides = numberOfSlides;
    }
}
