/*
 * Calls the bridge's user-id and consent setters without any initialize2 and reads the values back
 * from the IronSourceAdQuality singleton's fields.
 */
package com.ironsource.adqualitysdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.adqualitysdk.sdk.unity.internal.UnityAdQualityBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {

    @Test
    public void bridgeHandsUserIdAndConsentToTheFacade() {
        UnityAdQualityBridge.changeUserId2("player-42");
        UnityAdQualityBridge.setUserConsent2(true);

        // Read directly from the singleton's fields, not through a getter.
        assertEquals("player-42", IronSourceAdQuality.getInstance().userId);
        assertTrue(IronSourceAdQuality.getInstance().userConsent);
    }
}
