/*
 * Adapts the channel's YTSDKManager to BaseSdk. The manager is fetched when the activity is
 * created and reused by payment and every lifecycle hook, so onActivityCreate must run before pay,
 * onDestroy, onStop or onResume. Payment results arrive later through an OnPaymentListener and are
 * forwarded to the caller's PayCallback together with the same Goods.
 */
package com.norneren.sdk.channel;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.YTSDKManager;
import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.norneren.sdk.Goods;
import com.norneren.sdk.InitializeCallback;
import com.norneren.sdk.PayCallback;

public class FunkiigameSdkImpl extends BaseSdk {

	private String TAG = "FunkiigameSdk";
	private YTSDKManager sdkmanager;

	@Override
	public void onActivityCreate(Activity activity,
			InitializeCallback initializeCallback) {
		// Initialization reports success at once, without waiting for any result from the SDK.
		sdkmanager = YTSDKManager.getInstance(activity);
		initializeCallback.onSuccess();
	}

	@Override
	public void pay(Activity activity, final Goods goods, int amount,
			final PayCallback purchaseCallback) {
		// The price is cast to int and sent as text, and the purchase count is not passed on.
		sdkmanager.showPay(activity, "roleid", (int) goods.getPrice() + "", "1", goods.getName(),
				goods.getDescription(), goods.getAttchParam(),
				new OnPaymentListener() {

					@Override
					public void paymentSuccess(PaymentCallbackInfo callbackInfo) {
						Log.d(TAG, "充值金额数：" + callbackInfo.money + " " + "消息提示："
								+ callbackInfo.msg);
						purchaseCallback.onSuccess(goods);
					}

					@Override
					public void paymentError(PaymentErrorMsg errorMsg) {
						Log.d(TAG, "充值失败：code:" + errorMsg.code + "  " + "ErrorMsg:"
								+ errorMsg.msg + "  " + "预充值的金额：" + errorMsg.money);
						purchaseCallback.onFail(goods, errorMsg.code, errorMsg.msg);
					}

				});

	}

	@Override
	public void onDestroy(Activity activity) {
		sdkmanager.recycle();
	}

	@Override
	public void onStop(Activity activity) {
		// The floating view is removed when the activity stops and shown again in onResume.
		sdkmanager.removeFloatView();
	}

	@Override
	public void onResume(Activity activity) {
		sdkmanager.showFloatView();
	}

}
