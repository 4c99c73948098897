/*
 * Stand-in for Xiaomi's game-centre SDK (sign-in, payment, exit), which no registry serves.
 * Hears the end of a payment.
 */
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
