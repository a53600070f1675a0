/*
 * Keeps one lazily made instance; showPay answers at once, with success or an error depending on
 * the static paid flag, and the other calls only log.
 */
package com.game.sdk;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

/**
 * Stand-in for the funkiigame channel SDK (a billing service): logs each call under "YTSDKManager".
 * Billing answers unpaid unless a test calls setPaid(true).
 */
public class YTSDKManager {
    private static final String TAG = "YTSDKManager";
    private static YTSDKManager instance;
    private static boolean paid = false;

    public static void setPaid(boolean paid) {
        YTSDKManager.paid = paid;
    }

    public static YTSDKManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new YTSDKManager();
        }
        return instance;
    }

    public void showPay(Activity activity, String roleId, String money, String serverId, String productName,
            String productDesc, String attach, OnPaymentListener listener) {
        Log.i(TAG, "showPay " + productName + " money=" + money);
        if (paid) {
            PaymentCallbackInfo info = new PaymentCallbackInfo();
            info.money = money;
            info.msg = "paid";
            listener.paymentSuccess(info);
        } else {
            PaymentErrorMsg error = new PaymentErrorMsg();
            error.code = -1;
            error.msg = "unpaid";
            error.money = money;
            listener.paymentError(error);
        }
    }

    public void recycle() {
        Log.i(TAG, "recycle");
    }

    public void showFloatView() {
        Log.i(TAG, "showFloatView");
    }

    public void removeFloatView() {
        Log.i(TAG, "removeFloatView");
    }
}
