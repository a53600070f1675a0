package cn.nubia.sdk;

import android.app.Activity;
import android.util.Log;

import cn.nubia.sdk.entry.AppInfo;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the nubia channel SDK (a sign-in and billing service): logs each call under
 * "GameSdk". Init answers 0 and starts with nobody signed in; the login screen signs a stand-in
 * user in; billing answers unpaid (-1) unless a test calls setPaid(true).
 */
public class GameSdk {
    private static final String TAG = "GameSdk";
    private static boolean paid = false;
    private static String loginUid;
    private static String nickName;
    private static String sessionId;

    public static void setPaid(boolean paid) {
        GameSdk.paid = paid;
    }

    public static void initSdk(Activity activity, AppInfo appInfo, CallbackListener<Void> listener) {
        Log.i(TAG, "initSdk " + appInfo);
        loginUid = null;
        nickName = null;
        sessionId = null;
        listener.callback(0, null);
    }

    public static void openLoginActivity(Activity activity, CallbackListener<String> listener) {
        Log.i(TAG, "openLoginActivity");
        loginUid = "10001";
        nickName = "player10001";
        sessionId = UUID.randomUUID().toString();
        listener.callback(0, loginUid);
    }

    public static boolean isLogined() {
        return loginUid != null;
    }

    public static String getLoginUid() {
        return loginUid;
    }

    public static String getNickName() {
        return nickName;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void doPay(Activity activity, Map<String, Object> orderInfo, CallbackListener<String> listener) {
        Log.i(TAG, "doPay " + orderInfo.get("cp_order_id") + " sign=" + orderInfo.get("cp_order_sign"));
        if (paid) {
            listener.callback(0, "paid");
        } else {
            listener.callback(-1, "unpaid");
        }
    }
}
