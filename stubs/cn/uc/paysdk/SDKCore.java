package cn.uc.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

/**
 * Stand-in for the uc channel's billing service: logs each order under "SDKCore".
 * Billing throws until UCGameSdk is initialised, and answers unpaid unless a test calls setPaid(true).
 */
public class SDKCore {
    private static final String TAG = "SDKCore";
    private static boolean paid = false;

    public static void setPaid(boolean paid) {
        SDKCore.paid = paid;
    }

    public static void pay(Activity activity, Intent order, SDKCallbackListener listener) {
        Log.i(TAG, "pay " + order.getStringExtra("product_name") + " app_name=" + order.getStringExtra("app_name")
                + " order_amount=" + order.getFloatExtra("order_amount", 0));
        if (!UCGameSdk.defaultSdk().isInitialised()) {
            throw new IllegalStateException("uc sdk not initialised");
        }
        if (paid) {
            listener.onSuccessful(0, new Response());
        } else {
            listener.onErrorResponse(new SDKError(-1, "unpaid"));
        }
    }
}
