/*
 * In-memory holder for the latest push token, shared through a synchronized lazy singleton; the
 * token starts null on each process start and nothing here persists it.
 */
package com.ixratia.usedcar.base.firmpush;

/**
 * Singleton cache for storing the current push notification token.
 */
public class PushTokenCache {

    private static PushTokenCache instance;
    private String token;
    private final String cacheTag = "FirmPushCache";

    public PushTokenCache() {
    }

    public static synchronized PushTokenCache getInstance() {
        if (instance == null) {
            instance = new PushTokenCache();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
