/*
 * Checks how the manifest's channel picks the Sdk, what the default channel does, how Pay treats a
 * bad id, and what CheckOnlineConfig sends.
 */
package com.solridor.funkiigame.xxzm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.norneren.sdk.SdkUtil;
import com.norneren.sdk.channel.UCSdkImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void manifestChannelPicksTheSdkAndInitSucceeds() {
        Host.start("uc");
        assertTrue(SdkUtil.getSdk() instanceof UCSdkImpl);
        assertEquals(Collections.singletonList("init succ"), Host.logs("StarZuma"));

        for (String channel : new String[] {"UC", "no-such-store"}) {
            Host.start(channel);
            // "UC" in capitals and an unknown name both fall back to an Sdk nested in SdkUtil, so
            // the channel match is case-sensitive.
            assertEquals(channel, SdkUtil.class, SdkUtil.getSdk().getClass().getEnclosingClass());
        }
    }

    @Test
    public void defaultChannelSignsInAndShowsTheGamesExit() {
        MainActivity game = Host.start("none").get();
        game.enterGame();
        // No idle is needed before the check; the default channel answers at once.
        game.Exit();
        assertEquals(Arrays.asList("PlatformLogin.StartGame()", "PlatformLogin.Exit(none)"), Host.unity());
    }

    @Test
    public void payWithAnIdThatIsNotAnIntegerThrowsAndSendsNothing() {
        MainActivity game = Host.start("none").get();
        try {
            // "gems12" is not an integer, so a NumberFormatException reaches the caller before
            // Unity gets anything.
            game.Pay("gems12", 6f, "Gems", "60 gems", "gems60");
            fail();
        } catch (NumberFormatException expected) {
        }
        assertTrue(Host.unity().isEmpty());
    }

    @Test
    public void onlineConfigSendsTheStoredValues() {
        // Stores the values in the "online_config" preferences before the start; the keys newbee
        // and wingift map to the two Unity calls, in that order.
        RuntimeEnvironment.getApplication().getSharedPreferences("online_config", Context.MODE_PRIVATE).edit()
                .putString("newbee", "1").putString("wingift", "gift-7").commit();
        MainActivity game = Host.start("none").get();
        game.CheckOnlineConfig();
        assertEquals(Arrays.asList("PlatformLogin.SetOnlineConfigNewbee(1)", "PlatformLogin.SetOnlineConfigWinGift(gift-7)"),
                Host.unity());
    }
}
