package com.veltaren.android.event;

/**
 * Event carrying a favorite id and name; either may be null.
 */
public class FavoriteSetEvent {
    public Long favoriteId;
    public String favoriteName;

    public FavoriteSetEvent(Long favoriteId, String favoriteName) {
        this.favoriteId = favoriteId;
        this.favoriteName = favoriteName;
    }
}
