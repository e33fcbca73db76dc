package com.ironsource.adqualitysdk.sdk.unity;

// The Unity-side init listener: the error arrives as ISAdQualityInitError.getValue().
public interface UnityISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    /**
     * InitTest expects neither callback when initialize2 throws.
     */
    void adQualitySdkInitFailed(int error, String message);
}
