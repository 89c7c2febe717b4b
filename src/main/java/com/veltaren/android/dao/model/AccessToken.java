package com.veltaren.android.dao.model;

/**
 * The bearer token the server hands out at sign-in, for the user it belongs to.
 */
public class AccessToken {

    /**
     * A plain holder with no checks: each field stays null until it is set.
     */
    private String token;
    private String tokenType;
    private Long userId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
