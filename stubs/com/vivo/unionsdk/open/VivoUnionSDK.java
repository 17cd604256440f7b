// Stand-in for the vivo account SDK, not the vendor's code: there is no server. Login reports a
// local account made on the device and kept in its preferences; exit asks with a plain dialog.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.util.Log;

import com.vivo.mobilead.StandIn;

import java.util.UUID;

public class VivoUnionSDK {

	private static VivoAccountCallback accountCallback;
	private static VivoRoleInfo roleInfo;

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
		accountCallback = callback;
	}

	public static void login(Activity activity) {
		SharedPreferences account = activity.getSharedPreferences("vivo_account", Activity.MODE_PRIVATE);
		String openid = account.getString("openid", null);
		if(openid == null) {
			openid = UUID.randomUUID().toString();
			account.edit().putString("openid", openid).apply();
		}
		String userName = "player-" + openid.substring(0, 8);
		String id = openid;
		Log.d("VivoUnionSDK", "login " + userName);
		StandIn.post(() -> accountCallback.onVivoAccountLogin(userName, id, UUID.randomUUID().toString()));
	}

	public static void reportRoleInfo(VivoRoleInfo info) {
		roleInfo = info;
		Log.d("VivoUnionSDK", "role " + info.roleName + " in " + info.serviceAreaName);
	}

	/** A local account is never verified by real name. */
	public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
		StandIn.post(() -> callback.onGetRealNameInfoSucc(false, 0));
	}

	public static void exit(Activity activity, VivoExitCallback callback) {
		new AlertDialog.Builder(activity)
				.setMessage("Exit the game?")
				.setPositiveButton("Exit", (d, which) -> callback.onExitConfirm())
				.setNegativeButton("Cancel", (d, which) -> callback.onExitCancel())
				.show();
	}
}
