package com.game.sdk.domain;

/**
 * Stand-in for the funkiigame channel SDK's payment result.
 */
public class PaymentCallbackInfo {
    public String money;
    public String msg;
}
