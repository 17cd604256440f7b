// Stand-in for Umeng's UMConfigure, not the vendor's code: the analytics server can't be had, so
// it keeps what init was given and writes it to the log.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

	public static final int DEVICE_TYPE_PHONE = 1;

	private static boolean logEnabled = true;
	private static String appKey;
	private static String channel;
	private static int deviceType;

	public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
		UMConfigure.appKey = appKey;
		UMConfigure.channel = channel;
		UMConfigure.deviceType = deviceType;
		if(logEnabled) {
			Log.d("UMConfigure", "init " + appKey + " channel " + channel + " device type " + deviceType);
		}
	}

	public static void setLogEnabled(boolean enabled) {
		logEnabled = enabled;
	}
}
