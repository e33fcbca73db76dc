/*
 * Turns Android activity lifecycle callbacks into named events on a Scope. Every callback except
 * pre-create and pre-start first asks Scope.isActivityTracked about the activity. It then picks a
 * name and hands it to sendActivityEvent, or to sendBundleEvent for created and
 * save-instance-state. Both lead to dispatchEvent, which sends the prefixed event at once with
 * flag true and posts a ListEventTask that sends it again through TaskRunner. The static sIndex
 * and sCounter are shared with ListEventTask; each method derives one from the other modulo 128,
 * and the parity of the result chooses branches.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityLifecycleTracker extends ActivityCallbacks2 {
    /**
     * Together with sCounter, a step value that methods advance by a fixed odd amount modulo 128.
     * ListEventTask also reads and writes both, so the order of calls across this class and that
     * task changes which branches later calls take.
     */
    static int sIndex = 1;
    static int sCounter;
    /**
     * Fixed long that xorDecode XORs into every character; only its low 16 bits survive the cast
     * to char.
     */
    private static long sXorKey = -4973034933717684075L;
    /**
     * Source characters that decodeString slices by start offset and length before transforming
     * them.
     */
    private static char[] sCipherTable = {};

    private Scope scope;
    /**
     * Passed with each activity to Scope.isActivityTracked to decide whether a callback sends
     * anything.
     */
    private List trackedActivities;

    ActivityLifecycleTracker(Scope scope, List trackedActivities) {
        super();
        this.scope = scope;
        this.trackedActivities = trackedActivities;
    }

    /**
     * Sends without the tracked check. Example: sCounter 0 gives step 19, so sIndex becomes 19.
     * Because 19 is odd, the test yields 0, which differs from 1, so the first xorDecode call
     * runs, whose key adds the mask value to the constant instead of subtracting it.
     */
    @Override
    public final void onActivityPreCreate(Activity activity) {
        int step = sCounter + 19;
        sIndex = step % 128;
        sendActivityEvent(((step % 2 == 0 ? 1 : 0) != 1
                ? xorDecode("", (byte) KeyEvent.getModifierMetaStateMask() + 53888)
                : xorDecode("", 53888 - (byte) KeyEvent.getModifierMetaStateMask())).intern(), activity);
    }

    /**
     * Also sends without consulting the tracked list. Color.green(0) is 0, so the xorDecode key
     * here is the constant itself.
     */
    @Override
    public final void onActivityPreStart(Activity activity) {
        int step = sIndex + 43;
        sCounter = step % 128;
        int parity = step % 2;
        sendActivityEvent(xorDecode("", 52051 - Color.green(0)).intern(), activity);
        int step2 = sIndex + 107;
        sCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 39 : 51) != 39) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Only a tracked activity produces an event, and the bundle travels with it as the second list
     * element. The parity of sIndex + 45 picks whether decodeString reverses its characters.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int step = sIndex + 67;
        sCounter = step % 128;
        if ((step % 2 != 0 ? 94 : 65) != 94) {
            if ((Scope.isActivityTracked(activity, trackedActivities) ? 0 : 1) == 1) {
                return;
            }
        } else {
            boolean tracked = Scope.isActivityTracked(activity, trackedActivities);
            int branch;
            try {
                ((ActivityLifecycleTracker) null).baseHashCode();
                branch = tracked ? 15 : 44;
            } catch (Throwable e) {
                throw e;
            }
            if (branch == 44) {
                return;
            }
        }
        int step2 = sIndex + 45;
        sCounter = step2 % 128;
        sendBundleEvent((step2 % 2 != 0
                ? decodeString("", true, new int[]{})
                : decodeString("", false, new int[]{})).intern(), activity, bundle);
    }

    /**
     * Sends only for tracked activities. For any Linux nice value from -20 to 19, (value + 20) >>
     * 6 is 0, so the xorDecode key stays equal to the constant.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        int step = sCounter + 29;
        sIndex = step % 128;
        if ((step % 2 == 0 ? 50 : 56) != 50) {
            if ((Scope.isActivityTracked(activity, trackedActivities) ? 0 : 1) != 0) {
                return;
            }
        } else {
            boolean tracked = Scope.isActivityTracked(activity, trackedActivities);
            try {
                int unused = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!tracked) {
                return;
            }
        }
        int step2 = sCounter + 39;
        sIndex = step2 % 128;
        int parity = step2 % 2;
        sendActivityEvent(xorDecode("",
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21089).intern(), activity);
    }

    /**
     * Sends for tracked activities only. Both arms of the parity test make the identical
     * decodeString call, so the event name does not depend on parity.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        int step = sCounter + 1;
        sIndex = step % 128;
        int parity = step % 2;
        if ((Scope.isActivityTracked(activity, trackedActivities) ? 80 : 99) == 80) {
            int step2 = sCounter + 65;
            sIndex = step2 % 128;
            sendActivityEvent(((step2 % 2 == 0 ? 97 : 39) != 97
                    ? decodeString("", false, new int[]{})
                    : decodeString("", false, new int[]{})).intern(), activity);
        }
    }

    /**
     * An event goes out only for a tracked activity, using a reversed decodeString name. On the
     * odd-parity path, the closing update of sIndex from sCounter + 109 happens even when nothing
     * was sent.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        int step = sCounter + 39;
        sIndex = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 1 : 0) != 0) {
            boolean tracked = Scope.isActivityTracked(activity, trackedActivities);
            int branch;
            try {
                int unused = 66 / 0;
                branch = !tracked ? 1 : zero;
            } catch (Throwable e) {
                throw e;
            }
            if (branch == 0) {
                sendActivityEvent(decodeString("", true, new int[]{}).intern(), activity);
            }
        } else if (Scope.isActivityTracked(activity, trackedActivities)) {
            sendActivityEvent(decodeString("", true, new int[]{}).intern(), activity);
        }
        int step2 = sCounter + 109;
        sIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Returns early for untracked activities. A tracked one gets a non-reversed decodeString name,
     * after which sIndex is set twice more from sCounter.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        int step = sCounter + 125;
        sIndex = step % 128;
        if ((step % 2 == 0 ? 37 : 64) != 37) {
            if ((Scope.isActivityTracked(activity, trackedActivities) ? 39 : 8) == 8) {
                return;
            }
        } else {
            boolean tracked = Scope.isActivityTracked(activity, trackedActivities);
            try {
                ((ActivityLifecycleTracker) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (!tracked) {
                return;
            }
        }
        int step2 = sCounter + 97;
        sIndex = step2 % 128;
        int parity = step2 % 2;
        sendActivityEvent(decodeString("", false, new int[]{}).intern(), activity);
        int step3 = sCounter + 57;
        sIndex = step3 % 128;
        int parity2 = step3 % 2;
    }

    /**
     * Like onActivityCreated, it goes through sendBundleEvent, so listeners see a two-element list
     * of activity then bundle, and only for a tracked activity.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int step = sCounter + 119;
        sIndex = step % 128;
        int parity = step % 2;
        if ((Scope.isActivityTracked(activity, trackedActivities) ? 1 : 0) != 0) {
            int step2 = sCounter + 25;
            sIndex = step2 % 128;
            int parity2 = step2 % 2;
            sendBundleEvent(xorDecode("", 65353 - TextUtils.getCapsMode("", 0, 0)).intern(), activity, bundle);
        }
    }

    /**
     * Sends with the activity alone and only when tracked. Here sIndex drives sCounter, as in the
     * pre-start and created callbacks.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        int step = sIndex + 105;
        sCounter = step % 128;
        int parity = step % 2;
        if ((Scope.isActivityTracked(activity, trackedActivities) ? 1 : 0) == 1) {
            sendActivityEvent(decodeString("", false, new int[]{}).intern(), activity);
            int step2 = sIndex + 125;
            sCounter = step2 % 128;
            int parity2 = step2 % 2;
        }
    }

    /**
     * Wraps the activity in an immutable one-element list, the same argument shape that
     * ActivityEventTask produces.
     */
    private void sendActivityEvent(String eventName, Activity activity) {
        int step = sIndex + 55;
        sCounter = step % 128;
        int branch = step % 2 == 0 ? 50 : 55;
        dispatchEvent(eventName, Collections.singletonList(activity));
        if (branch != 50) {
            try {
                int unused = 0 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Builds a fixed-size two-element list with the activity first and the bundle second. A null
     * bundle stays in the list as a null second element.
     */
    private void sendBundleEvent(String eventName, Activity activity, Bundle bundle) {
        int step = sCounter + 71;
        sIndex = step % 128;
        int parity = step % 2;
        dispatchEvent(eventName, Arrays.asList(new Object[]{activity, bundle}));
        int step2 = sIndex + 47;
        sCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 19 : 54) != 54) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The same list object is used for both sends: first an immediate call with flag true, then a
     * posted ListEventTask. Each lifecycle event therefore reaches Scope.sendEvent twice, and the
     * immediate call finishes before the task is queued.
     */
    private void dispatchEvent(String eventName, List<Object> args) {
        sendEvent(eventName, true, args);
        TaskRunner.post(new ListEventTask(this, eventName, args));
        int step = sIndex + 11;
        sCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Prefixes the event name with an xorDecode result and passes the caller's flag as the third
     * Scope.sendEvent argument and false as the fourth. dispatchEvent passes true, and
     * ListEventTask passes a flag chosen by counter parity.
     */
    void sendEvent(String eventName, boolean sendFlag, List<Object> args) {
        Scope.sendEvent(scope,
                new StringBuilder()
                        .append(xorDecode("", ExpandableListView.getPackedPositionType(0L) + 31267).intern())
                        .append(eventName).toString(),
                sendFlag, false, args);
        int step = sCounter + 53;
        sIndex = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string constant by XOR with a position-dependent key.
    private static String xorDecode(String encoded, int key) {
        // Each output character is input XOR (position * key) XOR sXorKey, cut to 16 bits. At
        // position 0 the key term is zero, so the first character depends only on sXorKey. A null
        // input leaves chars null, and reading its length throws NullPointerException.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The loop index and key live in shared XorDecodeState fields, so the lock keeps
        // concurrent decodes from overwriting each other's position.
        synchronized (XorDecodeState.lock) {
            XorDecodeState.key = key;
            char[] decoded = new char[chars.length];
            XorDecodeState.position = 0;
            while (XorDecodeState.position < chars.length) {
                decoded[XorDecodeState.position] = (char) (int) (chars[XorDecodeState.position]
                        ^ XorDecodeState.position * XorDecodeState.key ^ sXorKey);
                XorDecodeState.position++;
            }
            result = new String(decoded);
        }
        return result;
    }

    // Decodes an obfuscated string constant from the cipher table.
    private static String decodeString(String mask, boolean reverse, int[] params) {
        try {
            // A null mask skips the bit-unpacking step. Otherwise the mask must have at least as
            // many bytes as the decoded length.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String result;
            // The position counter is a shared DecodeState field, so the lock serialises every
            // decode that uses it.
            synchronized (DecodeState.lock) {
                // params holds, in order, the start offset into sCipherTable, the length, a value
                // subtracted from every character, and a left-rotation count. The table must hold
                // start + length characters, or arraycopy throws.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = sCipherTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (maskBytes != null) {
                    char[] decoded = new char[length];
                    DecodeState.position = 0;
                    char previous = '\0';
                    // Each character becomes twice the stored value plus the mask bit, minus the
                    // previously decoded character. For stored {3, 5} and mask bytes {1, 0}, this
                    // gives 7 and then 10 - 7 = 3.
                    while (DecodeState.position < length) {
                        if (maskBytes[DecodeState.position] == 1) {
                            decoded[DecodeState.position] = (char) ((chars[DecodeState.position] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState.position] = (char) ((chars[DecodeState.position] << 1) - previous);
                        }
                        previous = decoded[DecodeState.position];
                        DecodeState.position++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places. With length 5 and rotation 2, abcde becomes
                // cdeab, because the first two characters move to the end.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.position = 0;
                    while (DecodeState.position < length) {
                        reversed[DecodeState.position] = chars[length - DecodeState.position - 1];
                        DecodeState.position++;
                    }
                    chars = reversed;
                }
                // Subtraction runs last, after rotation and reversal, and only for a positive
                // shift.
                if (shift > 0) {
                    DecodeState.position = 0;
                    while (DecodeState.position < length) {
                        chars[DecodeState.position] = (char) (chars[DecodeState.position] - params[2]);
                        DecodeState.position++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so any Throwable escapes without being declared. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...), so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
