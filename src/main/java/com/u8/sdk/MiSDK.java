/*
 * Connects the U8 framework to the MiCommplatform login, payment and exit calls through one shared
 * instance. initSDK must run first. It stores the context from U8SDK, calls onUserAgreed and
 * reports code 1. login and pay each check the network first; when it is unavailable they report
 * code 0 and return without calling the platform. Their listeners translate platform result codes
 * into U8SDK.onResult codes, and a successful login also sends a JSON string to onLoginResult.
 */
package com.u8.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.json.JSONObject;

public class MiSDK {
	private static MiSDK instance;
	private Activity mActivity;
	private static String TAG = "U8-XiaoMiSDK";

	/**
	 * Created on the first call and reused afterward, so mActivity set by initSDK is shared by
	 * every caller.
	 */
	public static MiSDK getInstance() {
		if (instance == null) {
			instance = new MiSDK();
		}
		return instance;
	}

	private void parseSDKParams(SDKParams sdkParams) {

	}
	
	/**
	 * parseSDKParams has an empty body, so sdkParams does not affect initialization.
	 */
	public void initSDK(SDKParams sdkParams) {
		parseSDKParams(sdkParams);
		initSDK();
	}
	
	private void initSDK() {
		// mActivity is stored here, but login, pay and exit fetch the context from U8SDK again
		// instead of reading this field.
		mActivity = U8SDK.getInstance().getContext();
		MiCommplatform.getInstance().onUserAgreed(mActivity);
		U8SDK.getInstance().onResult(1, "init success");	
	}
	

	public void login() {
		if (!SDKTools.isNetworkAvailable(U8SDK.getInstance().getContext())) {
			U8SDK.getInstance().onResult(0, "The network now is unavailable");
			return;
		}
		try {
			Log.d(TAG, "start login");
			MiCommplatform.getInstance().miLogin(U8SDK.getInstance().getContext(), new OnLoginProcessListener() {

				@Override
				public void finishLoginProcess(int code, MiAccountInfo account) {
					// Only code 0 reaches onLoginResult. Codes -102 and -12 and any other code
					// report 5, each with its own message.
					switch (code) {
					case 0:
						String uid = account.getUid();
						String session = account.getSessionId();
						U8SDK.getInstance().onResult(4, "客户端登录成功");
						// Code 4 is reported before the login string is delivered. For example,
						// uid u1 and session s1 become {"sid":"u1","token":"s1"}.
						String loginResult = encodeLoginResult(uid, session);
						Log.d(TAG, "loginResult=" + loginResult);
						U8SDK.getInstance().onLoginResult(loginResult);
						Log.d(TAG, "客户端登录成功");
						break;
					case -102:
						U8SDK.getInstance().onResult(5, "客户端登录失败");
						Log.d(TAG, "客户端登录失败");
						break;
					case -12:
						U8SDK.getInstance().onResult(5, "客户端取消登录");
						Log.d(TAG, "客户端取消登录");
						break;

					default:
						U8SDK.getInstance().onResult(5, "login failed.code:" + code);
						break;
					}
				}

			});
		} catch (Exception e) {
			// Reports code 5 with the exception message when starting miLogin throws.
			U8SDK.getInstance().onResult(5, e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * If put throws, the trace is printed and the partially filled object is still serialized and
	 * returned.
	 */
	private String encodeLoginResult(String sid, String token) {
		JSONObject result = new JSONObject();
		try {
			result.put("sid", sid);
			result.put("token", token);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result.toString();
	}

	public void pay(PayParams payParams) {
		if (!SDKTools.isNetworkAvailable(U8SDK.getInstance().getContext())) {
			U8SDK.getInstance().onResult(0, "The network now is unavailable");
			return;
		}
		final MiBuyInfo miBuyInfo = new MiBuyInfo();
		// The order ID and price come directly from payParams, and the user-info string is the
		// same fixed value for every order.
		miBuyInfo.setCpOrderId(payParams.getOrderID());
		miBuyInfo.setCpUserInfo("xiaomiUserInfo"); 
		miBuyInfo.setAmount(payParams.getPrice());

		Bundle extraInfo = new Bundle();

		// The coin count and role level are turned into strings by appending an empty string, and
		// partyName is always the fixed default.
		extraInfo.putString("balance", payParams.getCoinNum() + ""); // 游戏中用户虚拟币的余额
		extraInfo.putString("vip", payParams.getVip());
		extraInfo.putString("lv", payParams.getRoleLevel() + "");
		extraInfo.putString("partyName", "默认");
		extraInfo.putString("roleName", payParams.getRoleName());
		extraInfo.putString("roleId", payParams.getRoleId());
		extraInfo.putString("serverName", payParams.getServerName());
		miBuyInfo.setExtraInfo(extraInfo); // 设置用户信息

		MiCommplatform.getInstance().miUniPay(U8SDK.getInstance().getContext(), miBuyInfo, new OnPayProcessListener() {
			@Override
			public void finishPayProcess(int code) {
				// Codes 0 and -18006 both report 10, with different messages. Codes -18004, -18003
				// and any other code report 11.
				switch (code) {
				case 0:
					Log.d(TAG, "客户端支付成功");
					U8SDK.getInstance().onResult(10, "客户端支付成功");
					// 购买成功，等待发货
					break;
				case -18004:
					Log.d(TAG, "客户端取消支付");
					U8SDK.getInstance().onResult(11, "客户端取消支付");
					break;
				case -18003:
					Log.d(TAG, "客户端购买失败");
					U8SDK.getInstance().onResult(11, "客户端购买失败");
					break;
				case -18006:
					Log.d(TAG, "操作正在进行中");
					U8SDK.getInstance().onResult(10, "pay success or paying.");
					break;
				default:
					U8SDK.getInstance().onResult(11, "pay failed. code:" + code);
					break;
				}
			}
		});
	}

	/**
	 * Has an empty body, so extra user data is never forwarded to the platform.
	 */
	public void submitExtraData(UserExtraData data) {
	}

	public void exit() {

		Log.d(TAG, "exit: ");
		MiCommplatform.getInstance().miAppExit(U8SDK.getInstance().getContext(), new OnExitListner() {
			@Override
			public void onExit(int code) {
				Log.d(TAG, "onExit: " + code);
				// Any other code is only logged, and the process keeps running.
				if (code == 10001) {
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			}
		});
	}
}
