package com.flamingo.sdk.access;

/**
 * Stand-in for the guopan channel SDK's payment observer.
 */
public interface IGPPayObsv {
    void onPayFinish(GPPayResult payResult);
}
