package com.norneren.sdk;

import android.app.Activity;
import android.app.Application;

/**
 * 定义支付接口
 */
public interface Sdk {

    /**
     * 该接口主要通过这个接口做SDK的初始化
     *
     * @param activity    入口activity
     * @param initializeCallback 初始化回调接口
     */
    void onActivityCreate(Activity activity, InitializeCallback initializeCallback);

    /**
     * 该接口主要通过这个接口做SDK的初始化
     *
     * @param application 应用Application
     */
    void onApplicationCreate(Application application);

    /**
     * 支付接口
     *
     * @param activity        当前支付activity
     * @param goods            支付的物品
     * @param purchaseCallback 购买回调接口
     */
    void pay(Activity activity, Goods goods, PayCallback purchaseCallback);

    /**
     * 支付接口
     *
     * @param activity        当前支付activity
     * @param goods            支付的物品
     * @param num             支付的次数
     * @param purchaseCallback 购买回调接口
     */
    void pay(Activity activity, Goods goods, int num, PayCallback purchaseCallback);


    /**
     * 释放游戏API资源
     *
     * @param activity activity
     */
    void onDestroy(Activity activity);

    /**
     * Lifecycle hooks named after the Activity callbacks. MainActivity calls each one just after
     * the matching superclass method, passing itself. So an implementation sees the activity after
     * the superclass has already handled that transition. onBackPressed follows the same order.
     */
    void onPause(Activity activity);

    void onResume(Activity activity);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onStop(Activity activity);

    /**
     * 进入游戏
     */
    void enterGame(Activity activity, EnterGameCallback callback);

    /**
     * 退出游戏
     */
    void exitGame(Activity activity, ExitGameCallback exitGameCallback);

    /**
     * 按返回键
     */
    void onBackPressed(Activity activity);

}
