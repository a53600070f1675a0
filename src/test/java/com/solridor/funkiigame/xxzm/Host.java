package com.solridor.funkiigame.xxzm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does, on a chosen channel, and reads back what was logged.
 */
final class Host {

    /** Sets the installed package's "channel" meta-data, runs StarZumaApplication.onCreate again, starts MainActivity. */
    static ActivityController<MainActivity> start(String channel) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("channel", channel);
        app.onCreate();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Runs what was posted to the main thread, as a channel's screens answer later. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages logged under the tag, in order. */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** What Unity was sent, as "gameObject.method(arg)". */
    static List<String> unity() {
        return logs(UnityPlayer.TAG);
    }
}
