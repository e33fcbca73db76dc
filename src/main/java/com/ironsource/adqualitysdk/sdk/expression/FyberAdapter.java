/*
 * Bridge handler that maps a few class-name strings to Fyber SDK classes and reports the Fyber
 * release version. resolveClass switches on the name's hash code and then confirms the match with
 * equals against a string rebuilt by decryptString, so a hash match alone never selects a class.
 * The confirmed cases yield Fyber, OfferWallActivity or Offer, and any other name yields null. The
 * static counters flowIndex and flowCounter are stepped modulo 128 across calls, and their parity
 * selects branches. createHandlers supplies an empty handler map.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.util.HashMap;
import java.util.Map;

public final class FyberAdapter extends AdBridgeHandlerBase {
   /**
    * seed, keyIndex and keyA are XORed into every output char of decryptString.
    */
   private static long seed = -1971450029109340545L;
   private static int flowIndex = 1;
   private static int flowCounter;
   private static int keyIndex;
   private static char keyA;

   public FyberAdapter(String data) {
      super(data);
   }

   @Override
   final Class resolveClass(String name) {
      int seq = flowIndex + 71;
      flowCounter = seq % 128;
      // The hash is taken before any comparison, so a null name throws NullPointerException here.
      int hashCode = name.hashCode();
      if (seq % 2 != 0) {
         // always throws ArithmeticException
         int trap = 3 / 0;
      }
      // value records the match: 0 leads to Fyber, 1 and 2 to OfferWallActivity, 3 to Offer, and
      // the initial -1 to null.
      int value = -1;

      switch (hashCode) {
         case 701989717:
            // The first-key-char and offset arguments are computed from platform calls at run
            // time, and the comparison string is rebuilt on each call.
            if (name.equals(decryptString((char) (3574 - (ViewConfiguration.getFadingEdgeLength() >> 16)), "", "",
                  TextUtils.indexOf("", '0', 0, 0) + 14760029, "").intern())) {
               value = 1;
            }
            break;
         case 76098108: {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            if (name.equals(decryptString((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                  + 63409), "", "",
                  android.os.Process.getGidForName("") - 899841669, "").intern())) {
               int next = flowCounter + 3;
               flowIndex = next % 128;
               value = 3;
            }
            break;
         }
         case 68348604: {
            char first = (char) (3410 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            if (name.equals(decryptString(first, "", "",
                  (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 2089374105, "").intern())) {
               value = 0;
            }
            break;
         }
         case -2030618966:
            if (name.equals(decryptString((char) View.getDefaultSize(0, 0), "", "",
                  (ViewConfiguration.getScrollDefaultDelay() >> 16) - 304962060, "").intern())) {
               value = 2;
            }
            break;
         default:
            break;
      }

      // Only value 0 steps flowCounter before returning.
      if (value == 0) {
         Class<Fyber> fyberClass = Fyber.class;
         int next = flowIndex + 73;
         flowCounter = next % 128;
         return fyberClass;
      }
      if (value == 1 || value == 2) {
         return OfferWallActivity.class;
      }
      if (value == 3) {
         return Offer.class;
      }
      return null;
   }

   @Override
   final Map<String, Handler2> createHandlers() {
      // No entries are added, so the map is returned empty.
      HashMap<String, Handler2> handlers = new HashMap<String, Handler2>();
      int seq = flowCounter + 21;
      flowIndex = seq % 128;
      if (seq % 2 == 0) {
         // always throws NullPointerException
         ((FyberAdapter) null).superHashCode();
      }

      return handlers;
   }

   @Override
   public final String getVersion() {
      int seq = flowCounter + 15;
      flowIndex = seq % 128;
      // The version comes from the Fyber SDK's release string. The counter steps around it only
      // update flowIndex and flowCounter.
      String version = Fyber.RELEASE_VERSION_STRING;
      if (seq % 2 == 0) {
         // always throws NullPointerException
         int length = ((Object[]) null).length;
      }
      int next = flowIndex + 43;
      flowCounter = next % 128;
      if (next % 2 == 0) {
         return version;
      }
      // always throws NullPointerException
      ((FyberAdapter) null).superHashCode();
      return version;
   }

   private static String decryptString(char first, String keyText, String data, int offset, String stateText) {
      char[] state;
      if(stateText != null) {
         state = stateText.toCharArray();
      } else {
         state = null;
      }

      char[] input;
      if(data != null) {
         input = data.toCharArray();
      } else {
         input = null;
      }

      char[] keyChars;
      if(keyText != null) {
         keyChars = keyText.toCharArray();
      } else {
         keyChars = null;
      }

      // CipherState.index and CipherState.scratch are shared statics, so the loop runs under
      // CipherState.lock. The key and state arrays are cloned so that each call starts from fresh
      // copies.
      synchronized(CipherState.lock) {
         char[] key = keyChars.clone();
         char[] work = state.clone();
         // first is folded into the first key char, and offset is added to the third state char.
         // Both the key and the state need at least four chars, because the loop indexes them
         // modulo 4.
         key[0] = (char)(first ^ key[0]);
         work[2] += (char) offset;
         int length = input.length;
         char[] output = new char[length];
         CipherState.index = 0;

         while(CipherState.index < length) {
            // For index 0, middle is 2 and last is 3. For index 1, middle is 3 and last is 0, so
            // each step updates a different key/state slot in rotation.
            int middle = (CipherState.index + 2) % 4;
            int last = (CipherState.index + 3) % 4;
            // scratch is the remainder of the multiply-add and becomes the new key char. The
            // quotient of the same kind of sum, computed from key[last], becomes the new state
            // char.
            CipherState.scratch = (char)((key[CipherState.index % 4] * 32718 + work[middle]) % 65535);
            work[last] = (char)((key[last] * 32718 + work[middle]) / 65535);
            key[last] = CipherState.scratch;
            // The XOR with the long seed is done in long arithmetic, and the cast to char keeps
            // its low 16 bits. The output has exactly as many chars as data.
            output[CipherState.index] = (char)(int)(key[last] ^ input[CipherState.index] ^ seed ^ keyIndex ^ keyA);
            ++CipherState.index;
         }

         return new String(output);
      }
   }

   /**
    * Returns the superclass hashCode for this instance.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
