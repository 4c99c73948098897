/*
 * Stand-in for Xiaomi's game-centre SDK (sign-in, payment, exit), which no registry serves.
 * Hears the end of a sign-in: a code, and the account on code 0.
 */
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public interface OnLoginProcessListener {
	void finishLoginProcess(int code, MiAccountInfo account);
}
