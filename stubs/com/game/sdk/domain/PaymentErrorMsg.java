package com.game.sdk.domain;

/**
 * Stand-in for the funkiigame channel SDK's payment error.
 */
public class PaymentErrorMsg {
    public int code;
    public String msg;
    public String money;
}
