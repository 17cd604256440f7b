// Stand-in for the vivo account SDK's VivoExitCallback, not the vendor's code.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {

	void onExitCancel();

	void onExitConfirm();
}
