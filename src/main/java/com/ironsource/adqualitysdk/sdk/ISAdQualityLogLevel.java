package com.ironsource.adqualitysdk.sdk;

// The log level the config carries; the files name no level, so none is listed.
public enum ISAdQualityLogLevel {
}
