/*
 * Subscriber for the AppLovin communicator that identifies itself by the id given to its
 * constructor. Received messages are discarded, because onMessageReceived has an empty body.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

final class AppLovinAdapter$9 implements AppLovinCommunicatorSubscriber {
    private String communicatorId;

   AppLovinAdapter$9(String communicatorId) {
      this.communicatorId = communicatorId;
   }

   @Override
   public final String getCommunicatorId() {
      return communicatorId;
   }

   @Override
   public final void onMessageReceived(AppLovinCommunicatorMessage message) {
      
   }
}
