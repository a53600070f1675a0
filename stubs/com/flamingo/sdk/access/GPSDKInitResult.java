package com.flamingo.sdk.access;

/**
 * Stand-in for the guopan channel SDK's init result.
 */
public class GPSDKInitResult {
    public int mInitErrCode;
}
