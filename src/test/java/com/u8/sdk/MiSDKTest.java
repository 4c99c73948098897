/*
 * Init, login, pay and exit through MiSDK as the host calls it, against the game-centre stand-in.
 */
package com.u8.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Process;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MiSDKTest {
	/**
	 * Each onResult call is stored as "code msg", so a test can compare the whole sequence, in
	 * order, with one assertEquals.
	 */
	private final List<String> results = new ArrayList<>();
	private final List<String> loginResults = new ArrayList<>();
	/**
	 * The platform is a singleton shared by every test, so setUp resets its codes and its last
	 * account and order each time.
	 */
	private final MiCommplatform platform = MiCommplatform.getInstance();
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		U8SDK.getInstance().init(activity, new SDKParams(new HashMap<>()));
		U8SDK.getInstance().setSDKListener(new U8SDK.Listener() {
			@Override
			public void onResult(int code, String msg) {
				results.add(code + " " + msg);
			}

			@Override
			public void onLoginResult(String result) {
				loginResults.add(result);
			}
		});
		// These are the defaults: login succeeds, pay is left unpaid (-18004) and exit is
		// confirmed (10001). A code that one test changes would otherwise carry over into the
		// next.
		platform.loginCode = 0;
		platform.payCode = -18004;
		platform.exitCode = 10001;
		platform.lastAccount = null;
		platform.lastBuyInfo = null;
		// Every test starts initialised; the "1 init success" this produces is cleared on the next
		// line, so each test sees only its own results.
		MiSDK.getInstance().initSDK(U8SDK.getInstance().getSDKParams());
		results.clear();
	}

	private void networkOff() {
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, SDKTools.isNetworkAvailable returns false.
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	@Test
	public void initReportsSuccess() {
		MiSDK.getInstance().initSDK(U8SDK.getInstance().getSDKParams());
		assertEquals(List.of("1 init success"), results);
	}

	@Test
	public void loginHandsTheAccountOn() throws Exception {
		MiSDK.getInstance().login();
		// 4 is login success; the login JSON carries the account's uid as sid and its session id
		// as token.
		assertEquals(List.of("4 客户端登录成功"), results);
		JSONObject login = new JSONObject(loginResults.get(0));
		assertEquals(platform.lastAccount.getUid(), login.getString("sid"));
		assertEquals(platform.lastAccount.getSessionId(), login.getString("token"));
	}

	@Test
	public void loginFailuresReportFiveWithTheirMessages() {
		// -102 maps to failed and -12 to cancelled, while an unlisted code such as -7 gets a
		// generic message with the code. All three report 5, and none hands on a login result.
		for (int code : new int[] {-102, -12, -7}) {
			platform.loginCode = code;
			MiSDK.getInstance().login();
		}
		assertEquals(List.of("5 客户端登录失败", "5 客户端取消登录", "5 login failed.code:-7"), results);
		assertTrue(loginResults.isEmpty());
	}

	@Test
	public void withoutNetworkLoginAndPayReportZeroAndAskNothing() {
		networkOff();
		// Both calls stop at the network check, so each reports 0 and neither reaches the
		// platform; lastAccount and lastBuyInfo stay null from setUp.
		MiSDK.getInstance().login();
		MiSDK.getInstance().pay(new PayParams());
		assertEquals(List.of("0 The network now is unavailable", "0 The network now is unavailable"), results);
		assertNull(platform.lastAccount);
		assertNull(platform.lastBuyInfo);
	}

	@Test
	public void unpaidOrderReportsElevenAndCarriesTheOrder() {
		PayParams params = new PayParams();
		params.setOrderID("order-1");
		params.setPrice(600);
		params.setCoinNum(30);
		params.setVip("vip2");
		params.setRoleLevel(12);
		params.setRoleName("hero");
		params.setRoleId("role-9");
		params.setServerName("server-3");
		// The default pay code -18004 reports 11, but the order has still reached miUniPay, so
		// lastBuyInfo can be checked.
		MiSDK.getInstance().pay(params);
		assertEquals(List.of("11 客户端取消支付"), results);
		MiBuyInfo info = platform.lastBuyInfo;
		assertEquals("order-1", info.getCpOrderId());
		assertEquals(600, info.getAmount());
		// The user info is the fixed "xiaomiUserInfo" and does not come from the params.
		assertEquals("xiaomiUserInfo", info.getCpUserInfo());
		Bundle extra = info.getExtraInfo();
		String[] keys = {"balance", "vip", "lv", "partyName", "roleName", "roleId", "serverName"};
		String[] values = new String[keys.length];
		for (int i = 0; i < keys.length; i++) {
			values[i] = extra.getString(keys[i]);
		}
		// The bundle holds every value as a string: coinNum 30 becomes "30" under balance,
		// roleLevel 12 becomes "12" under lv, and partyName is always "默认".
		assertArrayEquals(new String[] {"30", "vip2", "12", "默认", "hero", "role-9", "server-3"}, values);
	}

	@Test
	public void payCodesReportTheirResults() {
		// 0 and -18006 both report 10; -18003 and an unlisted code such as -7 report 11.
		for (int code : new int[] {0, -18006, -18003, -7}) {
			platform.payCode = code;
			MiSDK.getInstance().pay(new PayParams());
		}
		assertEquals(List.of("10 客户端支付成功", "10 pay success or paying.", "11 客户端购买失败",
				"11 pay failed. code:-7"), results);
	}

	@Test
	public void exitEndsTheProcessOnlyOnConfirm() {
		// 10002 declines the exit, so the process survives. The decline is checked first because a
		// kill stays recorded for the rest of the test.
		platform.exitCode = 10002;
		MiSDK.getInstance().exit();
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		platform.exitCode = 10001;
		MiSDK.getInstance().exit();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
