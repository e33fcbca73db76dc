/*
 * Turns ad tracking callbacks into view events on a Scope. Each report method casts its Object
 * arguments to View and Activity, advances the shared counters, and delegates to one track method,
 * whose name does not match the report method's. Each track method picks an event name from
 * decodeString and calls sendViewEvent. That method prefixes a second decodeString result and
 * passes a four-element list to Scope.sendEvent, using the sendFlag fixed at construction.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

final class ViewEventHandler extends TrackingCallbackBase {
    /**
     * Paired with sCounter as step values advanced modulo 128, whose parity chooses between
     * decodeString variants and trailing branches. They are separate from the tracker's counters
     * of the same names.
     */
    private static int sIndex;
    private static int sCounter = 1;
    /**
     * Characters that decodeString slices and transforms into the event names and their common
     * prefix.
     */
    private static char[] sCipherTable = {};

    private Scope scope;
    /**
     * Passed as the third argument of the only Scope.sendEvent call in this handler, so it stays
     * fixed for each instance.
     */
    private boolean sendFlag;

    ViewEventHandler(Scope scope, boolean sendFlag) {
        super();
        this.scope = scope;
        this.sendFlag = sendFlag;
    }

    /**
     * Delegates to trackStateActivity. arg1 must be a View and arg2 an Activity or null, or the
     * cast throws ClassCastException before any event is sent.
     */
    @Override
    public final void reportImpression(JSONObject json, Object arg1, Object arg2) {
        int step = sCounter + 103;
        sIndex = step % 128;
        int branch = step % 2 != 0 ? 80 : 71;
        trackStateActivity(json, (View) arg1, (Activity) arg2);
        if (branch != 71) {
            try {
                int unused = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = sIndex + 91;
        sCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int unused = 71 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Four-argument form: arg2 passes through uncast as the extra list element, while arg1 and
     * arg3 are cast to View and Activity before trackViewWithObject runs.
     */
    @Override
    public final void reportImpressionWithView(JSONObject json, Object arg1, Object arg2, Object arg3) {
        int step = sCounter + 11;
        sIndex = step % 128;
        int parity = step % 2;
        trackViewWithObject(json, (View) arg1, arg2, (Activity) arg3);
        int step2 = sIndex + 47;
        sCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((ViewEventHandler) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Delegates to trackViewActivity, so the emitted event carries null in its third list slot.
     */
    @Override
    public final void reportClick(JSONObject json, Object arg1, Object arg2) {
        int step = sIndex + 91;
        sCounter = step % 128;
        int parity = step % 2;
        trackViewActivity(json, (View) arg1, (Activity) arg2);
        int step2 = sIndex + 83;
        sCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 37 : 41) != 37) {
            return;
        }
        try {
            int unused = 92 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Delegates to trackStateWithObject, keeping arg2 as the extra object. The closing counter
     * step only updates sIndex and changes nothing in this call.
     */
    @Override
    public final void reportClickWithView(JSONObject json, Object arg1, Object arg2, Object arg3) {
        int step = sIndex + 21;
        sCounter = step % 128;
        int parity = step % 2;
        trackStateWithObject(json, (View) arg1, arg2, (Activity) arg3);
        int step2 = sCounter + 39;
        sIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Delegates to trackImpressionActivity. The counter steps before and after only feed later
     * parity checks.
     */
    @Override
    public final void reportView(JSONObject json, Object arg1, Object arg2) {
        int step = sIndex + 53;
        sCounter = step % 128;
        int flag = step % 2 == 0 ? 1 : 0;
        trackImpressionActivity(json, (View) arg1, (Activity) arg2);
        if (flag != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = sCounter + 119;
        sIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 84 : 77) != 84) {
            return;
        }
        try {
            int unused = 78 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Delegates to trackTouchActivity after casting arg1 to View and arg2 to Activity, so the
     * event carries a null extra object.
     */
    @Override
    public final void reportTouch(JSONObject json, Object arg1, Object arg2) {
        int step = sIndex + 33;
        sCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        int flag = parity == 0 ? 1 : 0;
        trackTouchActivity(json, (View) arg1, (Activity) arg2);
        if (flag != 0) {
            try {
                int unused = 11 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = sCounter + 97;
        sIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Delegates to trackClickWithObject, keeping arg2 uncast as the extra object in the event
     * list.
     */
    @Override
    public final void reportTouchWithView(JSONObject json, Object arg1, Object arg2, Object arg3) {
        int step = sCounter + 5;
        sIndex = step % 128;
        int parity = step % 2;
        trackClickWithObject(json, (View) arg1, arg2, (Activity) arg3);
        int step2 = sIndex + 51;
        sCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((ViewEventHandler) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Delegates to trackClickActivity, which sends with a null extra object.
     */
    @Override
    public final void reportState(JSONObject json, Object arg1, Object arg2) {
        int step = sCounter + 49;
        sIndex = step % 128;
        int branch = step % 2 != 0 ? 30 : 95;
        trackClickActivity(json, (View) arg1, (Activity) arg2);
        if (branch == 30) {
            try {
                int unused = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = sCounter + 71;
        sIndex = step2 % 128;
        int parity = step2 % 2;
    }

    /**
     * Both arms of the parity test make the identical non-reversed decodeString call, so the event
     * name is fixed. The extra object slot is null.
     */
    @Override
    public final void trackViewActivity(JSONObject json, View view, Activity activity) {
        int step = sIndex + 75;
        sCounter = step % 128;
        sendViewEvent(((step % 2 == 0 ? 69 : 79) != 79
                ? decodeString("", false, new int[]{})
                : decodeString("", false, new int[]{})).intern(),
                json, view, null, activity);
    }

    /**
     * Passes a null mask, so decodeString skips bit-unpacking. An odd step selects the
     * non-reversed call and an even step the reversed one.
     */
    @Override
    public final void trackStateActivity(JSONObject json, View view, Activity activity) {
        int step = sCounter + 43;
        sIndex = step % 128;
        sendViewEvent(((step % 2 != 0 ? 1 : 0) != 0 ? decodeString(null, false, new int[]{})
                : decodeString(null, true, new int[]{})).intern(), json, view, null, activity);
        int step2 = sIndex + 49;
        sCounter = step2 % 128;
        int parity = step2 % 2;
    }

    /**
     * Always uses the reversed name, and the caller's extra object fills the third list slot.
     */
    @Override
    public final void trackViewWithObject(JSONObject json, View arg1, Object arg2, Activity arg3) {
        int step = sCounter + 1;
        sIndex = step % 128;
        int parity = step % 2;
        sendViewEvent(decodeString("", true, new int[]{}).intern(), json, arg1, arg2, arg3);
        int step2 = sIndex + 87;
        sCounter = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * An odd step yields 38, which differs from 49, so the non-reversed name is used; an even step
     * uses the reversed one. Example: sCounter 0 gives step 15, so sIndex becomes 15 and the name
     * is non-reversed.
     */
    @Override
    public final void trackStateWithObject(JSONObject json, View view, Object arg, Activity activity) {
        int step = sCounter + 15;
        sIndex = step % 128;
        sendViewEvent(((step % 2 != 0 ? 38 : 49) != 49
                ? decodeString("", false, new int[]{})
                : decodeString("", true, new int[]{})).intern(), json, view, arg, activity);
    }

    /**
     * Both arms make the identical reversed call, so parity here only advances the counters.
     */
    @Override
    public final void trackImpressionActivity(JSONObject json, View view, Activity activity) {
        int step = sIndex + 97;
        sCounter = step % 128;
        sendViewEvent(((step % 2 == 0 ? 1 : 0) != 0 ? decodeString("", true, new int[]{})
                : decodeString("", true, new int[]{})).intern(), json, view, null, activity);
    }

    /**
     * Sends a reversed name with a null extra object.
     */
    @Override
    public final void trackTouchActivity(JSONObject json, View view, Activity activity) {
        int step = sCounter + 21;
        sIndex = step % 128;
        int parity = step % 2;
        sendViewEvent(decodeString("", true, new int[]{}).intern(), json, view, null, activity);
        int step2 = sCounter + 45;
        sIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Uses a null mask and reversed order, with the caller's extra object in the third slot.
     */
    @Override
    public final void trackClickWithObject(JSONObject json, View view, Object arg, Activity activity) {
        int step = sCounter + 7;
        sIndex = step % 128;
        int parity = step % 2;
        sendViewEvent(decodeString(null, true, new int[]{}).intern(), json, view, arg, activity);
        int step2 = sCounter + 107;
        sIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 68 : 90) != 90) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Sends a non-reversed name with a null extra object.
     */
    @Override
    public final void trackClickActivity(JSONObject json, View view, Activity activity) {
        int step = sCounter + 95;
        sIndex = step % 128;
        int parity = step % 2;
        sendViewEvent(decodeString("", false, new int[]{}).intern(), json, view, null, activity);
        int step2 = sIndex + 1;
        sCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 44 : 35) != 44) {
            return;
        }
        try {
            int unused = 38 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The full name is a decodeString prefix followed by str. The list always has four elements in
     * the order JSON, view, extra object, activity, and Arrays.asList keeps nulls as entries. The
     * fourth Scope.sendEvent argument is always false here.
     */
    private void sendViewEvent(String str, JSONObject json, View view, Object obj, Activity activity) {
        Scope.sendEvent(scope,
                new StringBuilder()
                        .append(decodeString("", false, new int[]{}).intern()).append(str).toString(),
                sendFlag, false, Arrays.asList(json, view, obj, activity));
        int step = sIndex + 55;
        sCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            try {
                int unused = 83 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string constant from the cipher table.
    private static String decodeString(String mask, boolean reverse, int[] params) {
        try {
            // A null mask skips bit-unpacking. Otherwise the mask must supply at least length
            // bytes.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String result;
            // The shared DecodeState.position counter makes this lock necessary for concurrent
            // decodes.
            synchronized (DecodeState.lock) {
                // params holds, in order, the start offset into sCipherTable, the length, a
                // subtracted amount and a left-rotation count. The table must hold start + length
                // characters, or arraycopy throws.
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
                    // previous decoded character. For stored {2, 4} and mask bytes {0, 1}, this
                    // gives 4 and then 9 - 4 = 5.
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
                // Rotates left: with length 4 and rotation 1, abcd becomes bcda.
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
                // Subtraction runs after rotation and reversal, and only for a positive shift.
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
     * The erased cast to T lets any Throwable escape undeclared. The return type only lets callers
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
