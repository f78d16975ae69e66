/*
 * Holds an access token, given at construction, and an endpoint string that stays null until
 * setEndpoint is called.
 */
package com.lorlebex.sdk.data;

public class ServerConfig {
    private String token;
    private String endpoint;

    public ServerConfig(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }
}
