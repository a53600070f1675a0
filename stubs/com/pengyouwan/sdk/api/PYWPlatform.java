package com.pengyouwan.sdk.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the pengyouwan channel SDK (a sign-in and billing service): logs each call under
 * "PYWPlatform". The login screen signs a stand-in user in and its result (event 1) comes later
 * on the main thread; billing answers unpaid (event 6) unless a test calls setPaid(true) (event 3).
 */
public class PYWPlatform {
    private static final String TAG = "PYWPlatform";
    private static boolean paid = false;
    private static SDKConfig config;
    private static OnSDKEventListener listener;
    private static User currentUser;

    public static void setPaid(boolean paid) {
        PYWPlatform.paid = paid;
    }

    public static void initSDK(Application application, SDKConfig sdkConfig, OnSDKEventListener eventListener) {
        Log.i(TAG, "initSDK " + sdkConfig.gameKey);
        config = sdkConfig;
        listener = eventListener;
        currentUser = null;
    }

    public static SDKConfig getSDKConfig() {
        return config;
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static void openLogin(Activity activity) {
        Log.i(TAG, "openLogin");
        final User user = new User("20001", "player20001");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                currentUser = user;
                Bundle bundle = new Bundle();
                bundle.putSerializable("sdk_extra_user", user);
                listener.onEvent(1, bundle);
            }
        });
    }

    public static void openChargeCenter(Activity activity, float amount, long coin, String order, boolean fixed) {
        Log.i(TAG, "openChargeCenter " + amount + " " + order);
        Bundle bundle = new Bundle();
        try {
            bundle.putString("sdk_extra_orderid", new JSONObject(order).getString("order_id"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        listener.onEvent(paid ? 3 : 6, bundle);
    }

    public static void release(boolean exit) {
        Log.i(TAG, "release " + exit);
    }
}
