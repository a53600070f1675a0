/*
 * Unity game activity that connects the game to the channel SDK. In onCreate it takes the shared
 * instance from SdkUtil.getSdk and passes lifecycle callbacks and the back key on to it. Its
 * public methods start payment, game entry and exit through the SDK and report the outcome to
 * Unity GameObjects with UnityPlayer.UnitySendMessage. It also fetches Umeng online config and
 * hands two values to Unity on request.
 */
package com.solridor.funkiigame.xxzm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.norneren.sdk.EnterGameCallback;
import com.norneren.sdk.ExitGameCallback;
import com.norneren.sdk.Goods;
import com.norneren.sdk.InitializeCallback;
import com.norneren.sdk.PayCallback;
import com.norneren.sdk.Sdk;
import com.norneren.sdk.SdkUtil;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.umeng.onlineconfig.UmengOnlineConfigureListener;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

@SuppressLint("NewApi")
public class MainActivity extends com.unity3d.player.UnityPlayerActivity {
	final String TAG = "StarZuma";
	/**
	 * Receiving GameObjects: u3d_obj gets game-entry, exit and config messages, and pay_obj gets
	 * payment results.
	 */
	final String u3d_obj = "PlatformLogin";
	final String pay_obj = "PlatformPay";

	/**
	 * Online config parameter keys that CheckOnlineConfig reads.
	 */
	final String key_newbee = "newbee";
	final String key_wingift = "wingift";

	private Sdk sdk;
	Context mContext = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Returns the instance StarZumaApplication stored, since Application.onCreate runs before
		// any activity is created.
		sdk = SdkUtil.getSdk();
		sdk.onActivityCreate(this, new InitializeCallback() {
			@Override
			public void onSuccess() {
				Log.i(TAG, "init succ");
			}

			@Override
			public void onFail(int retCode, String msg) {
				Log.i(TAG, "init fail");
			}
		});

		OnlineConfigAgent.getInstance().setOnlineConfigListener(
				new UmengOnlineConfigureListener() {
					@Override
					public void onDataReceived(JSONObject data) {
					}
				});
		// Starts fetching online config; the listener above ignores the data, and values are read
		// later through getConfigParams.
		OnlineConfigAgent.getInstance().updateOnlineConfig(mContext);
	}

	public void Pay(String id, float price, String name, String description,
			String pay_code) {
		final Goods goods = new Goods();
		// A non-numeric id throws NumberFormatException here, on the caller's thread, before the
		// SDK is reached.
		goods.setId(Integer.parseInt(id));
		goods.setPrice(price);
		goods.setPayCode(pay_code);
		goods.setName(name);
		goods.setDescription(description);

		// The payment call is posted to the UI thread; callbacks send the item id as text, e.g. id
		// "3" sends "3" to PaySucc, PayFail or PayCancel on pay_obj.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				sdk.pay(MainActivity.this, goods, new PayCallback() {
					@Override
					public void onSuccess(Goods goods) {
						Toast.makeText(MainActivity.this, "支付成功", Toast.LENGTH_LONG).show();
						UnityPlayer.UnitySendMessage(pay_obj, "PaySucc",
								goods.getId() + "");
					}

					@Override
					public void onFail(Goods goods, int retCode, String msg) {
						Toast.makeText(MainActivity.this, "支付失败", Toast.LENGTH_LONG).show();
						UnityPlayer.UnitySendMessage(pay_obj, "PayFail",
								goods.getId() + "");
					}

					@Override
					public void onCancel() {
						Toast.makeText(MainActivity.this, "支付取消", Toast.LENGTH_LONG).show();
						// onCancel gets no Goods, so this uses the outer goods built above.
						UnityPlayer.UnitySendMessage(pay_obj, "PayCancel",
								goods.getId() + "");
					}
				});
			}
		});
	}

	public void enterGame() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				sdk.enterGame(MainActivity.this, new EnterGameCallback() {
					@Override
					public void onSuccess() {
						Log.i(TAG, "enterGame succ");
						// Only success notifies Unity; fail and cancel are just logged.
						UnityPlayer.UnitySendMessage(u3d_obj, "StartGame", "");
					}

					@Override
					public void onFail(int retCode, String msg) {
						Log.i(TAG, "enterGame fail");
					}

					@Override
					public void onCancel() {
						Log.i(TAG, "enterGame onCancel");
					}
				});
			}
		});
	}

	public void Exit() {
		// Unlike Pay and enterGame this runs on the calling thread; showGameExitUI sends Exit and
		// channelUICallback sends Quit, both with the text none.
		sdk.exitGame(this, new ExitGameCallback() {
			@Override
			public void showGameExitUI() {
				UnityPlayer.UnitySendMessage(u3d_obj, "Exit", "none");
			}

			@Override
			public void channelUICallback() {
				UnityPlayer.UnitySendMessage(u3d_obj, "Quit", "none");
			}
		});
	}

	public void CheckOnlineConfig() {
		UnityPlayer.UnitySendMessage(u3d_obj, "SetOnlineConfigNewbee",
				OnlineConfigAgent.getInstance().getConfigParams(mContext,
						key_newbee).toString());
		UnityPlayer.UnitySendMessage(u3d_obj, "SetOnlineConfigWinGift",
				OnlineConfigAgent.getInstance().getConfigParams(mContext,
						key_wingift).toString());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sdk.onDestroy(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sdk.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sdk.onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		sdk.onStart(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		sdk.onRestart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		sdk.onStop(this);
	}

	@Override
	public void onBackPressed() {
		// super runs first, so the default back handling happens before the SDK hears of the key.
		super.onBackPressed();
		sdk.onBackPressed(this);
	}
}
