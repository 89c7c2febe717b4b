package com.facebook;

/**
 * Stand-in for Facebook's request methods (Facebook sign-in is not rebuilt here).
 */
public enum HttpMethod {
    GET, POST, DELETE
}
