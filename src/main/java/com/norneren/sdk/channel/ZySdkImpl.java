/*
 * Connects the Zhuoyou pay SDK to BaseSdk: onActivityCreate runs ZYGameManager.init and passes its
 * result on, and pay builds PayParams and reports the charge outcome to PayCallback together with
 * the Goods that started it.
 */
package com.norneren.sdk.channel;

import android.app.Activity;

import com.norneren.sdk.Goods;
import com.norneren.sdk.InitializeCallback;
import com.norneren.sdk.PayCallback;
import com.zhuoyou.pay.sdk.ZYGameManager;
import com.zhuoyou.pay.sdk.entity.PayParams;
import com.zhuoyou.pay.sdk.listener.ZYInitListener;
import com.zhuoyou.pay.sdk.listener.ZYRechargeListener;

public class ZySdkImpl extends BaseSdk {

	@Override
	public void onActivityCreate(Activity activity, final InitializeCallback callback) {
		ZYGameManager.init(activity, new ZYInitListener() {
			@Override
			public void iniSuccess() {

				callback.onSuccess();
			}

			@Override
			public void iniFail(String msg) {
				// Init failures are always reported as code -1 with the SDK's message.
				callback.onFail(-1, msg);
			}
		});
	}

	@Override
	public void pay(Activity activity, final Goods goods, int amount, final PayCallback purchaseCallback) {
		PayParams params = new PayParams();
		// The order id is the current time in milliseconds as text, so two payments in the same
		// millisecond share an id.
		params.setOrderId(System.currentTimeMillis() + "");
		params.setPropsName(goods.getName());
		params.setAmount((int) goods.getPrice());
		ZYGameManager.pay(params, activity, new ZYRechargeListener() {
			@Override
			public void success(PayParams payParams, String msg) {
				purchaseCallback.onSuccess(goods);
			}

			@Override
			public void fail(PayParams payParams, String msg) {
				// Every failure uses code -1; only the SDK's message tells the causes apart.
				purchaseCallback.onFail(goods, -1, msg);
			}
		});
	}
}
