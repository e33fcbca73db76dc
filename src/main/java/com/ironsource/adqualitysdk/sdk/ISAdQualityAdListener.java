package com.ironsource.adqualitysdk.sdk;

// Handed to the engine through AdQualityInitializer.setAdListener; no callback is called on it yet.
public interface ISAdQualityAdListener {
}
