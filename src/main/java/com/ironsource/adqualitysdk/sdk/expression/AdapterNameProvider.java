/*
 * Bridge handler that registers no command handlers and resolves no class names. It reports a
 * version string produced by decryptString and an enabled flag. The two static counters,
 * flowCounter and flowIndex, are stepped on each call and kept within 0..127 by the modulo. The
 * parity of the stepped value picks the branch taken, so a result such as isEnabled depends on
 * earlier calls rather than on any input.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class AdapterNameProvider extends AdBridgeHandlerBase {
   /**
    * flowCounter and flowIndex are shared by every method and are each rewritten from the other on
    * each call.
    */
   private static int flowCounter = 1;
   /**
    * keyA to keyD are the four key chars that decryptString mixes into every round.
    */
   private static char keyA = '\u8fca';
   private static int flowIndex;
   private static char keyB = '\u7e51';
   private static char keyC = '\u148d';
   private static char keyD = '\u7ed4';

   public AdapterNameProvider(String s) {
      super(s);
   }

   @Override
   public final String getVersion() {
      int seq = flowCounter + 57;
      flowIndex = seq % 128;
      String version = decryptString("",
            seq % 2 != 0 ? TextUtils.indexOf("", "", 1) + 6 : TextUtils.indexOf("", "", 0) + 7).intern();
      int next = flowIndex + 57;
      flowCounter = next % 128;
      if (next % 2 != 0) {
         return version;
      }
      // always throws NullPointerException
      int length = ((Object[]) null).length;
      return version;
   }

   @Override
   final Class resolveClass(String name) {
      int seq = flowCounter + 33;
      flowIndex = seq % 128;
      int next = flowIndex + 81;
      flowCounter = next % 128;
      if (next % 2 == 0) {
         // always throws NullPointerException
         int length = ((Object[]) null).length;
      }
      // No name is ever mapped to a class here.
      return null;
   }

   @Override
   final Map<String, Handler2> createHandlers() {
      // The map is returned empty.
      HashMap<String, Handler2> handlers = new HashMap<String, Handler2>();
      int seq = flowIndex + 11;
      flowCounter = seq % 128;
      return handlers;
   }

   @Override
   public final boolean isEnabled() {
      int seq = flowCounter + 105;
      flowIndex = seq % 128;
      // Worked example: starting from flowCounter 1, seq is 106, which is even, so the result is
      // true. flowIndex becomes 106, then flowCounter becomes (106 + 109) % 128 = 87.
      boolean enabled = seq % 2 == 0;
      int next = flowIndex + 109;
      flowCounter = next % 128;
      return enabled;
   }

   private static String decryptString(String encoded, int length) {
      char[] source;
      if(encoded != null) {
         source = encoded.toCharArray();
      } else {
         source = null;
      }

      // SyncState.counter is a shared static cursor, so the whole pass runs under SyncState.lock
      // to keep concurrent callers from moving it.
      synchronized(SyncState.lock) {
         char[] result = new char[source.length];
         SyncState.counter = 0;
         char[] pair = new char[2];

         // Chars are consumed two at a time: pair[0] and pair[1] are the two halves of one block.
         while(SyncState.counter < source.length) {
            pair[0] = source[SyncState.counter];
            pair[1] = source[SyncState.counter + 1];
            int sum = 58224;

            // Each block goes through sixteen rounds of shift, add and XOR mixing with the four
            // key chars. The sum starts at 58224 and drops by 40503 each round, wrapping as an
            // int.
            for(int round = 0; round < 16; ++round) {
               pair[1] -= pair[0] + sum ^ (pair[0] << 4) + keyC ^ (pair[0] >>> 5) + keyD;
               pair[0] -= pair[1] + sum ^ (pair[1] << 4) + keyB ^ (pair[1] >>> 5) + keyA;
               sum -= 40503;
            }

            result[SyncState.counter] = pair[0];
            result[SyncState.counter + 1] = pair[1];
            SyncState.counter += 2;
         }

         // Only the first length chars of the result are returned.
         return new String(result, 0, length);
      }
   }
}
