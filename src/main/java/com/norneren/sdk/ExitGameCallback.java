package com.norneren.sdk;

/**
 * 退出游戏回调接口
 */
public interface ExitGameCallback {

    /**
     * 渠道没有退出界面, 显示游戏自己的退出界面
     */
    void showGameExitUI();

    /**
     * 玩家在渠道的退出界面确认退出
     */
    void channelUICallback();
}
