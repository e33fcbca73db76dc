package com.ironsource.adqualitysdk.sdk.expression;

public interface AdapterInfoProvider {
	public Class getTargetClass();
	public PlacementInfo getTextHolder();
	public NamePair getStringPair();
	public String getPrimaryString();
	public String getSecondaryString();
}
