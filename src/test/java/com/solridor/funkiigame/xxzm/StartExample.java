package com.solridor.funkiigame.xxzm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: Android (Robolectric) creates StarZumaApplication and MainActivity from the manifest,
 * on the channel it was built with, and this does Unity's part. Each message to Unity is logged
 * as "I/Unity: gameObject.method(arg)".
 * mvn -q test -Dtest=StartExample -Dchannel=uc
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void playAsUnityDoes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity game = controller.get();
        game.enterGame();
        Host.idle();
        game.Pay("12", 6f, "Gems", "60 gems", "gems60");
        game.CheckOnlineConfig();
        game.Exit();
        controller.pause().stop().destroy();
    }
}
