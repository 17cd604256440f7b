// Stand-in: shared parts of the stand-ins for the vivo ad and account SDKs, not the vendor's code.
package com.vivo.mobilead;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class StandIn {

	/** Every callback arrives on the main thread, whatever thread called. */
	public static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	/** A request fails, as a real one would, when the device has no network connection. */
	public static boolean online(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** A solid block with white text, used as the banner view and as the content of the ad dialogs. */
	public static TextView block(Context context, String text, int color) {
		TextView view = new TextView(context);
		view.setText(text);
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(color);
		view.setGravity(Gravity.CENTER);
		view.setPadding(48, 24, 48, 24);
		return view;
	}

	/** Shows an ad as a plain dialog; a tap or back closes it, and onClose runs then. */
	public static Dialog show(Activity activity, int theme, TextView content, Runnable onClose) {
		Dialog dialog = new Dialog(activity, theme);
		dialog.setContentView(content);
		content.setOnClickListener(v -> dialog.dismiss());
		dialog.setOnDismissListener(d -> onClose.run());
		dialog.show();
		return dialog;
	}
}
