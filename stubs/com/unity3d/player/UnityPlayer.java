package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player: no game runs here, so each message sent to the game
 * is logged as "gameObject.method(arg)" under the tag "Unity".
 */
public class UnityPlayer {
    public static final String TAG = "Unity";

    public static void UnitySendMessage(String gameObject, String method, String arg) {
        Log.i(TAG, gameObject + "." + method + "(" + arg + ")");
    }
}
