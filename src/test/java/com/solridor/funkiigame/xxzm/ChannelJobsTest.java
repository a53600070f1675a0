/*
 * Runs the same five jobs (startup, sign-in, unpaid and paid purchase, exit) once per channel that
 * has its own Sdk. Each row gives the channel name written to the manifest, the Sdk class SdkUtil
 * must pick, the PlatformLogin method Unity gets on exit, and a switch for that channel stub's
 * billing. @Before starts the app fresh on the channel for every test, and @After resets billing
 * because the stubs keep the paid flag in static or shared state that outlives a test.
 */
package com.solridor.funkiigame.xxzm;

import static org.junit.Assert.assertEquals;

import cn.nubia.sdk.GameSdk;
import cn.uc.paysdk.SDKCore;

import com.flamingo.sdk.access.GPApiFactory;
import com.game.sdk.YTSDKManager;
import com.norneren.sdk.SdkUtil;
import com.norneren.sdk.channel.FunkiigameSdkImpl;
import com.norneren.sdk.channel.GuopanSdkImpl;
import com.norneren.sdk.channel.NubiaSdkImpl;
import com.norneren.sdk.channel.PengyouwanSdkImpl;
import com.norneren.sdk.channel.UCSdkImpl;
import com.norneren.sdk.channel.ZySdkImpl;
import com.pengyouwan.sdk.api.PYWPlatform;
import com.zhuoyou.pay.sdk.ZYGameManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.function.Consumer;

/**
 * Each job on each channel that has its own Sdk, through MainActivity as Android starts it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ChannelJobsTest {

    /**
     * The name pattern "{0}" labels each run with its channel name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> channels() {
        // The guopan paid flag lives on the single GPApi instance rather than behind a static
        // method, so it needs a lambda instead of a method reference.
        Consumer<Boolean> guopanBilling = paid -> GPApiFactory.getGPApi().setPaid(paid);
        return Arrays.asList(new Object[][] {
                {"funkiigame", FunkiigameSdkImpl.class, "Exit", (Consumer<Boolean>) YTSDKManager::setPaid},
                {"guopan", GuopanSdkImpl.class, "Quit", guopanBilling},
                {"nubia", NubiaSdkImpl.class, "Exit", (Consumer<Boolean>) GameSdk::setPaid},
                {"pengyouwan", PengyouwanSdkImpl.class, "Exit", (Consumer<Boolean>) PYWPlatform::setPaid},
                {"uc", UCSdkImpl.class, "Exit", (Consumer<Boolean>) SDKCore::setPaid},
                {"zy", ZySdkImpl.class, "Exit", (Consumer<Boolean>) ZYGameManager::setPaid},
        });
    }

    private final String channel;
    private final Class<?> sdkClass;
    /**
     * "Quit" only for guopan, whose stub confirms its own exit dialog; "Exit" for the rest.
     */
    private final String exitMethod;
    private final Consumer<Boolean> billing;
    private MainActivity game;

    public ChannelJobsTest(String channel, Class<?> sdkClass, String exitMethod, Consumer<Boolean> billing) {
        this.channel = channel;
        this.sdkClass = sdkClass;
        this.exitMethod = exitMethod;
        this.billing = billing;
    }

    @Before
    public void startOnTheChannel() {
        game = Host.start(channel).get();
    }

    @After
    public void unpaidAgain() {
        billing.accept(false);
    }

    @Test
    public void start() {
        assertEquals(sdkClass, SdkUtil.getSdk().getClass());
        // Exactly one init report means setup reported once, and with success, on this start.
        assertEquals(Collections.singletonList("init succ"), Host.logs("StarZuma"));
    }

    @Test
    public void signIn() {
        game.enterGame();
        // Drains main-thread posts, where later channel answers arrive, before looking at what
        // Unity received.
        Host.idle();
        assertEquals(Collections.singletonList("PlatformLogin.StartGame()"), Host.unity());
    }

    @Test
    public void unpaidFails() {
        game.Pay("12", 6f, "Gems", "60 gems", "gems60");
        // The id string "12" is echoed as the argument of PayFail, and the failure toast follows.
        assertEquals(Collections.singletonList("PlatformPay.PayFail(12)"), Host.unity());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidSucceeds() {
        // Set before Pay; results are read right after Pay with no idle, so the answer is expected
        // inside the call.
        billing.accept(true);
        game.Pay("12", 6f, "Gems", "60 gems", "gems60");
        assertEquals(Collections.singletonList("PlatformPay.PaySucc(12)"), Host.unity());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exit() {
        game.Exit();
        assertEquals(Collections.singletonList("PlatformLogin." + exitMethod + "(none)"), Host.unity());
    }
}
