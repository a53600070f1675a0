package com.zhuoyou.pay.sdk;

import android.app.Activity;
import android.util.Log;

import com.zhuoyou.pay.sdk.entity.PayParams;
import com.zhuoyou.pay.sdk.listener.ZYInitListener;
import com.zhuoyou.pay.sdk.listener.ZYRechargeListener;

/**
 * Stand-in for the zy channel SDK (a billing service): logs each call under "ZYGameManager".
 * Init succeeds; billing answers unpaid unless a test calls setPaid(true).
 */
public class ZYGameManager {
    private static final String TAG = "ZYGameManager";
    private static boolean paid = false;

    public static void setPaid(boolean paid) {
        ZYGameManager.paid = paid;
    }

    public static void init(Activity activity, ZYInitListener listener) {
        Log.i(TAG, "init");
        listener.iniSuccess();
    }

    public static void pay(PayParams params, Activity activity, ZYRechargeListener listener) {
        Log.i(TAG, "pay " + params);
        if (paid) {
            listener.success(params, "paid");
        } else {
            listener.fail(params, "unpaid");
        }
    }
}
