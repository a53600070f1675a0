/*
 * Creates the channel SDK from manifest meta-data at process start and passes it the Application.
 */
package com.solridor.funkiigame.xxzm;

import android.app.Application;

import com.norneren.sdk.Sdk;
import com.norneren.sdk.SdkUtil;

public class StarZumaApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		Sdk sdk = SdkUtil.newInstance(this);
		sdk.onApplicationCreate(this);
	}

}
