/*
 * Wires GameSdk into BaseSdk. onActivityCreate reads AppId, AppKey and SecretKey from manifest
 * meta-data, builds an AppInfo that carries the screen orientation and starts initialization,
 * keeping the keys for later payments. enterGame skips the login screen when the SDK already has a
 * logged-in user. pay builds an order map from the session, user id and goods, signs it with
 * MD5Signature using the stored appId and secret key, and maps the SDK's response codes onto
 * success, cancel or failure. pay therefore depends on onActivityCreate and a login having run
 * first.
 */
package com.norneren.sdk.channel;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import cn.nubia.sdk.CallbackListener;
import cn.nubia.sdk.GameSdk;
import cn.nubia.sdk.entry.AppInfo;

import com.norneren.sdk.EnterGameCallback;
import com.norneren.sdk.Goods;
import com.norneren.sdk.InitializeCallback;
import com.norneren.sdk.PayCallback;

import java.util.HashMap;

public class NubiaSdkImpl extends BaseSdk {

	private static String TAG = "NubiaSdk";
	/**
	 * Set in onActivityCreate and read again by pay for the order map and its signature.
	 */
	private int appId;
	private String appKey;
	private String secretkey;

	@Override
	public void onActivityCreate(Activity activity, final InitializeCallback callback) {
		final AppInfo appInfo = new AppInfo();
		try {
			Application app = activity.getApplication();
			ApplicationInfo appinfo = app.getPackageManager().getApplicationInfo(app.getPackageName(),
					PackageManager.GET_META_DATA);
			appId = appinfo.metaData.getInt("AppId");
			appKey = appinfo.metaData.getString("AppKey");
			secretkey = appinfo.metaData.getString("SecretKey");

			Log.d(TAG, "appId: " + appId);
			Log.d(TAG, "appKey: " + appKey);

			appInfo.setAppId(appId); // 设置 appId
			appInfo.setAppKey(appKey); // 设置 appKey

			appInfo.setChannelId(1); // 设置分发渠道 id
			Resources res = app.getResources();
			Configuration configuration = res.getConfiguration();
			// 设置选择横屏(0)或者竖屏(1)
			if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				appInfo.setOrientation(0);
			} else {
				appInfo.setOrientation(1);
			}

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			callback.onFail(-1, "初始化失败, NameNotFound");
			// Returning here keeps initSdk from running with an AppInfo that lacks its keys.
			return;
		}

		GameSdk.initSdk(activity, appInfo, new CallbackListener<Void>() {

			private static final long serialVersionUID = 3145751156107001145L;

			// responseCode: sdk初始化结果返回码,0为成功
			@Override
			public void callback(int responseCode, Void t) {
				String msg = null;
				// On failure, onFail gets an empty message. The orientation suffix added below
				// goes only to the log.
				if (responseCode == 0) {
					msg = "sdk初始化成功";
					callback.onSuccess();
				} else {
					msg = "sdk初始化失败（错误码：" + responseCode + "）";
					callback.onFail(responseCode, "");
				}
				if (appInfo.getOrientation() == 0) {
					msg += "（横屏）";
				} else {
					msg += "（竖屏）";
				}
				Log.d(TAG, msg);
			}
		});

	}

	@Override
	public void enterGame(Activity activity, final EnterGameCallback callback) {
		String msg;
		if (GameSdk.isLogined()) {// 若已经登录，则不需要再次打开登录界面
			msg = String.format("用户id:%s 昵称：%s已登录，不需要重复登录。", GameSdk.getLoginUid(), GameSdk.getNickName());
			Log.d(TAG, msg);
			callback.onSuccess();

		} else {
			GameSdk.openLoginActivity(activity, new CallbackListener<String>() {
				private static final long serialVersionUID = 6942365705533329493L;

				@Override
				public void callback(int responseCode, String t) {
					switch (responseCode) {
					case 0:// 登录成功
						callback.onSuccess();
						break;
					case 18010:// 登录取消
						callback.onCancel();
						break;
					default:
						// 登录失败
						callback.onFail(responseCode, t);
						break;
					}
				}
			});
		}
	}

	@Override
	public void pay(Activity activity, final Goods goods, int amount, final PayCallback purchaseCallback) {
		HashMap<String, Object> orderInfo;

		orderInfo = new HashMap<String, Object>();
		orderInfo.put("token_id", GameSdk.getSessionId());
		orderInfo.put("uid", GameSdk.getLoginUid());
		orderInfo.put("app_id", "" + appId);
		orderInfo.put("app_key", appKey);
		// The total is the unit price times the count. For example, a price of 6 and a count of 3
		// give 18.
		orderInfo.put("amount", "" + (goods.getPrice() * amount));
		orderInfo.put("price", "" + goods.getPrice());
		orderInfo.put("number", "" + amount);
		orderInfo.put("product_name", goods.getName());
		orderInfo.put("product_des", goods.getName());
		orderInfo.put("product_id", "" + goods.getId()); // 商品id
		orderInfo.put("product_unit", "个");

		// One timestamp feeds both the order id, "nb" followed by the milliseconds, and
		// data_timestamp. This keeps the map and the signature consistent.
		String timest = System.currentTimeMillis() + "";
		String orderId = "nb" + timest;
		orderInfo.put("cp_order_id", orderId); // cp订单号
		orderInfo.put("channel_dis", "1");
		orderInfo.put("data_timestamp", timest);
		orderInfo.put("game_id", "100");

		// The signature covers the app id, order id, product name twice, count, total, user id and
		// timestamp, keyed with ":" + appId + ":" + secretkey. These inputs mirror the map values
		// above, so the two must be changed together.
		orderInfo.put("cp_order_sign", MD5Signature.doSign(appId, orderId, goods.getName(), goods.getName(), amount + "",
				goods.getPrice() * amount + "", GameSdk.getLoginUid(), timest, ":" + appId + ":" + secretkey));
		Log.d(TAG, orderInfo.toString());
		GameSdk.doPay(activity, orderInfo, new CallbackListener() {
			private static final long serialVersionUID = 1L;

			@Override
			public void callback(int responseCode, Object t) {

				String showMsg = null;

				switch (responseCode) {
				case 0:
					showMsg = "支付成功!";
					purchaseCallback.onSuccess(goods);
					break;
				case 10001:
					showMsg = "支付取消";
					purchaseCallback.onCancel();
					break;
				case 10002:
					showMsg = "网络异常，请检查网络设置";
					break;
				case 10003:
					showMsg = "支付结果确认中，请稍后查看";
					break;
				case 10004:
					showMsg = "安全支付服务正在升级，请稍后重试";
					break;
				case 10005:
					showMsg = "支付服务安装失败或未安装";
					break;
				case 10006:
					showMsg = "订单信息有误";
					break;
				case 10007:
					showMsg = "获取支付渠道失败，请稍后重试";
					break;

				default:
					showMsg = "支付失败!";
					break;
				}
				// Only success and cancel are left out here. Codes 10002 to 10007 and any unknown
				// code all reach onFail with their message.
				if (responseCode != 0 && responseCode != 10001) {
					// 支付失败
					purchaseCallback.onFail(goods, responseCode, showMsg);
					Log.d(TAG, showMsg + ", 错误码：" + responseCode);
				} else
					Log.d(TAG, showMsg);

			}
		});
	}
}
