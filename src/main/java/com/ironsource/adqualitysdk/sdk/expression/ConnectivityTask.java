/*
 * Handles one connectivity broadcast passed from ConnectivityReceiver.onReceive. It acts only when
 * the intent's action equals a decoded string. If a boolean extra is true, it posts
 * NotifyDisconnectedCallback. Otherwise it asks isNetworkConnected and posts ConnectedCallback or
 * DisconnectedNotifier through TaskRunner.executeOnMainThread. Any exception is reported and
 * nothing is posted.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

final class ConnectivityTask extends Task {
    private static int sequenceIndex = 1;
    /**
     * Serves as both the shuffle seed and the per-position multiplier in decodeString, so changing
     * it changes every decoded string.
     */
    private static long keySeed = -6812772311687398127L;
    private static int counter;
    /**
     * Package-visible so the three callback tasks can reach the receiver through owner.receiver.
     */
    final ConnectivityReceiver receiver;
    private Intent intent;
    private Context context;

    ConnectivityTask(ConnectivityReceiver receiver, Intent intent, Context context) {
        super();
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void run() {
        sequenceIndex = (counter + 111) % 128;
        try {
            if (intent.getAction().equals(decodeString("", Gravity.getAbsoluteGravity(0, 0) + 1).intern())) {
                Logger2.logInfo(ConnectivityReceiver.TAG,
                        decodeString("", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
                // Defaults to false, so an intent without this extra falls through to the network
                // check.
                boolean disconnected = intent.getBooleanExtra(
                        decodeString("", 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), false);

                if (disconnected) {
                    float minVolume = AudioTrack.getMinVolume();
                    Logger2.logInfo(ConnectivityReceiver.TAG,
                            decodeString("", 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern());
                    TaskRunner.executeOnMainThread(new NotifyDisconnectedCallback(this));
                    return;
                }

                if (ConnectivityReceiver.isNetworkConnected(context)) {
                    TaskRunner.executeOnMainThread(new ConnectedCallback(this));
                    return;
                }
                // Reached when the action matches, the extra is false and no connected active
                // network is found.
                TaskRunner.executeOnMainThread(new DisconnectedNotifier(this));
            }
        } catch (Exception e) {
            // A null action makes equals throw and lands here along with any other failure; the
            // error is reported under the receiver's TAG and run ends.
            ErrorReporter2.report(ConnectivityReceiver.TAG,
                    decodeString("", -TextUtils.lastIndexOf("", '0', 0)).intern(), e, false);
            return;
        }
        int i = sequenceIndex + 79;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static String decodeString(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        synchronized (CipherState2.lock) {
            // Everything that decodeString writes to CipherState2's static index and offset
            // happens under its lock.
            char[] a = CipherState2.shuffleChars(keySeed, cArr, i);
            for (CipherState2.index = 4; CipherState2.index < a.length; CipherState2.index++) {
                CipherState2.offset = CipherState2.index - 4;
                // The first four shuffled chars act as a repeating mask and are dropped from the
                // result; for example, index 4 gives offset 0, so a[4] is XORed only with a[0].
                a[CipherState2.index] = (char) (int) (a[CipherState2.index] ^ a[CipherState2.index % 4] ^ CipherState2.offset * keySeed);
            }
            return new String(a, 4, a.length - 4);
        }
    }
}
