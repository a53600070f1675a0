package com.flamingo.sdk.access;

/**
 * Stand-in for the guopan channel SDK's exit observer.
 */
public interface IGPExitObsv {
    void onExitFinish(GPExitResult exitResult);
}
