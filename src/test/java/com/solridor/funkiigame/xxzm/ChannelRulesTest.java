/*
 * Checks behaviour that only one channel adds; each test starts the app on that channel through
 * Host and reads what its stub logged. The guopan and uc stubs are shared for the whole run, so
 * @After puts their init back to success for the tests that follow.
 */
package com.solridor.funkiigame.xxzm;

import static org.junit.Assert.assertEquals;

import cn.uc.gamesdk.sa.UCGameSdk;

import com.flamingo.sdk.access.GPApiFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rules that single channels add to the jobs, through MainActivity as Android starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelRulesTest {

    @After
    public void initSucceedsAgain() {
        GPApiFactory.getGPApi().setInitErrCode(0);
        UCGameSdk.defaultSdk().setInitThrows(false);
    }

    @Test
    public void guopanRetriesAFailedInitThreeTimesReportsOneResultAndCountsAnUpdateAsSuccess() {
        GPApiFactory.getGPApi().setInitErrCode(1);
        Host.start("guopan");
        // With every init answering 1, initSdk is called four times (the first try plus three
        // retries), and failure is still reported only once.
        assertEquals(4, Host.logs("GPApi").stream().filter(line -> line.startsWith("initSdk 100 starzuma-app-key")).count());
        assertEquals(Collections.singletonList("init fail"), Host.logs("StarZuma"));

        // The second start gets 2, then 3 on any later call; it must end in "init succ", while the
        // first start's "init fail" stays in the log read within this test.
        GPApiFactory.getGPApi().setInitErrCode(2, 3);
        Host.start("guopan");
        assertEquals(Arrays.asList("init fail", "init succ"), Host.logs("StarZuma"));
    }

    @Test
    public void nubiaOpensItsLoginOnceAndLetsASignedInPlayerEnterAgain() {
        MainActivity game = Host.start("nubia").get();
        game.enterGame();
        game.enterGame();
        // Only the first enterGame opens the login screen; the second, with the player already
        // signed in, still reaches StartGame.
        assertEquals(1, Host.logs("GameSdk").stream().filter("openLoginActivity"::equals).count());
        assertEquals(Arrays.asList("PlatformLogin.StartGame()", "PlatformLogin.StartGame()"), Host.unity());
    }

    @Test
    public void ucReportsAnInitOrPayThatThrowsAsAFailure() {
        UCGameSdk.defaultSdk().setInitThrows(true);
        MainActivity game = Host.start("uc").get();
        assertEquals(Collections.singletonList("init fail"), Host.logs("StarZuma"));
        game.Pay("12", 6f, "Gems", "60 gems", "gems60");
        assertEquals(Collections.singletonList("PlatformPay.PayFail(12)"), Host.unity());
    }

    @Test
    public void nubiaOrderIsSignedWithTheSecretKeyLast() throws Exception {
        MainActivity game = Host.start("nubia").get();
        // Signs in first so the stub's uid 10001 exists for the order's uid field.
        game.enterGame();
        game.Pay("12", 6f, "Gems", "60 gems", "gems60");

        Map<String, String> order = new HashMap<>();
        // The order is logged as a map's toString, "{k=v, k=v}"; splitting on ", " and the first
        // '=' assumes no value contains ", ".
        String logged = Host.logs("NubiaSdk").stream().filter(line -> line.startsWith("{")).findFirst().get();
        for (String field : logged.substring(1, logged.length() - 1).split(", ")) {
            order.put(field.substring(0, field.indexOf('=')), field.substring(field.indexOf('=') + 1));
        }
        // The key text ":100:starzuma-secret-key" follows the timestamp with no '&'; product_des
        // is expected to be the name "Gems", not "60 gems", and amount the float text "6.0".
        String signed = "app_id=100&cp_order_id=" + order.get("cp_order_id") + "&product_name=Gems&product_des=Gems"
                + "&number=1&amount=6.0&uid=10001&data_timestamp=" + order.get("data_timestamp")
                + ":100:starzuma-secret-key";
        byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8));
        // BigInteger(1, md5) with %032x gives 32 lowercase hex digits with leading zeros kept, the
        // same text MD5Signature builds byte by byte.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), order.get("cp_order_sign"));
    }

    @Test
    public void pengyouwanInitsWithTheAppKeyShowsItsFloatViewOnlyWhenSignedInAndReleasesOnBack() {
        ActivityController<MainActivity> controller = Host.start("pengyouwan");
        assertEquals("initSDK starzuma-app-key", last(Host.logs("PYWPlatform")));
        // Before sign-in, a pause, stop and restart cycle logs only hideFloatView.
        controller.pause().stop().restart();
        assertEquals(Collections.singletonList("hideFloatView"), Host.logs("FloatViewTool"));

        controller.get().enterGame();
        Host.idle();
        controller.pause().stop().restart();
        // After sign-in the same cycle adds another hide and then a show, so the float view
        // returns only for a signed-in player.
        assertEquals(Arrays.asList("hideFloatView", "hideFloatView", "showFloatView"), Host.logs("FloatViewTool"));

        controller.get().onBackPressed();
        // A back press ends with release true as the stub's last line.
        assertEquals("release true", last(Host.logs("PYWPlatform")));
    }

    @Test
    public void ucHearsEachActivityTransitionAndItsOrderCarriesTheAppName() {
        ActivityController<MainActivity> controller = Host.start("uc");
        controller.get().Pay("12", 6f, "Gems", "60 gems", "gems60");
        // The UC order carries the app name and the price as the float 6.0.
        assertEquals("pay Gems app_name=StarZuma order_amount=6.0", last(Host.logs("SDKCore")));

        controller.pause().stop().restart().resume().pause().stop().destroy();
        // "init" and the create, start and resume events come from setup; each later transition is
        // forwarded once, with restart followed by start as Android does.
        assertEquals(Arrays.asList("init", "lifeCycle LIFE_ON_CREATE", "lifeCycle LIFE_ON_START", "lifeCycle LIFE_ON_RESUME",
                "lifeCycle LIFE_ON_PAUSE", "lifeCycle LIFE_ON_STOP", "lifeCycle LIFE_ON_RESTART", "lifeCycle LIFE_ON_START",
                "lifeCycle LIFE_ON_RESUME", "lifeCycle LIFE_ON_PAUSE", "lifeCycle LIFE_ON_STOP", "lifeCycle LIFE_ON_DESTROY"),
                Host.logs("UCGameSdk"));
    }

    @Test
    public void funkiigameShowsItsFloatViewOnResumeRemovesItOnStopAndRecyclesOnDestroy() {
        // setup has already resumed, so showFloatView is logged then; pause logs nothing, stop
        // removes the view and destroy recycles.
        Host.start("funkiigame").pause().stop().destroy();
        assertEquals(Arrays.asList("showFloatView", "removeFloatView", "recycle"), Host.logs("YTSDKManager"));
    }

    private static String last(List<String> lines) {
        // Throws IndexOutOfBoundsException when the tag logged nothing.
        return lines.get(lines.size() - 1);
    }
}
