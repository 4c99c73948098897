/*
 * The start: plays the game and the host, and runs each job once through the plug-in against the
 * stand-ins in stubs/. Run it with mvn -q test -Dtest=MiSDKExample.
 */
package com.u8.sdk;

import android.app.Activity;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.util.Map;

/**
 * The Robolectric runner supplies a working Activity and ShadowProcess, so the whole run,
 * including exit, stays on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class MiSDKExample {
	@Test
	public void playTheGame() {
		// setup() takes the activity through create, start and resume, so the plug-in gets a live
		// Activity.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// MiAppID is what the video path needs: MiVideoImplTest shows that without it only "33 No
		// Init" comes back.
		SDKParams params = new SDKParams(Map.of("MiAppID", "2882303761520000000"));
		// U8SDK must hold the activity and params before MiSDK runs, and every result below
		// reaches the listener set on the next line.
		U8SDK.getInstance().init(activity, params);
		U8SDK.getInstance().setSDKListener(new U8SDK.Listener() {
			@Override
			public void onResult(int code, String msg) {
				System.out.println("onResult " + code + " " + msg);
			}

			@Override
			public void onLoginResult(String result) {
				System.out.println("onLoginResult " + result);
			}
		});

		MiSDK sdk = MiSDK.getInstance();
		// initSDK comes first, as in MiSDKTest.setUp, before login or pay.
		sdk.initSDK(params);
		sdk.login();
		PayParams order = new PayParams();
		order.setOrderID("order-1001");
		order.setPrice(600);
		order.setCoinNum(120);
		order.setVip("vip1");
		order.setRoleLevel(15);
		order.setRoleName("hero");
		order.setRoleId("role-42");
		order.setServerName("server-1");
		// The default pay code is -18004, so this prints "onResult 11 客户端取消支付", as MiSDKTest
		// expects.
		sdk.pay(order);
		sdk.submitExtraData(new UserExtraData());

		MiVideoImpl video = new MiVideoImpl(activity);
		// Prints true here and false on the next line, matching supportsOnlyLoadAndShow.
		System.out.println("isSupportMethod showRewardVideoAd " + video.isSupportMethod("showRewardVideoAd"));
		System.out.println("isSupportMethod onPurchaseReport " + video.isSupportMethod("onPurchaseReport"));
		// code_id names the ad slot, and the reward name reported with code 34 echoes it.
		video.showRewardVideoAd(activity, "{\"code_id\":\"reward-slot-1\"}");

		sdk.exit();
		// The default exit code 10001 confirms the exit, so this prints true; ShadowProcess only
		// records the kill, and the JVM goes on.
		System.out.println("exit: process ended " + ShadowProcess.wasKilled(Process.myPid()));
	}
}
