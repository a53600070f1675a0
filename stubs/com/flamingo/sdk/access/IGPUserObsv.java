package com.flamingo.sdk.access;

/**
 * Stand-in for the guopan channel SDK's login observer.
 */
public interface IGPUserObsv {
    void onFinish(GPUserResult userResult);
}
