/*
 * Stand-in for Xiaomi's game-centre SDK (sign-in, payment, exit), which no registry serves.
 * Hears the player's answer to the exit dialog.
 */
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
	void onExit(int code);
}
