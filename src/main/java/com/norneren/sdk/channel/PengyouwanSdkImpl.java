/*
 * Connects the Pengyouwan platform SDK to the BaseSdk hooks for startup, login, payment and the
 * floating view. onApplicationCreate reads the game key from manifest meta-data, picks an
 * orientation and registers one event listener for the life of the app. enterGame and pay only
 * open SDK screens and store their callbacks in fields. The listener later reads those fields, and
 * goodsMap, when login, charge and error events arrive. Each pay call records its Goods under a
 * timestamp order id, so a charge result can be matched back to the item and the entry then
 * dropped.
 */
package com.norneren.sdk.channel;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.norneren.sdk.EnterGameCallback;
import com.norneren.sdk.Goods;
import com.norneren.sdk.InitializeCallback;
import com.norneren.sdk.PayCallback;
import com.pengyouwan.sdk.api.OnSDKEventListener;
import com.pengyouwan.sdk.api.PYWPlatform;
import com.pengyouwan.sdk.api.SDKConfig;
import com.pengyouwan.sdk.api.User;
import com.pengyouwan.sdk.utils.FloatViewTool;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PengyouwanSdkImpl extends BaseSdk {
    /**
     * Set in onActivityCreate; the listener uses it as the Toast context on a successful login.
     */
    private Activity activity;

    /**
     * Replaced on each enterGame call, so login events 1 and 5 report to whichever callback was
     * stored last.
     */
    private EnterGameCallback enterGameCallback;

    /**
     * Only the most recent pay call's callback gets charge results, so overlapping purchases share
     * one callback.
     */
    private PayCallback payCallback;

    /**
     * Maps the order id sent to the charge center back to its Goods for events 3 and 6; entries
     * leave the map once a result for that id arrives.
     */
    private Map<String, Goods> goodsMap = new HashMap<>();

    private String TAG = "PengyouwanSdk";

    @Override
    public void onActivityCreate(Activity activity, final InitializeCallback callback) {
        this.activity = activity;
        // Takes the platform's config object and updates its orientation, then locks the activity
        // to the orientation the config returns.
        SDKConfig sdkConfig = PYWPlatform.getSDKConfig();

        int orientation = activity.getResources().getConfiguration().orientation;
        // Any value other than landscape, including undefined or square, maps to portrait.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            sdkConfig.setActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            sdkConfig.setActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        activity.setRequestedOrientation(sdkConfig.getActivityOrientation());

        // Success is reported at once without waiting on an SDK response, since the SDK is started
        // in onApplicationCreate.
        callback.onSuccess();
    }

    @Override
    public void pay(Activity activity, Goods goods, int amount, PayCallback purchaseCallback) {
        payCallback = purchaseCallback;

        // The goods price is the charge amount and the JSON from getOrderParams is the order
        // extra; the result comes back later as event 3 or 6 in the listener.
        PYWPlatform.openChargeCenter(activity, goods.getPrice(), 0L, getOrderParams(goods), false);
    }

    /**
     * Builds the order JSON and, as a side effect, registers the goods under its order id, so each
     * call adds one goodsMap entry.
     */
    private String getOrderParams(Goods goods) {
        JSONObject jobj = new JSONObject();
        try {
            // The id is the clock in milliseconds as text, e.g. a reading of 1234 gives "1234";
            // two calls in the same millisecond share an id and the second entry overwrites the
            // first.
            String orderId = "" + System.currentTimeMillis();
            jobj.put("order_id", orderId);
            jobj.put("product_id", goods.getId());
            jobj.put("product_desc", goods.getDescription());

            // Runs only if all three puts succeed; on JSONException the map is left unchanged and
            // the string holds only the fields added before the throw.
            goodsMap.put(orderId, goods);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jobj.toString();
    }

    @Override
    public void onApplicationCreate(Application application) {
        SDKConfig sdkconfig = new SDKConfig();

        try {
            ApplicationInfo appInfo = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            // If NameNotFoundException is thrown, the game key is never set and initialization
            // still goes ahead.
            String appKey = appInfo.metaData.getString("AppKey");
            sdkconfig.setGameKey(appKey);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        if (Configuration.ORIENTATION_LANDSCAPE == application.getResources().getConfiguration().orientation) {
            sdkconfig.setActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            sdkconfig.setActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Account switches stay in the running app without a restart and are reported as event 4.
        sdkconfig.allowChangeAccount(true);
        sdkconfig.setRebootOnChangeAccount(false);

        // The listener reads enterGameCallback, payCallback and goodsMap when an event fires, so
        // enterGame or pay must have run before the matching events arrive.
        PYWPlatform.initSDK(application, sdkconfig, new OnSDKEventListener() {
            @Override
            public void onEvent(int event, Bundle bun) {
                switch (event) {
                    case 1: // 登录成功
                        if (bun != null) {
                            // With a null bundle neither callback method is called; a missing user
                            // object is reported as failure code -1.
                            User user = (User) bun.getSerializable("sdk_extra_user");
                            if (user != null) {
                                String userName = user.getUserName();
                                String userId = user.getUserId();
                                Toast.makeText(activity, "登录账户：" + userName, Toast.LENGTH_LONG).show();
                                Log.d("SDK_Demo", userId);


                                enterGameCallback.onSuccess();
                            } else {
                                enterGameCallback.onFail(-1, "用户不存在");
                            }
                        }
                        break;
                    case 2: // 从sdk界面返回至游戏
                        // Only logs, with or without a logged-in user; no callback is invoked.
                        User userinfo = PYWPlatform.getCurrentUser();
                        if (userinfo != null)
                            Log.d(TAG, "用户:" + userinfo.getUserName() + "从sdk界面返回至游戏");
                        else
                            Log.d(TAG, "从sdk界面返回至游戏(未登录)");
                        break;
                    case 3: // 充值成功
                        // The SDK returns the timestamp id from getOrderParams under
                        // "sdk_extra_orderid"; an id not in goodsMap gives the callback null
                        // goods.
                        String orderId = bun.getString("sdk_extra_orderid");
                        payCallback.onSuccess(goodsMap.get(orderId));

                        Log.d(TAG, "充值成功");
                        // Removed after the callback so settled orders do not pile up in the map.
                        goodsMap.remove(orderId);
                        break;
                    case 6: // 充值失败
                        orderId = bun.getString("sdk_extra_orderid");
                        // The failure code is always 6, the event number, and the order id is
                        // passed as the message.
                        payCallback.onFail(goodsMap.get(orderId), 6, orderId);

                        Log.d(TAG, "充值失败");
                        goodsMap.remove(orderId);
                        break;
                    case 4: // 切换账号成功
                        if (bun != null) {
                            User user = (User) bun.getSerializable("sdk_extra_user");
                            if (user != null) {
                                // Uses the Application as Toast context, so this works without a
                                // stored activity.
                                Toast.makeText(application, "切换至账户：" + user.getUserName(), Toast.LENGTH_LONG).show();
                                Log.d(TAG, "切换至账户：" + user.getUserName());
                            }
                        }
                        break;
                    case 5: // 请求失败
                        // Request failures go to the login callback with code 5 and the SDK's text
                        // from "sdk_extra_erro".
                        String errorMsg = bun.getString("sdk_extra_erro");

                        enterGameCallback.onFail(5, errorMsg);

                        Log.d(TAG, errorMsg);
                        break;
                }
            }
        });
    }

    @Override
    public void onStart(Activity activity) {
        showFloatView(activity);
    }

    @Override
    public void onStop(Activity activity) {
        hideFloatView(activity);

    }

    @Override
    public void onBackPressed(Activity activity) {
        PYWPlatform.release(true);
    }

    @Override
    public void enterGame(Activity activity, EnterGameCallback callback) {
        // The login result comes back through the listener as event 1 or 5.
        PYWPlatform.openLogin(activity);
        enterGameCallback = callback;
    }

    private void showFloatView(Activity activity) {
        // With no current user the floating view stays hidden until a later onStart finds one.
        if (PYWPlatform.getCurrentUser() != null) {
            FloatViewTool.instance(activity).showFloatView();
        }
    }

    private void hideFloatView(Activity activity) {
        FloatViewTool.instance(activity).hideFloatView();
    }
}
