package com.norlelix.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The SDK's settings, read from the settings file as key=value lines in UTF-8.
 */
public class SDKParams {

	final Properties values = new Properties();

	public SDKParams(InputStream in) throws IOException {
		values.load(new InputStreamReader(in, StandardCharsets.UTF_8));
	}

	public String getString(String key) {
		return values.getProperty(key);
	}

	public boolean getBoolean(String key) {
		return Boolean.parseBoolean(getString(key));
	}
}
