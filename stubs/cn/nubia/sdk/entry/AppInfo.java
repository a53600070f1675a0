/*
 * Settings holder; toString is what GameSdk logs at initSdk.
 */
package cn.nubia.sdk.entry;

/**
 * Stand-in for the nubia channel SDK's app settings.
 */
public class AppInfo {
    private int appId;
    private String appKey;
    private int channelId;
    private int orientation;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public String toString() {
        return appId + " " + appKey + " channel=" + channelId;
    }
}
