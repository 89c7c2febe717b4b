package com.veltaren.android.dao.model;

import java.io.Serializable;

/**
 * Entity mapped to table "USER_PERMISSION".
 */
public class UserPermission implements SupportsUpdate<UserPermission>, Serializable {

    private Long id;
    private String permission;
    private String relatedObjectType;
    private Long relatedObjectId;
    private long user;

    public UserPermission() {
    }

    public UserPermission(Long id) {
        this.id = id;
    }

    public UserPermission(Long id, String permission, String relatedObjectType, Long relatedObjectId, long user) {
        this.id = id;
        this.permission = permission;
        this.relatedObjectType = relatedObjectType;
        this.relatedObjectId = relatedObjectId;
        this.user = user;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getRelatedObjectType() {
        return relatedObjectType;
    }

    public void setRelatedObjectType(String relatedObjectType) {
        this.relatedObjectType = relatedObjectType;
    }

    public Long getRelatedObjectId() {
        return relatedObjectId;
    }

    public void setRelatedObjectId(Long relatedObjectId) {
        this.relatedObjectId = relatedObjectId;
    }

    public long getUser() {
        return user;
    }

    public void setUser(long user) {
        this.user = user;
    }


    /**
     * Copies each field of other that is not null, so a null there leaves this one's value;
     * passing this object itself returns at once. other must not be null.
     */
    @Override
    public void updateNotNull(UserPermission other) {
        if (this == other) {
            return;
        }
        if (other.id != null) {
            id = other.id;
        }
        if (other.permission != null) {
            permission = other.permission;
        }
        if (other.relatedObjectType != null) {
            relatedObjectType = other.relatedObjectType;
        }
        if (other.relatedObjectId != null) {
            relatedObjectId = other.relatedObjectId;
        }
        // user is a primitive long with no null, so other's value always replaces this one, even
        // when it is 0.
        user = other.user;
    }

}
