package com.evdenor.manager.iam;

import java.net.URL;

/**
 * An in-app message to show: its text, its link and its view type.
 */
public class EvdeNorMessageAction {

    private final String content;
    private final URL url;
    private final EvdeNorMessageViewType viewType;

    /**
     * Arguments are stored unchecked, so any of them may be null.
     */
    public EvdeNorMessageAction(String content, URL url, EvdeNorMessageViewType viewType) {
        this.content = content;
        this.url = url;
        this.viewType = viewType;
    }

    public String getContent() {
        return content;
    }

    public URL getUrl() {
        return url;
    }

    public EvdeNorMessageViewType getViewType() {
        return viewType;
    }
}
