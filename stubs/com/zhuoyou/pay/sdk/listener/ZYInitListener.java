package com.zhuoyou.pay.sdk.listener;

/**
 * Stand-in for the zy channel SDK's init listener.
 */
public interface ZYInitListener {
    void iniSuccess();

    void iniFail(String msg);
}
