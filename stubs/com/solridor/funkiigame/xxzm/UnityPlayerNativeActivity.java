package com.solridor.funkiigame.xxzm;

/**
 * Stand-in for the activity that Unity generates into the game's package: it adds nothing to the
 * Unity engine stand-in's UnityPlayerActivity.
 */
public class UnityPlayerNativeActivity extends com.unity3d.player.UnityPlayerActivity {
}
