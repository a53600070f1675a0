package com.flamingo.sdk.access;

/**
 * Stand-in for the guopan channel SDK's entry point: it hands out the one GPApi.
 */
public class GPApiFactory {
    private static final GPApi API = new GPApi();

    public static GPApi getGPApi() {
        return API;
    }
}
