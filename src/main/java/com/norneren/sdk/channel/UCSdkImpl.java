/*
 * Connects the UC game SDK and its pay SDK to the BaseSdk hooks. onActivityCreate registers two
 * listeners on the default SDK instance, slot 0 for the game init result and slot 1 for pay init,
 * before calling init. On status 0 it sends the onCreate lifecycle event and reports success. pay
 * packs order fields into an Intent for SDKCore.pay and turns its results into PayCallback calls.
 * The other overrides pass each Activity lifecycle stage to the SDK.
 */
package com.norneren.sdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.norneren.sdk.Goods;
import com.norneren.sdk.InitializeCallback;
import com.norneren.sdk.PayCallback;
import com.norneren.sdk.SdkUtil;

public class UCSdkImpl extends BaseSdk {

	private String TAG = "UC_SDK";

	@Override
	public void onActivityCreate(final Activity activity, final InitializeCallback callback) {

		// 向SDK传入回调监听对象
		UCGameSdk.defaultSdk().setCallback(0, new UCCallbackListener<String>() {
			@Override
			public void callback(int statuscode, String msg) {
				switch (statuscode) {
				// Only status 0 counts as success, and the onCreate event is sent to the SDK only
				// then; any other code goes to onFail unchanged with the SDK's message.
				case 0:
					/**
					 * 向sdk发送系统事件通知--onCreate事件生成
					 */
					UCGameSdk.defaultSdk().lifeCycle(activity, ActivityLifeCycle.LIFE_ON_CREATE);
					Log.d(TAG, "UC sdk 初始化成功");

					callback.onSuccess();
					break;
				default:
					Log.d(TAG, "UC sdk 初始化失败");
					callback.onFail(statuscode, msg);
					break;
				}
			}
		});

		// 向sdk 支付初始化设置一个监听
		UCGameSdk.defaultSdk().setCallback(1, new SDKCallbackListener() {
			@Override
			public void onSuccessful(int statusCode, Response response) {
				Log.d(TAG, "支付初始化成功");
			}

			@Override
			public void onErrorResponse(SDKError error) {
				Log.e(TAG, "支付初始化失败:" + error);
			}
		});

		try {
			Bundle initData = new Bundle();
			// An empty Bundle passes no extra init parameters; an exception thrown here is
			// reported as code -1 with its message.
			UCGameSdk.defaultSdk().init(activity, initData);
		} catch (Exception e) {
			callback.onFail(-1, e.getMessage());
		}
	}

	@Override
	public void pay(Activity activity, final Goods goods, int amount, final PayCallback purchaseCallback) {
		Intent process = new Intent();
		// 客户端传入的订单信息参数
		process.putExtra("app_name", SdkUtil.getApplicationName(activity));
		process.putExtra("order_amount", goods.getPrice());
		process.putExtra("product_name", goods.getName());

		try {
			SDKCore.pay(activity, process, new SDKCallbackListener() {
				@Override
				public void onSuccessful(int statusCode, Response response) {
					// Sets the response message to "00" before reporting success to the game.
					response.setMessage("00");

					purchaseCallback.onSuccess(goods);
				}

				@Override
				public void onErrorResponse(SDKError error) {
					// The SDK's error code and message pass straight through with the goods.
					purchaseCallback.onFail(goods, error.getCode(), error.getMessage());
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "支付异常:" + e.getMessage()); // 异常处理
			// A synchronous exception from SDKCore.pay is reported as code -1, separate from the
			// listener's error path.
			purchaseCallback.onFail(goods, -1, e.getMessage());
		}
	}

	@Override
	public void onStart(Activity activity) {
		/**
		 * 向sdk发送系统事件通知--onStart事件生成
		 */
		UCGameSdk.defaultSdk().lifeCycle(activity, ActivityLifeCycle.LIFE_ON_START);
	}

	@Override
	public void onRestart(Activity activity) {
		/**
		 * 向sdk发送系统事件通知--onRestart事件生成
		 */
		UCGameSdk.defaultSdk().lifeCycle(activity, ActivityLifeCycle.LIFE_ON_RESTART);
	}

	@Override
	public void onDestroy(Activity activity) {
		/**
		 * 向sdk发送系统事件通知--onDestroy事件生成
		 */
		UCGameSdk.defaultSdk().lifeCycle(activity, ActivityLifeCycle.LIFE_ON_DESTROY);
	}

	@Override
	public void onPause(Activity activity) {
		/**
		 * 向sdk发送系统事件通知--onPause事件生成
		 */
		UCGameSdk.defaultSdk().lifeCycle(activity, ActivityLifeCycle.LIFE_ON_PAUSE);
	}

	@Override
	public void onResume(Activity activity) {
		/**
		 * 向sdk发送系统事件通知--onResume事件生成
		 */
		UCGameSdk.defaultSdk().lifeCycle(activity, ActivityLifeCycle.LIFE_ON_RESUME);
	}

	@Override
	public void onStop(Activity activity) {
		/**
		 * 向sdk发送系统事件通知--onStop事件生成
		 */
		UCGameSdk.defaultSdk().lifeCycle(activity, ActivityLifeCycle.LIFE_ON_STOP);
	}

}
