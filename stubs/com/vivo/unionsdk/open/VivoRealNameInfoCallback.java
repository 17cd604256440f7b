// Stand-in for the vivo account SDK's VivoRealNameInfoCallback, not the vendor's code.
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {

	void onGetRealNameInfoSucc(boolean isRealName, int age);

	void onGetRealNameInfoFailed();
}
