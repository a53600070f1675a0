package com.pengyouwan.sdk.api;

import android.os.Bundle;

/**
 * Stand-in for the pengyouwan channel SDK's event listener.
 */
public interface OnSDKEventListener {
    void onEvent(int event, Bundle bundle);
}
