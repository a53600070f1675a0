/*
 * Reports a purchase result; success and failure carry the Goods, while cancellation carries
 * nothing.
 */
package com.norneren.sdk;

/**
 * 购买回调接口
 */
public interface PayCallback {

    void onSuccess(Goods goods);

    void onFail(Goods goods, int retCode, String msg);

    void onCancel();
}
