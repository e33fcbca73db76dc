/*
 * Contract for objects that name a target class and hand out four derived strings.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public interface AdapterInfoProvider {
	public Class getTargetClass();
	public AdBridgeHandlerBase getTextHolder();
	public Request.StringPair getStringPair();
	public String getPrimaryString();
	public String getSecondaryString();
}
