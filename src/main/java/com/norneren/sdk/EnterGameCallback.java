/*
 * Reports the result of a sign-in: success, a failure with code and message, or cancellation.
 */
package com.norneren.sdk;

/**
 * 进入游戏(登录)回调接口
 */
public interface EnterGameCallback {

    void onSuccess();

    void onFail(int retCode, String msg);

    void onCancel();
}
