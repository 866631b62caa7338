/*
 * Tests membership with case-sensitive matching, so "showVideo" does not match "showvideo"; array
 * elements must not be null.
 */
package com.sollaza.sdk.utils;

public class Arrays {
	
	/**
	 * Whether the array holds the value, matched exactly.
	 */
	public static boolean contain(String[] array, String value) {
		for (String item : array) {
			if (item.equals(value)) {
				return true;
			}
		}
		return false;
	}
}
