package com.flamingo.sdk.access;

/**
 * Stand-in for the guopan channel SDK's exit result.
 */
public class GPExitResult {
    public int mResultCode;
}
