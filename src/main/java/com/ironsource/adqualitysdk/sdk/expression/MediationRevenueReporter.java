/*
 * Validates custom mediation revenue records, turns each valid one into JSON and sends it through
 * the AdQualityInitializer from a background task that runs after the session's configured delay.
 * Constructing a reporter registers an ActivityDestroyListener, so activity destruction is tied to
 * the reportPending flag: the delayed task sets it after dispatching, and the destroy task reads
 * and clears it. Rejected input is dropped, and every rejection except a null record is logged
 * through ErrorReporter. Event names, network names and log texts are built at runtime by three
 * decoders, each keeping its scratch state in static fields guarded by a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.util.Collections;

import org.json.JSONObject;

public final class MediationRevenueReporter {

    static int guardIndex = 0;
    static int guardCounter = 1;
    /**
     * Mixed into every character past the four-char seed in decodeKeyed, keeping only the low 16
     * bits of each product.
     */
    private static long stringKey = 2285647641576925735L;
    /**
     * Round subkeys for decodeBlocks; cloned per call, and indexes 0 through 17 are read.
     */
    private static int[] blockKeys = {};
    final AdQualityInitializer reporter;

    /**
     * Written by the delayed background task and cleared by ActivityDestroyTask on another
     * background run, so a destroy that happens before the delay elapses finds nothing pending.
     */
    boolean reportPending;

    public MediationRevenueReporter(AdQualityInitializer reporter) {
        this.reporter = reporter;
        // The listener keeps a reference back to this reporter so the destroy task can reach both
        // reportPending and the dispatch sink.
        ActivityDestroyListener callbacks = new ActivityDestroyListener(this);
        ActivityHolder.getInstance().register(callbacks);
    }

    /**
     * A null record, a negative revenue, an empty network name or an unsupported ad type schedules
     * nothing; zero revenue is accepted.
     */
    public final void report(final ISAdQualityCustomMediationRevenue revenue) {
        int i = guardIndex + 3;
        guardCounter = i % 128;
        // Captured so the anonymous task can reach the dispatcher and the pending flag.
        final MediationRevenueReporter self = this;
        if (isValidRevenue(revenue)) {
            TaskRunner.postToBackgroundThreadDelayed(
                    new Task() {
                        private static int innerCounter = 1;
                        private static int innerIndex;
                        // Subtracted from every character after the per-call offset is added, so
                        // each char changes by offset minus this value.
                        private static int charOffset = 139;

                        @Override
                        public final void run() {
                            int i2 = innerIndex + 17;
                            innerCounter = i2 % 128;
                            // toJson runs here, on the background thread after the delay, so it
                            // reads the revenue record as it stands at that moment; the payload is
                            // a one-element list.
                            self.reporter.dispatchWithArgs(decodeShifted((ViewConfiguration.getKeyRepeatDelay() >> 16) + 13,
                                    TextUtils.lastIndexOf("", '0', 0) + 22,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 241,
                                    "",
                                    true).intern(), Collections.singletonList(toJson(revenue)));
                            // Set only after the dispatch call returns, so a failing dispatch
                            // leaves the flag unchanged.
                            self.reportPending = true;
                            int i3 = innerCounter + 105;
                            innerIndex = i3 % 128;
                            if (i3 % 2 == 0) {
                                return;
                            }
                            int trap = 40 / 0;
                        }

                        // Shifts every character, rotates the result and optionally reverses it.
                        private static String decodeShifted(int rotation, int length, int offset, String encoded, boolean reverse) {
                            char[] chars = encoded != null ? encoded.toCharArray() : null;
                            String str;
                            // The index and current-char fields live on SharedScratch, so
                            // concurrent decodes must hold this lock or they would overwrite each
                            // other's position.
                            synchronized (SharedScratch.lock) {
                                char[] result = new char[length];
                                SharedScratch.index = 0;
                                while (SharedScratch.index < length) {
                                    SharedScratch.current = chars[SharedScratch.index];
                                    result[SharedScratch.index] = (char) (SharedScratch.current + offset);
                                    result[SharedScratch.index] -= charOffset;
                                    SharedScratch.index++;
                                }
                                if (rotation > 0) {
                                    SharedScratch.rotation = rotation;
                                    char[] copy = new char[length];
                                    System.arraycopy(result, 0, copy, 0, length);
                                    // The copy is needed because both arraycopy calls read the
                                    // unrotated order while writing into result.
                                    System.arraycopy(copy, 0, result, length - SharedScratch.rotation, SharedScratch.rotation);
                                    System.arraycopy(copy, SharedScratch.rotation, result, 0, length - SharedScratch.rotation);
                                }
                                if (reverse) {
                                    char[] reversed = new char[length];
                                    SharedScratch.index = 0;
                                    while (SharedScratch.index < length) {
                                        reversed[SharedScratch.index] = result[length - SharedScratch.index - 1];
                                        SharedScratch.index++;
                                    }
                                    result = reversed;
                                }
                                str = new String(result);
                            }
                            return str;
                        }
                    },
                    AppSession.getInstance().getDelayMillis());
        }
        int i2 = guardCounter + 37;
        guardIndex = i2 % 128;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so a record with both a negative
     * revenue and no network logs only the revenue message.
     */
    private boolean isValidRevenue(ISAdQualityCustomMediationRevenue revenue) {
        // The character comparison is simply a null test; a null record returns false without
        // logging anything.
        if ((revenue == null ? 'P' : 'i') != 'i') {
            return false;
        }
        if (revenue.getRevenue() < 0.0d) {
            int i = guardCounter + 101;
            guardIndex = i % 128;
            // Both branches log and return false; the parity only changes the seed passed to the
            // second decode, 1 or 0 % TextUtils.indexOf("", "", 1).
            if (i % 2 != 0) {
                ErrorReporter.logError(decodeKeyed("",
                        -android.os.Process.getGidForName("")).intern(),
                        decodeKeyed("",
                        0 % TextUtils.indexOf("", "", 1)).intern());
                return false;
            }
            ErrorReporter.logError(decodeKeyed("",
                    -android.os.Process.getGidForName("")).intern(),
                    decodeKeyed("",
                    TextUtils.indexOf("", "", 0) + 1).intern());
            return false;
        } else if (!hasNetworkName(revenue.getMediationNetwork())) {
            ErrorReporter.logError(decodeKeyed("",
                    1 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(),
                    decodeBlocks(new int[]{},
                    TextUtils.indexOf("", "", 0, 0) + 62).intern());
            return false;
        } else if (isSupportedAdType(revenue.getAdType())) {
            return true;
        } else {
            int i2 = guardCounter + 37;
            guardIndex = i2 % 128;
            String tag = decodeKeyed("",
                    (KeyEvent.getMaxKeyCode() >> 16) + 1).intern();
            int[] blocks = {};
            float minVolume = AudioTrack.getMinVolume();
            // The message length is 108 minus the sign of the minimum volume, so it is 107, 108 or
            // 109; the documented minimum of 0.0 gives 108.
            ErrorReporter.logError(tag, decodeBlocks(blocks, 108 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern());
            return false;
        }
    }

    /**
     * Returns true only for a non-null network whose mapped name is non-empty.
     */
    private static boolean hasNetworkName(ISAdQualityMediationNetwork network) {
        if ((network != null ? 'I' : 'Y') != 'Y') {
            int i = guardIndex + 71;
            guardCounter = i % 128;
            if (!TextUtils.isEmpty(networkName(network))) {
                return true;
            }
        }
        int i2 = guardIndex + 81;
        guardCounter = i2 % 128;
        return false;
    }

    /**
     * Exactly four ad-type constants pass; any other value, including null, returns false.
     */
    private static boolean isSupportedAdType(ISAdQualityAdType adType) {
        if (adType != ISAdQualityAdType.INTERSTITIAL) {
            int i = guardIndex + 103;
            guardCounter = i % 128;
            if (adType != ISAdQualityAdType.VIDEO) {
                int i2 = guardIndex + 7;
                guardCounter = i2 % 128;
                if (adType != ISAdQualityAdType.REWARDED_VIDEO && adType != ISAdQualityAdType.REWARDED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Placement is passed through as it stands, and the network is re-mapped here rather than
     * reusing the name checked during validation.
     */
    private static JSONObject toJson(ISAdQualityCustomMediationRevenue revenue) {
        NetworkMonitor revenueData = new NetworkMonitor();
        revenueData.setEnabled(true);
        revenueData.setRevenue(Double.valueOf(revenue.getRevenue()));
        revenueData.setNetworkName(networkName(revenue.getMediationNetwork()));
        revenueData.setPlacement(revenue.getPlacement());
        JSONObject json = revenueData.toJson();
        int i = guardCounter + 125;
        guardIndex = i % 128;
        return json;
    }

    /**
     * Constants are compared by identity in turn; a null or unmatched value falls through to the
     * empty string, which validation treats as missing.
     */
    private static String networkName(ISAdQualityMediationNetwork network) {
        if (network == ISAdQualityMediationNetwork.ADMOB) {
            // TextUtils.indexOf on an empty string returns -1, so the seed is 1.
            return decodeKeyed("", -TextUtils.indexOf("", '0')).intern();
        }
        if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            return decodeKeyed("",
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 1).intern();
        }
        if (network == ISAdQualityMediationNetwork.HELIUM) {
            return decodeBlocks(new int[]{}, 6 - TextUtils.getCapsMode("", 0, 0)).intern();
        } else if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            int i = guardCounter + 71;
            guardIndex = i % 128;
            // Thread priorities range from -20 to 19, so (priority + 20) >> 6 is 0 and this branch
            // uses seed 1, while the other multiplies by 0 and uses seed 0.
            if (i % 2 == 0) {
                return decodeKeyed("",
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1).intern();
            }
            return decodeKeyed("",
                    ((android.os.Process.getThreadPriority(0) >> 126) - 103) * 0).intern();
        } else if (network == ISAdQualityMediationNetwork.MAX) {
            // indexOf returns -1 on an empty string, giving a length of 8.
            return decodeBlocks(new int[]{}, TextUtils.indexOf("", '0') + 9).intern();
        } else {
            if (network == ISAdQualityMediationNetwork.UNITY) {
                int i = guardIndex + 77;
                guardCounter = i % 128;
                return decodeBlocks(new int[]{},
                        8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
            } else if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
                return decodeBlocks(new int[]{},
                        TextUtils.indexOf("", "", 0) + 12).intern();
            }
            if (network == ISAdQualityMediationNetwork.OTHER) {
                return decodeBlocks(new int[]{},
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 5).intern();
            }
            return "";
        }
    }

    // Decodes a string with a block cipher over pairs of ints, keyed by blockKeys.
    private static String decodeBlocks(int[] blocks, int length) {
        String result;
        synchronized (IntUtils.lock) {
            char[] halves = new char[4];
            char[] output = new char[(blocks.length << 1)];
            // Cloned because the array is reversed in place twice for every block, which would
            // otherwise change the static key order seen by other calls.
            int[] keys = (int[]) blockKeys.clone();
            IntUtils.index = 0;
            while (IntUtils.index < blocks.length) {
                halves[0] = (char) (blocks[IntUtils.index] >> 16);
                halves[1] = (char) blocks[IntUtils.index];
                halves[2] = (char) (blocks[IntUtils.index + 1] >> 16);
                halves[3] = (char) blocks[IntUtils.index + 1];
                // Recombining the two 16-bit halves restores the original int; for example
                // 0x00410042 splits into 0x0041 and 0x0042, then rebuilds as 0x00410042.
                IntUtils.left = (halves[0] << 16) + halves[1];
                IntUtils.right = (halves[2] << 16) + halves[3];
                IntUtils.reverseArray(keys);
                for (int round = 0; round < 16; round++) {
                    IntUtils.left ^= keys[round];
                    IntUtils.right ^= IntUtils.transformBlock(IntUtils.left);
                    int tmp = IntUtils.left;
                    IntUtils.left = IntUtils.right;
                    IntUtils.right = tmp;
                }
                // Undoes the swap from the last round, then whitens the halves with keys[16] and
                // keys[17].
                int tmp2 = IntUtils.left;
                IntUtils.left = IntUtils.right;
                IntUtils.right = tmp2;
                IntUtils.right = keys[16] ^ tmp2;
                IntUtils.left = keys[17] ^ IntUtils.left;
                halves[0] = (char) (IntUtils.left >>> 16);
                halves[1] = (char) IntUtils.left;
                halves[2] = (char) (IntUtils.right >>> 16);
                halves[3] = (char) IntUtils.right;
                IntUtils.reverseArray(keys);
                output[IntUtils.index << 1] = halves[0];
                output[(IntUtils.index << 1) + 1] = halves[1];
                output[(IntUtils.index << 1) + 2] = halves[2];
                output[(IntUtils.index << 1) + 3] = halves[3];
                IntUtils.index += 2;
            }
            // The output holds two chars per int, and length drops any trailing padding chars.
            result = new String(output, 0, length);
        }
        return result;
    }

    // Decodes a string by XOR-ing it with a key derived from stringKey; the first four chars are the seed.
    private static String decodeKeyed(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CipherState2.lock) {
            char[] buffer = CipherState2.shuffleChars(stringKey, chars, seed);
            CipherState2.index = 4;
            while (CipherState2.index < buffer.length) {
                CipherState2.offset = CipherState2.index - 4;
                // Each char at index i is XOR-ed with buffer[i % 4] and with (i - 4) * stringKey
                // cut to 16 bits; at index 4 the product term is 0, so only buffer[0] applies.
                buffer[CipherState2.index] = (char) (int) (buffer[CipherState2.index] ^ buffer[CipherState2.index % 4] ^ CipherState2.offset * stringKey);
                CipherState2.index++;
            }
            result = new String(buffer, 4, buffer.length - 4);
        }
        return result;
    }
}
