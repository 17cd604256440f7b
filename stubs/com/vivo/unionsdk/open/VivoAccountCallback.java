// Stand-in for the vivo account SDK's VivoAccountCallback, not the vendor's code.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {

	void onVivoAccountLogin(String userName, String openid, String token);

	void onVivoAccountLogout(int code);

	void onVivoAccountLoginCancel();
}
