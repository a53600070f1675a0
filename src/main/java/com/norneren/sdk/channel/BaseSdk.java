/*
 * Gives every channel Sdk a default for the calls it does not need, so a subclass overrides only
 * what its channel supports. The defaults answer at once on the calling thread: setup and sign-in
 * succeed, and exit hands control to the game's own screen.
 */
package com.norneren.sdk.channel;

import android.app.Activity;
import android.app.Application;

import com.norneren.sdk.EnterGameCallback;
import com.norneren.sdk.ExitGameCallback;
import com.norneren.sdk.Goods;
import com.norneren.sdk.InitializeCallback;
import com.norneren.sdk.PayCallback;
import com.norneren.sdk.Sdk;

/**
 * 各渠道的默认实现: 没有初始化和登录的渠道直接成功, 退出用游戏自己的界面, 生命周期不做处理
 */
public abstract class BaseSdk implements Sdk {

    @Override
    public void onActivityCreate(Activity activity, InitializeCallback initializeCallback) {
        // Calls back before onActivityCreate returns, on the same thread.
        initializeCallback.onSuccess();
    }

    @Override
    public void onApplicationCreate(Application application) {
    }

    @Override
    public void pay(Activity activity, Goods goods, PayCallback purchaseCallback) {
        // Forwards to the four-argument pay, which this class does not define, with the int
        // argument fixed at 1.
        pay(activity, goods, 1, purchaseCallback);
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void enterGame(Activity activity, EnterGameCallback callback) {
        callback.onSuccess();
    }

    @Override
    public void exitGame(Activity activity, ExitGameCallback exitGameCallback) {
        // channelUICallback is never called here, so the game must be able to show its own exit
        // screen.
        exitGameCallback.showGameExitUI();
    }

    @Override
    public void onBackPressed(Activity activity) {
    }
}
