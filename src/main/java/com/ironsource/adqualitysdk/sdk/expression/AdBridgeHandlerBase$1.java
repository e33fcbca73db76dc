/*
 * Handler that reads a String argument from the list, stores it as the owner's name, and then
 * returns the result of a static accessor called on the owner.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class AdBridgeHandlerBase$1 implements AdBridgeHandlerBase.Handler2 {
   private AdBridgeHandlerBase owner;

   AdBridgeHandlerBase$1(AdBridgeHandlerBase handler) {
      owner = handler;
   }

   @Override
   public final Object handle(List<Object> list, CommandArgs args) {
      owner.setName((String) AdBridgeHandlerBase.getArgument(list, String.class));
      return AdBridgeHandlerBase.access$4000(owner);
   }
}
