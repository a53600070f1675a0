package com.pengyouwan.sdk.utils;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the pengyouwan channel SDK's float view: logs under "FloatViewTool".
 */
public class FloatViewTool {
    private static final String TAG = "FloatViewTool";
    private static final FloatViewTool TOOL = new FloatViewTool();

    public static FloatViewTool instance(Activity activity) {
        return TOOL;
    }

    public void showFloatView() {
        Log.i(TAG, "showFloatView");
    }

    public void hideFloatView() {
        Log.i(TAG, "hideFloatView");
    }
}
