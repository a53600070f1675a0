package com.flamingo.sdk.access;

/**
 * Stand-in for the guopan channel SDK's payment result.
 */
public class GPPayResult {
    public int mErrCode;
}
