/*
 * Picks and holds one channel SDK per process. The channel name comes from the manifest meta-data,
 * is matched against ChannelEnum by name, and is mapped to an implementation class. The chosen
 * instance lives in one static field that newSdk writes and getSdk reads, so newInstance should
 * run before getSdk, or getSdk falls back to the none channel. It also reads the app's label.
 */
package com.norneren.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.norneren.sdk.channel.BaseSdk;
import com.norneren.sdk.channel.FunkiigameSdkImpl;
import com.norneren.sdk.channel.GuopanSdkImpl;
import com.norneren.sdk.channel.NubiaSdkImpl;
import com.norneren.sdk.channel.PengyouwanSdkImpl;
import com.norneren.sdk.channel.UCSdkImpl;
import com.norneren.sdk.channel.ZySdkImpl;

public class SdkUtil {
    private static Sdk sdk = null;

    public static Sdk getSdk() {
        // True when no instance is stored yet; getSdk then builds and stores the default
        // implementation for none.
        if (null == sdk) {
            sdk = newSdk(ChannelEnum.none);
        }
        return sdk;
    }

    private static Sdk newSdk(final ChannelEnum channel) {
        switch (channel) {
            case funkiigame:
                sdk = new FunkiigameSdkImpl();
                break;
            case xiaomi:
                break;
            case qihoo:
                break;
            case tencent:
                break;
            case uc:
                sdk = new UCSdkImpl();
                break;
            case zy:
                sdk = new ZySdkImpl();
                break;
            case guopan:
            	sdk = new GuopanSdkImpl();
            	break;
            case pengyouwan:
            	sdk = new PengyouwanSdkImpl();
            	break;
            case nubia:
            	sdk = new NubiaSdkImpl();//努比亚
            	break;
            case channel37:
                break;
            // none and every constant without its own case, such as chinamobile or channel4399,
            // get an anonymous BaseSdk whose counted pay does nothing.
            default:
                sdk = new BaseSdk() {
                    @Override
                    public void pay(Activity activity, Goods goods, int num, PayCallback purchaseCallback) {
                    }
                };
                break;
        }
        return sdk;
    }

    /**
     * 创建实例
     *
     * @return 如果获得不到渠道号这抛出异常
     */
    public static Sdk newInstance(Application application) {
        Sdk sdk = null;
        //获取AndroidManifest.xml中的Meta-data值
        try {
            // Reads a meta-data entry named channel; if the bundle is absent or the lookup fails,
            // the catch below turns the error into a RuntimeException with a fixed message.
            ApplicationInfo appInfo = application.getPackageManager().getApplicationInfo(
                    application.getPackageName(), PackageManager.GET_META_DATA);
            String channelStr = appInfo.metaData.getString("channel");
            // newSdk also stores the result in the static field, so later getSdk calls return this
            // same instance.
            sdk = newSdk(SdkUtil.convertString2ChannelEnum(channelStr));
        } catch (Exception e) {
            throw new RuntimeException("sdk init fail...");
        }
        return sdk;
    }

    private static ChannelEnum convertString2ChannelEnum(String channelStr) {
        for (ChannelEnum channelEnum : ChannelEnum.values()) {
            // Exact, case-sensitive match on the constant name: "uc" gives uc, while "UC", an
            // unknown name or null gives none.
            if (channelEnum.toString().equals(channelStr)) {
                return channelEnum;
            }
        }
        return ChannelEnum.none;
    }


    /**
     * 获取应用程序名称
     */
    public static String getApplicationName(Activity activity) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = activity.getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

}
