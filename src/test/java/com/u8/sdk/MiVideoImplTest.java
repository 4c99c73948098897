/*
 * The reward video through MiVideoImpl as the host creates it, against the ad mediation stand-in.
 */
package com.u8.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MiVideoImplTest {
	private final List<String> results = new ArrayList<>();
	/**
	 * SDKParams keeps this map without copying it, so a test that removes MiAppID after setUp
	 * still changes what the plug-in reads.
	 */
	private final Map<String, String> params = new HashMap<>();
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		params.put("MiAppID", "2882303761520000000");
		U8SDK.getInstance().init(activity, new SDKParams(params));
		U8SDK.getInstance().setSDKListener(new U8SDK.Listener() {
			@Override
			public void onResult(int code, String msg) {
				results.add(code + " " + msg);
			}

			// The video path never logs in, so login results are ignored here.
			@Override
			public void onLoginResult(String result) {
			}
		});
	}

	@Test
	public void rewardReportsThirtyFourWithTheReward() throws Exception {
		// The reward amount 5 is the reward count set on MMAdConfig, and the reward name echoes
		// the slot id "slot-7".
		new MiVideoImpl(activity).showRewardVideoAd(activity, "{\"code_id\":\"slot-7\"}");
		assertEquals(1, results.size());
		assertTrue(results.get(0).startsWith("34 "));
		// substring(3) drops the "34 " prefix and leaves the reward JSON.
		JSONObject reward = new JSONObject(results.get(0).substring(3));
		assertTrue(reward.getBoolean("rewardVerify"));
		assertEquals(5, reward.getInt("rewardAmount"));
		assertEquals("slot-7", reward.getString("rewardName"));
	}

	@Test
	public void missingCodeIdReportsTheLoadError() {
		// With no code_id the slot id is empty, so the load fails, and its "empty ad id" message
		// is reported with code 33.
		new MiVideoImpl(activity).showRewardVideoAd(activity, "{}");
		assertEquals(1, results.size());
		assertTrue(results.get(0), results.get(0).matches("33 .*empty ad id.*"));
	}

	@Test
	public void missingAppIdReportsOnlyNoInit() {
		params.remove("MiAppID");
		// Without an app id the mediation fails to start, so only "33 No Init" arrives and no load
		// error follows.
		new MiVideoImpl(activity).showRewardVideoAd(activity, "{\"code_id\":\"slot-7\"}");
		assertEquals(List.of("33 No Init"), results);
	}

	@Test
	public void supportsOnlyLoadAndShow() {
		// Only loading and showing are reported as supported; onPurchaseReport is not.
		MiVideoImpl video = new MiVideoImpl(activity);
		assertTrue(video.isSupportMethod("loadRewardVideoAd"));
		assertTrue(video.isSupportMethod("showRewardVideoAd"));
		assertFalse(video.isSupportMethod("onPurchaseReport"));
	}
}
