// Stand-in for the vivo ad SDK's AdError, not the vendor's code.
package com.vivo.ad.model;

public class AdError {

	private final String message;

	public AdError(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return message;
	}
}
