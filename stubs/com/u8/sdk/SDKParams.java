/*
 * Stand-in for the host framework's SDKParams: the game's key/value parameters, such as MiAppID.
 */
package com.u8.sdk;

import java.util.Map;

public class SDKParams {
	private final Map<String, String> params;

	public SDKParams(Map<String, String> params) {
		this.params = params;
	}

	public String getString(String key) {
		return params.get(key);
	}
}
