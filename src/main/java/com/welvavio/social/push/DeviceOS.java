/*
 * Push vendor kinds that PushHelper.getDeviceOs chooses between, with OTHER as the fallback.
 */
package com.welvavio.social.push;

public enum DeviceOS {
	XIAOMI,
	HUAWEI,
	OPPO,
	VIVO,
	OTHER
}
