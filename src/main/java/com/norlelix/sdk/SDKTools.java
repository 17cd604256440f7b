/*
 * Holds a string check that treats null and empty alike.
 */
package com.norlelix.sdk;

public class SDKTools {

	public static boolean isNullOrEmpty(String value) {
		return value == null || value.isEmpty();
	}
}
