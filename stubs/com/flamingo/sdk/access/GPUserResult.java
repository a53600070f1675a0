package com.flamingo.sdk.access;

/**
 * Stand-in for the guopan channel SDK's login result.
 */
public class GPUserResult {
    public int mErrCode;
}
