/*
 * Stand-in for the host framework's U8SDK, which the game embeds and which loads this plug-in. It
 * keeps the game's Activity and parameters, and hands the plug-in's results on to the game's listener.
 */
package com.u8.sdk;

import android.app.Activity;
import android.util.Log;

public class U8SDK {
	private static final String TAG = "U8SDK";
	private static U8SDK instance;
	private Activity context;
	private SDKParams sdkParams;
	private Listener listener;

	public interface Listener {
		void onResult(int code, String msg);

		void onLoginResult(String result);
	}

	public static U8SDK getInstance() {
		if (instance == null) {
			instance = new U8SDK();
		}
		return instance;
	}

	public void init(Activity context, SDKParams sdkParams) {
		this.context = context;
		this.sdkParams = sdkParams;
	}

	public Activity getContext() {
		return context;
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	public void setSDKListener(Listener listener) {
		this.listener = listener;
	}

	public void onResult(int code, String msg) {
		Log.d(TAG, "onResult: " + code + " " + msg);
		if (listener != null) {
			listener.onResult(code, msg);
		}
	}

	public void onLoginResult(String result) {
		Log.d(TAG, "onLoginResult: " + result);
		if (listener != null) {
			listener.onLoginResult(result);
		}
	}
}
