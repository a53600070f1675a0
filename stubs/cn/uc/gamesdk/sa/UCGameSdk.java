package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

/**
 * Stand-in for the uc channel SDK (a sign-in and billing service): logs each call under
 * "UCGameSdk". Init succeeds: the type 0 listener hears 0, the type 1 (pay init) listener success.
 * After a test calls setInitThrows(true), init throws instead and billing stays uninitialised.
 */
public class UCGameSdk {
    private static final String TAG = "UCGameSdk";
    private static final UCGameSdk SDK = new UCGameSdk();

    private UCCallbackListener<String> initListener;
    private SDKCallbackListener payInitListener;
    private boolean initThrows = false;
    private boolean initialised = false;

    public static UCGameSdk defaultSdk() {
        return SDK;
    }

    public void setInitThrows(boolean initThrows) {
        this.initThrows = initThrows;
    }

    public boolean isInitialised() {
        return initialised;
    }

    @SuppressWarnings("unchecked")
    public void setCallback(int type, Object listener) {
        if (type == 0) {
            initListener = (UCCallbackListener<String>) listener;
        } else if (type == 1) {
            payInitListener = (SDKCallbackListener) listener;
        }
    }

    public void init(Activity activity, Bundle initData) {
        Log.i(TAG, "init");
        initialised = !initThrows;
        if (initThrows) {
            throw new IllegalStateException("uc sdk not configured");
        }
        if (payInitListener != null) {
            payInitListener.onSuccessful(0, new Response());
        }
        if (initListener != null) {
            initListener.callback(0, "init success");
        }
    }

    public void lifeCycle(Activity activity, ActivityLifeCycle event) {
        Log.i(TAG, "lifeCycle " + event);
    }
}
