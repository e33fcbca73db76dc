/*
 * Runs when the app session reports ready. It copies the session id into the initializer, reports
 * a log entry whose text comes from decryptString, and then calls notifyReady. decryptString
 * serializes its work on CipherState.lock because its loop index and carry are shared static
 * fields.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.ViewConfiguration;

final class SessionReadyCallback implements ReadyCallback {
  private InitSessionTask outerTask;
  
  private static char keyChar;
  
  private static int index = 0;
  
  private static long cipherKey = 905871853399191720L;
  
  private static int tempIndex = 0;
  
  private static int counter = 1;
  
  static {
    keyChar = '\000';
  }
  
  SessionReadyCallback(InitSessionTask initSessionTask) {
    this.outerTask = initSessionTask;
  }
  
  @Override
  public final void onReady() {
    int i = tempIndex + 29;
    counter = i % 128;
    i = i % 2;
    // Done before notifyReady, so anything reacting to readiness sees the current session id.
    AdQualityInitializer.setSession(this.outerTask.initializer, AppSession.getInstance().getSessionId());
    long l = ViewConfiguration.getGlobalActionKeyTimeout();
    // c1 is the sign of the timeout plus 38742; a positive timeout gives 38743.
    char c1 = (char)(l < 0L ? -1 : ((l == 0L) ? 0 : 1));
    c1 = (char)(c1 + 38742);
    l = SystemClock.currentThreadTimeMillis();
    // For any l above -1 the comparison yields 1, so i = 1 - 1 = 0.
    i = (int)(1 - ((l < -1L) ? -1L : ((l == -1L) ? 0L : 1L)));
    String tag = decryptString(c1, "", "", i, "").intern();
    int edgeSlop = ViewConfiguration.getEdgeSlop();
    c1 = (char)(15109 - (edgeSlop >> 16));
    float f = TypedValue.complexToFloat(0);
    i = (f > 0.0F) ? 1 : ((f == 0.0F) ? 0 : -1);
    String message = decryptString(c1, "", "", i, "").intern();
    Logger.report(tag, message);
    AdQualityInitializer.notifyReady(this.outerTask.initializer);
    i = tempIndex + 25;
    counter = i % 128;
    i %= 2;
  }
  
  /**
   * Requires non-null key, state and input, and key and state of at least four chars, since
   * indexes 0 to 3 are read. The output has the same length as input.
   */
  private static String decryptString(char seed, String keyText, String input, int adjustment, String stateText) {
    String result;
    char[] stateSource = (stateText != null) ? stateText.toCharArray() : null;
    char[] inputChars = (input != null) ? input.toCharArray() : null;
    char[] keySource = (keyText != null) ? keyText.toCharArray() : null;
    synchronized (CipherState.lock) {
      // Cloned so the static source arrays stay unchanged between calls.
      char[] keyChars = (char[])keySource.clone();
      char[] stateChars = (char[])stateSource.clone();
      keyChars[0] = (char)(seed ^ keyChars[0]);
      int i = 2;
      stateChars[i] = (char)(stateChars[i] + adjustment);
      i = inputChars.length;
      char[] output = new char[i];
      CipherState.index = 0;
      while (CipherState.index < i) {
        // At index 0, j is 2 and k is 3; at index 1, j is 3 and k is 0, so the four slots rotate.
        int j = (CipherState.index + 2) % 4;
        int k = (CipherState.index + 3) % 4;
        CipherState.carry = (char)((keyChars[CipherState.index % 4] * 32718 + stateChars[j]) % 65535);
        stateChars[k] = (char)((keyChars[k] * 32718 + stateChars[j]) / 65535);
        keyChars[k] = CipherState.carry;
        output[CipherState.index] = (char)(inputChars[CipherState.index] ^ keyChars[k] ^ (int)cipherKey ^ index ^ keyChar);
        CipherState.index++;
      } 
      result = new String(output);
    } 
    return result;
  }
}
