package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A subtitle file of a video asset: its locale (for example "en_US") and the url of the file.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Caption implements Serializable {

    /**
     * Unknown JSON fields are skipped because of the class annotation, so new server fields do not
     * break reading.
     */
    private Long id;
    private String localeStr;
    private String url;
    private String title;

    public Caption() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The JSON key "locale_id" fills this field, both when reading and when writing.
     */
    @JsonProperty("locale_id")
    public String getLocaleStr() {
        return localeStr;
    }

    @JsonProperty("locale_id")
    public void setLocaleStr(String localeStr) {
        this.localeStr = localeStr;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The caption's locale (the newer player's name for {@link #getLocaleStr()}). */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getLocale() {
        // Ignored by Jackson, so writing a caption emits only "locale_id", never a second locale
        // field.
        return localeStr;
    }
}
