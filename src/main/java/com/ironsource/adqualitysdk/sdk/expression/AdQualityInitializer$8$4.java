package com.ironsource.adqualitysdk.sdk.expression;

import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

final class AdQualityInitializer$8$4 extends Task {
   private static int sequence = 1;
   private static int baseSequence;
   private static char keyA = '\u8c36';
   private static char keyB = '\u6c94';
   private static char keyC = '\u0284';
   private static char keyD = '\uc290';
   private AdQualityInitializer$8 owner;

   AdQualityInitializer$8$4(AdQualityInitializer$8 outer) {
      super();
      owner = outer;
   }

   @Override
   public final void run() {
      int prog = baseSequence + 95;
      sequence = prog % 128;
      if (prog % 2 != 0) {
         if (this.owner.outer.tracker == null) {
            this.owner.outer.getInitListener().adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT,
                  decryptString("", 53 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
            return;
         }
      } else {
         WebViewBridge2 tracker = this.owner.outer.tracker;
         // always throws ArithmeticException
         int trap = 84 / 0;
         if (tracker == null) {
            this.owner.outer.getInitListener().adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT,
                  decryptString("", 53 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
            return;
         }
      }

      int next = baseSequence + 89;
      sequence = next % 128;
      if (this.owner.outer.tracker.isAllReady()) {
         this.owner.outer.getInitListener().adQualitySdkInitSuccess();
      } else {
         this.owner.outer.getInitListener().adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT,
               decryptString("", 53 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
      }
   }

   private static String decryptString(String encoded, int length) {
      char[] source;
      if (encoded != null) {
         source = encoded.toCharArray();
      } else {
         source = null;
      }

      char[] result;
      synchronized(SyncState.lock) {
         result = new char[source.length];
         SyncState.counter = 0;
         char[] pair = new char[2];

         while(SyncState.counter < source.length) {
            pair[0] = source[SyncState.counter];
            pair[1] = source[SyncState.counter + 1];
            int sum = 58224;

            for(int round = 0; round < 16; ++round) {
               pair[1] -= pair[0] + sum ^ (pair[0] << 4) + keyD ^ (pair[0] >>> 5) + keyC;
               pair[0] -= pair[1] + sum ^ (pair[1] << 4) + keyA ^ (pair[1] >>> 5) + keyB;
               sum -= 40503;
            }

            result[SyncState.counter] = pair[0];
            result[SyncState.counter + 1] = pair[1];
            SyncState.counter += 2;
         }

         return new String(result, 0, length);
      }
   }
}
