/*
 * Bridges the channel SDK reached through GPApiFactory to BaseSdk by turning its observer results
 * into the game's init, login, pay and exit callbacks. onActivityCreate reads AppId and AppKey
 * from the application's manifest meta-data and starts initialization. The activity, keys and init
 * callback are kept in fields so the init observer can restart initialization after network or
 * configuration errors. exitGame stores its callback before asking the SDK to exit, because the
 * shared exit observer reads that field when the result arrives.
 */
package com.norneren.sdk.channel;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.norneren.sdk.EnterGameCallback;
import com.norneren.sdk.ExitGameCallback;
import com.norneren.sdk.Goods;
import com.norneren.sdk.InitializeCallback;
import com.norneren.sdk.PayCallback;

public class GuopanSdkImpl extends BaseSdk {

	private ExitGameCallback exitGameCallback;

	private Activity activity;
	private InitializeCallback initCallback;

	private String appId;
	private String appKey;

	private String TAG = "GuopanSdk";

	/**
	 * Counts the restarts made by retryInit. It is never reset, so this instance makes at most
	 * three retries in its lifetime.
	 */
	private int mInitCount = 0;
	/**
	 * The first initSdk call and every retry share this observer, so each attempt's result is
	 * handled here.
	 */
	private IGPSDKInitObsv mInitObsv = new IGPSDKInitObsv() {

		@Override
		public void onInitFinish(GPSDKInitResult initResult) {
			Log.d(TAG, "GPSDKInitResult mInitErrCode: " + initResult.mInitErrCode);

			String strCallback = "";
			boolean retrying = false;
			// Codes 1 and 2 start a retry. While a retry is running, the failure is not reported,
			// because the retry's result comes back through this same observer. Unknown codes get
			// no retry and an empty message, and go to onFail.
			switch (initResult.mInitErrCode) {
			case 0:
				strCallback = "初始化回调:初始化成功";
				break;
			case 1:
				strCallback = "初始化回调:初始化网络错误";
				retrying = retryInit();
				break;
			case 2:
				strCallback = "初始化回调:初始化配置错误";
				retrying = retryInit();
				break;
			case 3:
				strCallback = "初始化回调:游戏需要更新";
				break;
			default:
				break;
			}

			// 0: success, 3: update needed; both still count as initialized. A failure is reported
			// only once no retry follows it.
			if (initResult.mInitErrCode == 0
					|| initResult.mInitErrCode == 3) {
				initCallback.onSuccess();
			} else if (!retrying) {
				initCallback.onFail(initResult.mInitErrCode, strCallback);
			}
			Log.d(TAG, strCallback);

		}
	};

	/**
	 * Starts another initSdk with the stored activity and keys while fewer than three retries have
	 * been made, and returns whether one was started. Example: the first failure raises mInitCount
	 * from 0 to 1. The fourth failure finds it at 3 and gets false, so the observer then reports
	 * onFail.
	 */
	public boolean retryInit() {
		if (mInitCount < 3) {
			mInitCount++;
			GPApiFactory.getGPApi().initSdk(activity, appId, appKey, mInitObsv);
			return true;
		}
		return false;
	}

	@Override
	public void onActivityCreate(Activity activity, InitializeCallback initCallback) {
		this.activity = activity;
		this.initCallback = initCallback;

		Application app = activity.getApplication();
		try {
			ApplicationInfo appInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(),
					PackageManager.GET_META_DATA);
			// AppId is read from the meta-data as an int and turned into a string for initSdk.
			appId = appInfo.metaData.getInt("AppId") + "";
			appKey = appInfo.metaData.getString("AppKey");

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			initCallback.onFail(-1, "初始化失败, NameNotFound");
		}
		GPApiFactory.getGPApi().initSdk(activity, appId, appKey, mInitObsv);

	}

	@Override
	public void enterGame(Activity activity, final EnterGameCallback callback) {
		IGPUserObsv logonObsv = new IGPUserObsv() {
			@Override
			public void onFinish(GPUserResult gpUserResult) {
				// 回调登陆的状态
				switch (gpUserResult.mErrCode) {
				case 0:// 成功
					callback.onSuccess();
					break;
				case 1:// 失败
					callback.onFail(gpUserResult.mErrCode, "登录失败");
					break;
				default:
					break;
				}
			}
		};
		GPApiFactory.getGPApi().login(activity.getApplication(), logonObsv);

	}

	@Override
	public void pay(Activity activity, Goods goods, int amount, final PayCallback purchaseCallback) {
		GPSDKGamePayment payParam = new GPSDKGamePayment();
		payParam.mItemName = goods.getName(); // 商品名称
		payParam.mPaymentDes = goods.getDescription();
		payParam.mItemPrice = goods.getPrice(); // 商品价格
		payParam.mItemCount = amount; // 购买数量
		payParam.mCurrentActivity = activity;
		// The current time in milliseconds serves as the game-side order number.
		payParam.mSerialNumber = (System.currentTimeMillis() + ""); // 游戏订单号
		payParam.mItemId = goods.getId() + "";

		IGPPayObsv payObsv = new IGPPayObsv() {

			@Override
			public void onPayFinish(GPPayResult payResult) {
				// 回调充值的状态
				String strPayCallback = "";
				switch (payResult.mErrCode) {
				case 0:
					strPayCallback = "支付回调:购买成功";
					break;
				case 1000:
					strPayCallback = "支付回调:其他错误";
					break;
				case 5:
					strPayCallback = "支付回调:服务器错误";
					break;
				case 1:
					strPayCallback = "支付回调:用户被限制";
					break;
				case 2:
					strPayCallback = "支付回调:余额不足";
					break;
				case -2:
					strPayCallback = "支付回调:参数错误";
					break;
				case -1:
					strPayCallback = "支付回调:无登陆";
					break;
				case 3:
					strPayCallback = "支付回调:该订单已经完成";
					break;
				case 9:
					strPayCallback = "支付回调:登录态失效";
					break;
				case 4:
					strPayCallback = "支付回调:用户取消";
					break;
				case 6:
					strPayCallback = "支付回调:后台正在轮循购买";
					break;
				case 7:
					strPayCallback = "支付回调:后台购买成功";
					break;
				case 8:
					strPayCallback = "支付回调:后台购买超时";
					break;
				default:
					strPayCallback = "支付回调:未知错误 " + payResult.toString();
				}

				Log.d(TAG, strPayCallback);
				// Code 4 maps to onCancel. Every other non-zero code, including 6 to 8, goes to
				// onFail with the text chosen above.
				if (payResult.mErrCode == 0) {
					purchaseCallback.onSuccess(goods);
				} else if (payResult.mErrCode == 4) {
					purchaseCallback.onCancel();
				} else {
					purchaseCallback.onFail(goods, payResult.mErrCode, strPayCallback);
				}

			}
		};
		GPApiFactory.getGPApi().buy(payParam, payObsv);

	}

	@Override
	public void exitGame(Activity activity, ExitGameCallback exitGameCallback) {
		this.exitGameCallback = exitGameCallback;
		// The result arrives in mExitObsv, which reads the callback stored just before.
		GPApiFactory.getGPApi().exit(mExitObsv);
	}

	private IGPExitObsv mExitObsv = new IGPExitObsv() {
		@Override
		public void onExitFinish(GPExitResult exitResult) {
			String strCallback = "";
			// Only result 1 calls channelUICallback. Codes 6 and 7 are only logged, and any other
			// code is logged with an empty message.
			switch (exitResult.mResultCode) {
			case 1:
				strCallback = "退出回调:调用退出游戏，请执行退出逻辑";
				Log.d(TAG, strCallback);
				exitGameCallback.channelUICallback();
				break;
			case 6:
				strCallback = "退出回调:调用退出弹框失败";
				break;
			case 7:
				strCallback = "退出回调:调用关闭退出弹框";
				break;
			}
			Log.d(TAG, strCallback);

		}
	};

}
