/*
 * Reports whether channel setup ended in success or in a failure with a code and message.
 */
package com.norneren.sdk;

/**
 * 初始化回调接口
 */
public interface InitializeCallback {

    void onSuccess();

    void onFail(int retCode, String msg);
}
