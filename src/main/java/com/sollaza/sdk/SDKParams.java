/*
 * Extends Properties with typed getters; getBoolean gives false for a missing key, while
 * ASCAdManager.getAdInfoMsg defaults to true.
 */
package com.sollaza.sdk;

import java.util.Properties;

/**
 * The channel's parameters, loaded from assets/developer_config.properties.
 */
public class SDKParams extends Properties {
	
	public String getString(String key) {
		return getProperty(key);
	}
	
	public boolean getBoolean(String key) {
		return Boolean.parseBoolean(getProperty(key));
	}
}
