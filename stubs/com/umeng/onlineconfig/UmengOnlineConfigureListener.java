package com.umeng.onlineconfig;

import org.json.JSONObject;

/**
 * Stand-in for Umeng's online config listener, which hears the params that an update brings.
 */
public interface UmengOnlineConfigureListener {
    void onDataReceived(JSONObject data);
}
