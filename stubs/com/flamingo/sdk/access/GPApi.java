package com.flamingo.sdk.access;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the guopan channel SDK (a sign-in and billing service): logs each call under
 * "GPApi". Init answers 0 unless a test calls setInitErrCode (its codes in turn, the last one
 * repeating); login answers 0; billing answers unpaid (2, balance too low) unless a test calls
 * setPaid(true); exit answers 1, the player confirming the channel's exit dialog.
 */
public class GPApi {
    private static final String TAG = "GPApi";
    private int[] initErrCodes = {0};
    private int initCalls = 0;
    private boolean paid = false;

    public void setInitErrCode(int... initErrCodes) {
        this.initErrCodes = initErrCodes;
        initCalls = 0;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv) {
        Log.i(TAG, "initSdk " + appId + " " + appKey);
        GPSDKInitResult result = new GPSDKInitResult();
        result.mInitErrCode = initErrCodes[Math.min(initCalls++, initErrCodes.length - 1)];
        obsv.onInitFinish(result);
    }

    public void login(Context context, IGPUserObsv obsv) {
        Log.i(TAG, "login");
        GPUserResult result = new GPUserResult();
        result.mErrCode = 0;
        obsv.onFinish(result);
    }

    public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
        Log.i(TAG, "buy " + payment.mItemId + " " + payment.mItemName + " x" + payment.mItemCount);
        GPPayResult result = new GPPayResult();
        result.mErrCode = paid ? 0 : 2;
        obsv.onPayFinish(result);
    }

    public void exit(IGPExitObsv obsv) {
        Log.i(TAG, "exit");
        GPExitResult result = new GPExitResult();
        result.mResultCode = 1;
        obsv.onExitFinish(result);
    }
}
