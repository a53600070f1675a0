package cn.nubia.sdk;

import java.io.Serializable;

/**
 * Stand-in for the nubia channel SDK's result listener.
 */
public interface CallbackListener<T> extends Serializable {
    void callback(int responseCode, T t);
}
