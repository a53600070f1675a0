/*
 * Stores settings; only gameKey and orientation are readable, by package or getter.
 */
package com.pengyouwan.sdk.api;

/**
 * Stand-in for the pengyouwan channel SDK's settings.
 */
public class SDKConfig {
    String gameKey;
    private int activityOrientation;
    private boolean changeAccount;
    private boolean rebootOnChangeAccount;

    public void setGameKey(String gameKey) {
        this.gameKey = gameKey;
    }

    public int getActivityOrientation() {
        return activityOrientation;
    }

    public void setActivityOrientation(int activityOrientation) {
        this.activityOrientation = activityOrientation;
    }

    public void allowChangeAccount(boolean changeAccount) {
        this.changeAccount = changeAccount;
    }

    public void setRebootOnChangeAccount(boolean rebootOnChangeAccount) {
        this.rebootOnChangeAccount = rebootOnChangeAccount;
    }
}
