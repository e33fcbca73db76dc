/*
 * Handler that casts the first list element to String and returns what a static helper on the
 * owner returns for it.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class AdBridgeHandlerBase$4 implements AdBridgeHandlerBase.Handler2 {
   private AdBridgeHandlerBase owner;

   AdBridgeHandlerBase$4(AdBridgeHandlerBase handler) {
      owner = handler;
   }

   @Override
   public final Object handle(List<Object> list, CommandArgs args) {
        // An empty list makes get(0) throw IndexOutOfBoundsException, and a non-String first
        // element fails the cast.
        return AdBridgeHandlerBase.access$3900(owner, (String) list.get(0));
    }
}
