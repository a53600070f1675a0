package com.game.sdk.domain;

/**
 * Stand-in for the funkiigame channel SDK's payment listener.
 */
public interface OnPaymentListener {
    void paymentSuccess(PaymentCallbackInfo callbackInfo);

    void paymentError(PaymentErrorMsg errorMsg);
}
