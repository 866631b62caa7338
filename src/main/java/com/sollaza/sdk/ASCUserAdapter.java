/*
 * Base for user plug-ins: login, account switch and a check on supported method names.
 */
package com.sollaza.sdk;

/**
 * Base of the channel's user plug-ins.
 */
public abstract class ASCUserAdapter {
	
	public abstract boolean isSupportMethod(String methodName);
	
	public abstract void login();
	
	public abstract void switchLogin();
}
