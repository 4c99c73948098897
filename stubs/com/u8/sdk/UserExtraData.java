/*
 * Stand-in for the host framework's UserExtraData, which MiSDK.submitExtraData takes and ignores.
 */
package com.u8.sdk;

public class UserExtraData {
}
