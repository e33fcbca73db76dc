/*
 * Routes a function call by name to one of 104 numbered handler calls and returns that handler's
 * result. call works in two stages: a switch on the name's hashCode, confirmed by equals against a
 * string built by decodeString from a static character table, sets an index; a second switch on
 * that index passes scope, args and ctx to the handler as each one needs. A few names also step
 * two static counters, and some of those pick their index from the counter's parity. A name that
 * matches nothing, and any Exception thrown on the way, is logged under scope.getTag() and gives
 * null. decodeString keeps its loop position in CipherLockA.index and reads it under
 * CipherLockA.lock, so decodes cannot overlap.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Implements FunctionCaller with one entry point, call, on top of handler objects held per
 * instance; the character table, its key and the two counters are static, so every CommandRouter
 * in the process shares them.
 */
public final class CommandRouter implements FunctionCaller {

    /**
     * Filled once by the static initializer and then only read. decodeString reads entries offset
     * to offset plus length minus one, so an offset and length that together pass 1930 throw
     * ArrayIndexOutOfBoundsException, which call's try turns into a logged null.
     */
    private static char[] decodeTable;
    /**
     * Multiplied by each character's index inside decodeString, so every position of a decoded
     * string gets its own mask; the long product is XORed in and only its low 16 bits survive the
     * cast to char.
     */
    private static long decodeKey;

    static {
        // Runs once when the class loads, before any call can decode a name; any failure is passed
        // to rethrow, so class initialisation fails rather than leaving decodeTable null for later
        // lookups to trip over.
        try {
            char[] chars = new char[1930];
            // The string's bytes are taken as ISO-8859-1, one byte per code point, then read in
            // pairs as chars through the ByteBuffer's default big-endian order, so each of the
            // 1930 table entries takes two bytes.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1930);
            // The table is assigned only after it has been filled completely, so decodeTable never
            // points at a half-filled array.
            decodeTable = chars;
            decodeKey = -3446936986999315578L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes a string of the given length starting at offset in the obfuscated character table.
    private static String decodeString(char key, int length, int offset) {
        String result;
        // The loop counter is the static field CipherLockA.index rather than a local, so two
        // decodes running at once would advance the same counter and mix up each other's
        // characters; holding CipherLockA.lock for the whole loop keeps them apart.
        synchronized(CipherLockA.lock) {
            char[] chars = new char[length];
            // The counter keeps its last value, the previous string's length, after each decode,
            // so it has to be reset to 0 before the loop starts.
            CipherLockA.index = 0;
            while (CipherLockA.index < length) {
                // Each character is table entry index plus offset, XOR the index times decodeKey,
                // XOR key. For index 2 and offset 10 this reads decodeTable[12] and masks it with
                // the low bits of 2 * decodeKey and with key; at index 0 the product is 0, so the
                // first character is decodeTable[offset] XOR key alone.
                chars[CipherLockA.index] = (char)(decodeTable[(int)(CipherLockA.index + offset)] ^ CipherLockA.index * decodeKey ^ key);
                CipherLockA.index += 1;
            }
            // The char array is local to this call, so only the shared counter needed the lock;
            // the String is still built inside the synchronized block, before the lock is
            // released.
            result = new String(chars);
        }
        return result;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, leaves unchanged; the RuntimeException return type never produces a value but lets
        // callers write throw rethrow(t), so the compiler treats that path as ending there.
        throw (T) thrown;
    }

    /**
     * Static counters shared by every instance and every call. Each one is only ever set to the
     * other plus a constant, reduced modulo 128, so after the first write both stay in 0 to 127;
     * they start at 1 and 0.
     */
    private static int sequenceA = 1;
    private static int sequenceB = 0;

    /**
     * Calls made through these fields reach per-instance handler objects, so whatever state
     * objectFunctions, eventDispatcher, jsApiHandlers, eventFunctions and arrayFunctions keep
     * lasts across all calls on one router; handlers called through their class names in the
     * second switch use no field of this router.
     */
    private final JsonFunctions jsonFunctions = new JsonFunctions();
    private final ViewFunctions viewFunctions = new ViewFunctions();
    private final ReflectionFunctions reflectionFunctions = new ReflectionFunctions();
    private final ReflectionFunctions reflectionFunctions2 = new ReflectionFunctions();
    /**
     * Used for indices 20 to 23, which also get ctx and scope; the static ObjectFunctions calls at
     * 16 to 19 get args only.
     */
    private final ObjectFunctions objectFunctions = new ObjectFunctions();
    private final StringFunctions stringFunctions = new StringFunctions();
    /**
     * Used for the hook calls and the subscription calls, which run as instance methods; reading,
     * writing and emitting event data goes through static EventDispatcher methods instead.
     */
    private final EventDispatcher eventDispatcher = new EventDispatcher();
    private final ErrorReporter errorReporter = new ErrorReporter();
    /**
     * Used only for registerCallback and dispatchEvent; every other JS API index calls
     * JsApiHandlers statically.
     */
    private final JsApiHandlers jsApiHandlers = new JsApiHandlers();
    private final AudioHandlers audioHandlers = new AudioHandlers();
    /**
     * Used for every task index, 87 to 93, each of which gets scope, args and ctx.
     */
    private final EventFunctions eventFunctions = new EventFunctions();
    private final NativeFunctions nativeFunctions = new NativeFunctions();
    /**
     * Used for map, forEach and filter at 101 to 103, each of which gets scope and args.
     */
    private final ArrayFunctions arrayFunctions = new ArrayFunctions();

    /**
     * Returns the chosen handler's result, or null when the name is unknown or when anything in
     * the lookup or the handler throws an Exception; a caller cannot tell those cases apart from a
     * handler that returned null itself.
     */
    @Override
    public final Object call(Scope scope, String name, List<Object> args, Context2 ctx) {
        try {
            // Starts at -1, which no case of the second switch matches, so a name that fails both
            // the hash test and the equals test falls through to the default branch. For example,
            // a name whose hashCode is 107868 but whose text differs from the decoded name keeps
            // -1.
            int num = -1;
            // Some names pick their handler from the parity of a rolling counter.
            switch (name.hashCode()) {
                // Every case has the same shape: the hash picks the case, then equals against the
                // freshly decoded name confirms it, so two names that share a hashCode are still
                // told apart. A miss leaves num at -1 and breaks out.
                case -2004702861:
                    // The key, length and offset passed to decodeString are worked out from
                    // platform calls each time, so every lookup that reaches a case does one
                    // locked decode. The result is interned, but equals compares content either
                    // way.
                    if (name.equals(decodeString((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1175), Color.red(0) + 25, 536 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                        num = 34;
                        break;
                    }
                    break;
                case -2004586504:
                    if (name.equals(decodeString((char) ((android.os.Process.myTid() >> 22) + 6061), 28 - ExpandableListView.getPackedPositionChild(0L), 801 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                        // This name always gives 43, but first it steps the counter: sequenceA
                        // becomes sequenceB plus 25, modulo 128. With sequenceB at 0 that is 25;
                        // with sequenceB at 110 it is 135 % 128, which is 7. Later parity-driven
                        // names read the new value.
                        int next = sequenceB + 25;
                        sequenceA = next % 128;
                        num = 43;
                        break;
                    }
                    break;
                case -1940880443:
                    if (name.equals(decodeString((char) KeyEvent.normalizeMetaState(0), 15 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1)), (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)) + 291).intern())) {
                        num = 20;
                        break;
                    }
                    break;
                case -1926335428:
                    if (name.equals(decodeString((char) (KeyEvent.normalizeMetaState(0) + 64198), Color.rgb(0, 0, 0) + 16777230, 305 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                        num = 21;
                        break;
                    }
                    break;
                case -1862527602:
                    if (name.equals(decodeString((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), (ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1)) + 16, 1056 - KeyEvent.normalizeMetaState(0)).intern())) {
                        num = 54;
                        break;
                    }
                    break;
                case -1811057601:
                    if (name.equals(decodeString((char) (22741 - Color.alpha(0)), 14 - (android.os.Process.myPid() >> 22), 43 - TextUtils.getTrimmedLength("")).intern())) {
                        num = 3;
                        break;
                    }
                    break;
                case -1784213698:
                    if (name.equals(decodeString((char) (51596 + View.resolveSizeAndState(0, 0, 0)), 18 - (ViewConfiguration.getTapTimeout() >> 16), 580 - ((TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)))).intern())) {
                        num = 36;
                        break;
                    }
                    break;
                case -1759122910:
                    // Index 44, unsubscribeAll, is reached only through this name.
                    if (name.equals(decodeString((char) (1 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1))), 30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 829 - ImageFormat.getBitsPerPixel(0)).intern())) {
                        num = 44;
                        break;
                    }
                    break;
                case -1673354837:
                    if (name.equals(decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8), 14 - (android.os.Process.myPid() >> 22), 235 - MotionEvent.axisFromString("")).intern())) {
                        num = 16;
                        break;
                    }
                    break;
                case -1654145783:
                    if (name.equals(decodeString((char) Drawable.resolveOpacity(0, 0), 19 - TextUtils.indexOf("", '0', 0), 1410 - TextUtils.indexOf("", "")).intern())) {
                        num = 77;
                        break;
                    }
                    break;
                case -1475737971:
                    if (name.equals(decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16), 16 - (android.os.Process.getElapsedCpuTime() < 0L ? -1 : (android.os.Process.getElapsedCpuTime() == 0L ? 0 : 1)), TextUtils.getOffsetBefore("", 0) + 1589).intern())) {
                        num = 88;
                        break;
                    }
                    break;
                case -1424907981:
                    if (name.equals(decodeString((char) TextUtils.getOffsetAfter("", 0), Color.alpha(0) + 9, TextUtils.indexOf("", "", 0) + 1551).intern())) {
                        num = 85;
                        break;
                    }
                    break;
                case -1412269250:
                    if (name.equals(decodeString((char) ((ViewConfiguration.getTapTimeout() >> 16) + 34258), Color.argb(0, 0, 0, 0) + 16, 962 - (SystemClock.currentThreadTimeMillis() < -1L ? -1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1))).intern())) {
                        num = 49;
                        break;
                    }
                    break;
                case -1296960936:
                    if (name.equals(decodeString((char) (Color.blue(0) + 19392), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18, 395 - (SystemClock.uptimeMillis() < 0L ? -1 : (SystemClock.uptimeMillis() == 0L ? 0 : 1))).intern())) {
                        num = 27;
                        break;
                    }
                    break;
                case -1296887564:
                    if (name.equals(decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 26 + (SystemClock.elapsedRealtime() < 0L ? -1 : (SystemClock.elapsedRealtime() == 0L ? 0 : 1)), 1769 - TextUtils.indexOf("", "")).intern())) {
                        num = 96;
                        break;
                    }
                    break;
                case -1274492040:
                    // Index 103, filter, is the highest index the second switch handles.
                    if (name.equals(decodeString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 27486), 5 + (android.os.Process.getElapsedCpuTime() < 0L ? -1 : (android.os.Process.getElapsedCpuTime() == 0L ? 0 : 1)), 1878 + (SystemClock.currentThreadTimeMillis() < -1L ? -1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1))).intern())) {
                        num = 103;
                        break;
                    }
                    break;
                case -1253789331:
                    if (name.equals(decodeString((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43612), (ViewConfiguration.getTapTimeout() >> 16) + 25, 1744 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        num = 95;
                        break;
                    }
                    break;
                case -1242814655:
                    if (name.equals(decodeString((char) (63080 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1))), 18 - (byte) KeyEvent.getModifierMetaStateMask(), 1368 + Color.argb(0, 0, 0, 0)).intern())) {
                        num = 74;
                        break;
                    }
                    break;
                case -1214823651:
                    if (name.equals(decodeString((char) (55170 + android.os.Process.getGidForName("")), 19 - (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)), 448 + (SystemClock.currentThreadTimeMillis() < -1L ? -1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1))).intern())) {
                        // Steps sequenceA from sequenceB plus 47, then picks the index from that
                        // sum's parity. With sequenceB at 0 the sum is 47, odd, so num is 30,
                        // removeEventListener; with sequenceB at 1 it is 48, even, so num is 109.
                        // Because 128 is even, the sum has the same parity as the value stored in
                        // sequenceA.
                        int next = sequenceB + 47;
                        sequenceA = next % 128;
                        num = next % 2 == 0 ? 109 : 30;
                        break;
                    }
                    break;
                case -1198560170:
                    if (name.equals(decodeString((char) (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), 28 - (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)), 1683 + (SystemClock.elapsedRealtime() < 0L ? -1 : (SystemClock.elapsedRealtime() == 0L ? 0 : 1))).intern())) {
                        num = 93;
                        break;
                    }
                    break;
                case -1145074375:
                    if (name.equals(decodeString((char) View.combineMeasuredStates(0, 0), 36 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1)), 598 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                        num = 37;
                        break;
                    }
                    break;
                case -1071201617:
                    if (name.equals(decodeString((char) ((TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1))), 14 - (ViewConfiguration.getEdgeSlop() >> 16), MotionEvent.axisFromString("") + 1834).intern())) {
                        num = 99;
                        break;
                    }
                    break;
                case -1029444991:
                    if (name.equals(decodeString((char) (10205 - TextUtils.getOffsetBefore("", 0)), 33 + TextUtils.lastIndexOf("", '0', 0, 0), KeyEvent.getDeadChar(0, 0) + 886).intern())) {
                        // Always gives 46, setSubscriber, which the parity-driven name further
                        // down can also give; the step only updates sequenceB, here sequenceA plus
                        // 63, modulo 128, so with sequenceA at its start value 1 sequenceB becomes
                        // 64.
                        int next = sequenceA + 63;
                        sequenceB = next % 128;
                        num = 46;
                        break;
                    }
                    break;
                case -1029356152:
                    if (name.equals(decodeString((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 13 + (SystemClock.elapsedRealtime() < 0L ? -1 : (SystemClock.elapsedRealtime() == 0L ? 0 : 1)), 101 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                        num = 7;
                        break;
                    }
                    break;
                case -1013936139:
                    if (name.equals(decodeString((char) (8416 + View.MeasureSpec.getMode(0)), 23 + Color.argb(0, 0, 0, 0), 1430 - TextUtils.getTrimmedLength("")).intern())) {
                        num = 78;
                        break;
                    }
                    break;
                case -997695964:
                    if (name.equals(decodeString((char) (36919 + Color.argb(0, 0, 0, 0)), 22 - (byte) KeyEvent.getModifierMetaStateMask(), 1620 - View.MeasureSpec.getMode(0)).intern())) {
                        num = 90;
                        break;
                    }
                    break;
                case -952854909:
                    // Index 5, isVisibleOnScreen, is also what the parity-driven name further down
                    // gives when its sum is even, so two names can lead to the same handler.
                    if (name.equals(decodeString((char) (49867 + View.MeasureSpec.makeMeasureSpec(0, 0)), 14 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1)), 81 - Drawable.resolveOpacity(0, 0)).intern())) {
                        num = 5;
                        break;
                    }
                    break;
                case -924373867:
                    if (name.equals(decodeString((char) (30925 - ExpandableListView.getPackedPositionChild(0L)), 20 - (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)), 1221 + (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        num = 66;
                        break;
                    }
                    break;
                case -899502102:
                    if (name.equals(decodeString((char) (14439 + View.getDefaultSize(0, 0)), 13 - (android.os.Process.myTid() >> 22), 1099 + (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                        num = 57;
                        break;
                    }
                    break;
                case -834290483:
                    if (name.equals(decodeString((char) View.combineMeasuredStates(0, 0), 39 + TextUtils.getOffsetAfter("", 0), 701 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1))).intern())) {
                        num = 40;
                        break;
                    }
                    break;
                case -788426345:
                    if (name.equals(decodeString((char) (36361 - View.MeasureSpec.getSize(0)), 13 + View.getDefaultSize(0, 0), 363 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                        num = 25;
                        break;
                    }
                    break;
                case -764989270:
                    if (name.equals(decodeString((char) ((TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1))), 32 + TextUtils.lastIndexOf("", '0', 0), 634 - (android.os.Process.getElapsedCpuTime() < 0L ? -1 : (android.os.Process.getElapsedCpuTime() == 0L ? 0 : 1))).intern())) {
                        num = 38;
                        break;
                    }
                    break;
                case -678635926:
                    if (name.equals(decodeString((char) ExpandableListView.getPackedPositionGroup(0L), 7 - (KeyEvent.getMaxKeyCode() >> 16), 1871 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1))).intern())) {
                        num = 102;
                        break;
                    }
                    break;
                case -633198692:
                    if (name.equals(decodeString((char) (38390 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 15 + TextUtils.getOffsetAfter("", 0), 1560 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                        // Always gives 86, getAudioState; the step only sets sequenceB to
                        // sequenceA plus 65, modulo 128, so with sequenceA at 70 it becomes 135 %
                        // 128, which is 7.
                        int next = sequenceA + 65;
                        sequenceB = next % 128;
                        num = 86;
                        break;
                    }
                    break;
                case -622788386:
                    if (name.equals(decodeString((char) (android.os.Process.myPid() >> 22), 9 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1)), 281 + Color.green(0)).intern())) {
                        num = 19;
                        break;
                    }
                    break;
                case -588814953:
                    if (name.equals(decodeString((char) ((ExpandableListView.getPackedPositionForChild(0, 0) < 0L ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : 1)) + 1), 12 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1128 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                        num = 59;
                        break;
                    }
                    break;
                case -525192167:
                    if (name.equals(decodeString((char) Gravity.getAbsoluteGravity(0, 0), 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1203 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                        // Steps sequenceA from sequenceB plus 115 and picks by parity. With
                        // sequenceB at 0 the sum is 115, odd, so num is 65, createTrackingState;
                        // with sequenceB at 13 the sum is 128, sequenceA wraps to 0, and the even
                        // sum gives 8, findFirstField, the same index another name reaches
                        // directly.
                        int next = sequenceB + 115;
                        sequenceA = next % 128;
                        num = next % 2 == 0 ? 8 : 65;
                        break;
                    }
                    break;
                case -429121350:
                    if (name.equals(decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 22 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 250 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                        num = 17;
                        break;
                    }
                    break;
                case -264400535:
                    if (name.equals(decodeString((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 22 + Color.red(0), Color.rgb(0, 0, 0) + 16777684).intern())) {
                        num = 31;
                        break;
                    }
                    break;
                case -100132040:
                    if (name.equals(decodeString((char) (30836 - (SystemClock.currentThreadTimeMillis() < -1L ? -1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1))), 23 + (ViewConfiguration.getKeyRepeatDelay() >> 16), 151 - (ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1))).intern())) {
                        num = 11;
                        break;
                    }
                    break;
                case -75121853:
                    if (name.equals(decodeString((char) (50554 - TextUtils.getOffsetBefore("", 0)), 7 + (ViewConfiguration.getLongPressTimeout() >> 16), 1149 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1))).intern())) {
                        num = 61;
                        break;
                    }
                    break;
                case -75062501:
                    if (name.equals(decodeString((char) (36832 + View.MeasureSpec.makeMeasureSpec(0, 0)), 8 + MotionEvent.axisFromString(""), 93 + (SystemClock.elapsedRealtime() < 0L ? -1 : (SystemClock.elapsedRealtime() == 0L ? 0 : 1))).intern())) {
                        num = 6;
                        break;
                    }
                    break;
                case -39321397:
                    if (name.equals(decodeString((char) (46939 - TextUtils.indexOf("", "")), 13 - TextUtils.lastIndexOf("", '0'), 28 + (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))).intern())) {
                        // The parity test here is reversed compared with the other counter-driven
                        // names: an odd sum gives 2 and an even sum gives 5. With sequenceB at 0
                        // the sum is 39, odd, so num is 2, getJsonObjectFrom; with sequenceB at 1
                        // it is 40, so num is 5, isVisibleOnScreen.
                        int next = sequenceB + 39;
                        sequenceA = next % 128;
                        num = next % 2 != 0 ? 2 : 5;
                        break;
                    }
                    break;
                case -37751474:
                    if (name.equals(decodeString((char) (48 - AndroidCharacter.getMirror('0')), 14 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1)), 318 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                        num = 22;
                        break;
                    }
                    break;
                case -20195056:
                    if (name.equals(decodeString((char) (26107 - View.MeasureSpec.getMode(0)), 24 - Gravity.getAbsoluteGravity(0, 0), 978 + TextUtils.lastIndexOf("", '0', 0)).intern())) {
                        num = 50;
                        break;
                    }
                    break;
                case 107868:
                    // One of the shortest names, selecting index 101, map over arrays.
                    if (name.equals(decodeString((char) TextUtils.indexOf("", "", 0), 3 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), 1869 + View.MeasureSpec.getSize(0)).intern())) {
                        num = 101;
                        break;
                    }
                    break;
                case 108960:
                    if (name.equals(decodeString((char) (1981 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1))), 4 + TextUtils.lastIndexOf("", '0', 0), 1544 + KeyEvent.normalizeMetaState(0)).intern())) {
                        num = 83;
                        break;
                    }
                    break;
                case 1820707:
                    if (name.equals(decodeString((char) (29063 + TextUtils.lastIndexOf("", '0')), 17 + View.MeasureSpec.getMode(0), 1290 + KeyEvent.normalizeMetaState(0)).intern())) {
                        num = 70;
                        break;
                    }
                    break;
                case 2656096:
                    if (name.equals(decodeString((char) (40790 - TextUtils.getTrimmedLength("")), 9 - (ViewConfiguration.getScrollBarSize() >> 8), 1090 - View.combineMeasuredStates(0, 0)).intern())) {
                        num = 56;
                        break;
                    }
                    break;
                case 3052374:
                    if (name.equals(decodeString((char) (18358 - View.MeasureSpec.makeMeasureSpec(0, 0)), 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1548 + TextUtils.lastIndexOf("", '0')).intern())) {
                        num = 84;
                        break;
                    }
                    break;
                case 15484010:
                    if (name.equals(decodeString((char) (12046 + (ViewConfiguration.getZoomControlsTimeout() < 0L ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : 1))), 16 + TextUtils.indexOf("", '0', 0, 0), 1394 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                        num = 76;
                        break;
                    }
                    break;
                case 134176114:
                    if (name.equals(decodeString((char) (1 + TextUtils.lastIndexOf("", '0', 0, 0)), (ViewConfiguration.getLongPressTimeout() >> 16) + 18, 1185 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                        num = 64;
                        break;
                    }
                    break;
                case 151150886:
                    if (name.equals(decodeString((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 19 + (ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1)), 1259 + (ExpandableListView.getPackedPositionChild(0L))).intern())) {
                        num = 68;
                        break;
                    }
                    break;
                case 171861489:
                    if (name.equals(decodeString((char) TextUtils.indexOf("", "", 0), 19 + (KeyEvent.normalizeMetaState(0)), 131 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                        num = 10;
                        break;
                    }
                    break;
                case 186649624:
                    if (name.equals(decodeString((char) (17274 - View.resolveSizeAndState(0, 0, 0)), 20 - TextUtils.indexOf("", '0', 0), 1662 + (SystemClock.currentThreadTimeMillis() < -1L ? -1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1))).intern())) {
                        num = 92;
                        break;
                    }
                    break;
                case 190032796:
                    if (name.equals(decodeString((char) (9643 + (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1))), 14 + ExpandableListView.getPackedPositionType(0L), 16 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1))).intern())) {
                        num = 1;
                        break;
                    }
                    break;
                case 317728381:
                    if (name.equals(decodeString((char) (21177 - Gravity.getAbsoluteGravity(0, 0)), 22 + (ViewConfiguration.getKeyRepeatDelay() >> 16), 1346 + (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                        num = 73;
                        break;
                    }
                    break;
                case 370758723:
                    if (name.equals(decodeString((char) (48361 + TextUtils.getTrimmedLength("")), 19 - Color.blue(0), 1814 - (android.os.Process.myPid() >> 22)).intern())) {
                        num = 98;
                        break;
                    }
                    break;
                case 383897184:
                    if (name.equals(decodeString((char) (36878 + ExpandableListView.getPackedPositionType(0L)), 15 - TextUtils.indexOf("", '0', 0), 1112 - View.MeasureSpec.getSize(0)).intern())) {
                        num = 58;
                        break;
                    }
                    break;
                case 386145701:
                    if (name.equals(decodeString((char) (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), 19 - (ViewConfiguration.getTapTimeout() >> 16), 412 + Drawable.resolveOpacity(0, 0)).intern())) {
                        num = 28;
                        break;
                    }
                    break;
                case 398700013:
                    if (name.equals(decodeString((char) ((TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1))), 17 + TextUtils.indexOf("", "", 0, 0), 1241 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                        num = 67;
                        break;
                    }
                    break;
                case 404330675:
                    if (name.equals(decodeString((char) KeyEvent.getDeadChar(0, 0), 22 + (ViewConfiguration.getEdgeSlop() >> 16), 213 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                        num = 15;
                        break;
                    }
                    break;
                case 413143991:
                    if (name.equals(decodeString((char) (9379 + KeyEvent.getDeadChar(0, 0)), 15 - (android.os.Process.myPid() >> 22), 334 - Color.red(0)).intern())) {
                        // Steps sequenceB from sequenceA plus 73 and picks by parity. With
                        // sequenceA at its start value 1 the sum is 74, even, so num is 23,
                        // getValues; with sequenceA at 0 it is 73, odd, so num is 46,
                        // setSubscriber, which another name reaches without any parity test.
                        int next = sequenceA + 73;
                        sequenceB = next % 128;
                        num = next % 2 == 0 ? 23 : 46;
                        break;
                    }
                    break;
                case 421306799:
                    if (name.equals(decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 10 - (android.os.Process.getElapsedCpuTime() < 0L ? -1 : (android.os.Process.getElapsedCpuTime() == 0L ? 0 : 1)), 122 - ImageFormat.getBitsPerPixel(0)).intern())) {
                        num = 9;
                        break;
                    }
                    break;
                case 449440345:
                    if (name.equals(decodeString((char) (25939 + TextUtils.getOffsetAfter("", 0)), 15 + TextUtils.lastIndexOf("", '0', 0, 0), 1530 + Color.green(0)).intern())) {
                        num = 82;
                        break;
                    }
                    break;
                case 451302467:
                    if (name.equals(decodeString((char) (16702 + Color.alpha(0)), 20 + android.os.Process.getGidForName(""), 1307 - (android.os.Process.myPid() >> 22)).intern())) {
                        num = 71;
                        break;
                    }
                    break;
                case 468780064:
                    if (name.equals(decodeString((char) (52385 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1))), 23 + TextUtils.indexOf("", '0', 0, 0), 563 - AndroidCharacter.getMirror('0')).intern())) {
                        num = 33;
                        break;
                    }
                    break;
                case 496987426:
                    if (name.equals(decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 15 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1)), 1604 - View.getDefaultSize(0, 0)).intern())) {
                        num = 89;
                        break;
                    }
                    break;
                case 502192375:
                    if (name.equals(decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 18 - TextUtils.getCapsMode("", 0, 0), 377 - (SystemClock.uptimeMillis() < 0L ? -1 : (SystemClock.uptimeMillis() == 0L ? 0 : 1))).intern())) {
                        num = 26;
                        break;
                    }
                    break;
                case 518569412:
                    if (name.equals(decodeString((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 39969), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18, View.combineMeasuredStates(0, 0) + 431).intern())) {
                        num = 29;
                        break;
                    }
                    break;
                case 526577620:
                    if (name.equals(decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.indexOf("", "") + 21, TextUtils.indexOf("", "") + 174).intern())) {
                        num = 12;
                        break;
                    }
                    break;
                case 600996866:
                    if (name.equals(decodeString((char) (16188 + TextUtils.indexOf("", '0')), 16 - View.MeasureSpec.getSize(0), 1022 - View.resolveSize(0, 0)).intern())) {
                        num = 52;
                        break;
                    }
                    break;
                case 618460119:
                    if (name.equals(decodeString((char) (55087 + ExpandableListView.getPackedPositionChild(0L)), 9 - View.resolveSize(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 196).intern())) {
                        num = 13;
                        break;
                    }
                    break;
                case 622025239:
                    if (name.equals(decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 20 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1326 + (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        num = 72;
                        break;
                    }
                    break;
                case 660677592:
                    if (name.equals(decodeString((char) (28934 + (ViewConfiguration.getEdgeSlop() >> 16)), 37 + (ViewConfiguration.getEdgeSlop() >> 16), 663 + (android.os.Process.getElapsedCpuTime() < 0L ? -1 : (android.os.Process.getElapsedCpuTime() == 0L ? 0 : 1))).intern())) {
                        num = 39;
                        break;
                    }
                    break;
                case 672646709:
                    if (name.equals(decodeString((char) (22788 + TextUtils.indexOf("", "", 0, 0)), 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 273 + ImageFormat.getBitsPerPixel(0)).intern())) {
                        num = 18;
                        break;
                    }
                    break;
                case 675563679:
                    if (name.equals(decodeString((char) ExpandableListView.getPackedPositionGroup(0L), 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) + 1795).intern())) {
                        num = 97;
                        break;
                    }
                    break;
                case 759503924:
                    if (name.equals(decodeString((char) (8649 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), AndroidCharacter.getMirror('0') - 25, 937 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1))).intern())) {
                        num = 48;
                        break;
                    }
                    break;
                case 776628755:
                    if (name.equals(decodeString((char) (25445 + TextUtils.getTrimmedLength("")), 26 - (ViewConfiguration.getScrollBarSize() >> 8), 860 + (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1))).intern())) {
                        num = 45;
                        break;
                    }
                    break;
                case 791624502:
                    if (name.equals(decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 33 + TextUtils.indexOf("", '0', 0), 1712 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        // Always gives 94, getContextRef; the step only updates sequenceB, here
                        // sequenceA plus 57, modulo 128.
                        int next = sequenceA + 57;
                        sequenceB = next % 128;
                        num = 94;
                        break;
                    }
                    break;
                case 956170787:
                    if (name.equals(decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 18 - (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), 1072 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                        num = 55;
                        break;
                    }
                    break;
                case 1057201549:
                    if (name.equals(decodeString((char) (59812 + (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1))), 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1642 - ImageFormat.getBitsPerPixel(0)).intern())) {
                        num = 91;
                        break;
                    }
                    break;
                case 1076958445:
                    if (name.equals(decodeString((char) (56835 - (ViewConfiguration.getTapTimeout() >> 16)), 14 - (ViewConfiguration.getLongPressTimeout() >> 16), 349 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                        num = 24;
                        break;
                    }
                    break;
                case 1107904233:
                    if (name.equals(decodeString((char) View.MeasureSpec.getMode(0), 28 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 740 - (android.os.Process.myTid() >> 22)).intern())) {
                        num = 41;
                        break;
                    }
                    break;
                case 1125810632:
                    if (name.equals(decodeString((char) ((TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1))), 30 - TextUtils.lastIndexOf("", '0', 0), 1499 + Color.red(0)).intern())) {
                        num = 81;
                        break;
                    }
                    break;
                case 1414080697:
                    if (name.equals(decodeString((char) ((ViewConfiguration.getTapTimeout() >> 16) + 55448), 24 - (ViewConfiguration.getLongPressTimeout() >> 16), 58 + android.os.Process.getGidForName("")).intern())) {
                        num = 4;
                        break;
                    }
                    break;
                case 1444942133:
                    if (name.equals(decodeString((char) (47562 - TextUtils.indexOf("", "")), 32 + (SystemClock.elapsedRealtime() < 0L ? -1 : (SystemClock.elapsedRealtime() == 0L ? 0 : 1)), 767 + (android.os.Process.getElapsedCpuTime() < 0L ? -1 : (android.os.Process.getElapsedCpuTime() == 0L ? 0 : 1))).intern())) {
                        num = 42;
                        break;
                    }
                    break;
                case 1521072706:
                    if (name.equals(decodeString((char) (50675 + (ViewConfiguration.getLongPressTimeout() >> 16)), 22 - (android.os.Process.myPid() >> 22), 1453 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        // Steps sequenceB from sequenceA plus 27 and picks by parity. With
                        // sequenceA at 1 the sum is 28, even, so num is 79, getRequestPath; with
                        // sequenceA at 0 it is 27, odd, so num is 72, getConfigJson, the index
                        // another name selects directly.
                        int next = sequenceA + 27;
                        sequenceB = next % 128;
                        num = next % 2 == 0 ? 79 : 72;
                        break;
                    }
                    break;
                case 1525623361:
                    if (name.equals(decodeString((char) View.MeasureSpec.getMode(0), 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 1847 + TextUtils.indexOf("", "", 0, 0)).intern())) {
                        num = 100;
                        break;
                    }
                    break;
                case 1546196954:
                    if (name.equals(decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), 24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 1475 + (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                        num = 80;
                        break;
                    }
                    break;
                case 1557083836:
                    if (name.equals(decodeString((char) (59318 + TextUtils.indexOf("", '0', 0)), 25 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), 490 + Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        num = 32;
                        break;
                    }
                    break;
                case 1622498214:
                    if (name.equals(decodeString((char) (3457 + TextUtils.getOffsetAfter("", 0)), Color.rgb(0, 0, 0) + 16777236, 919 - (android.os.Process.getElapsedCpuTime() < 0L ? -1 : (android.os.Process.getElapsedCpuTime() == 0L ? 0 : 1))).intern())) {
                        num = 47;
                        break;
                    }
                    break;
                case 1664124883:
                    // The decode offset here comes only from Color.blue(0) with nothing added, so
                    // this name is read from the start of the table; it selects index 0,
                    // mergeJson.
                    if (name.equals(decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), 15 - (ViewConfiguration.getJumpTapTimeout() >> 16), Color.blue(0)).intern())) {
                        num = 0;
                        break;
                    }
                    break;
                case 1746583808:
                    if (name.equals(decodeString((char) (55163 + Drawable.resolveOpacity(0, 0)), 16 - (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), 1169 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        num = 63;
                        break;
                    }
                    break;
                case 1751981113:
                    if (name.equals(decodeString((char) (19477 - (ViewConfiguration.getZoomControlsTimeout() < 0L ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : 1))), 13 - (ExpandableListView.getPackedPositionForChild(0, 0) < 0L ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : 1)), 1576 + (ExpandableListView.getPackedPositionForChild(0, 0) < 0L ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : 1))).intern())) {
                        num = 87;
                        break;
                    }
                    break;
                case 1777572999:
                    if (name.equals(decodeString((char) (54931 + (ViewConfiguration.getScrollDefaultDelay() >> 16)), 18 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), 562 + (ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1))).intern())) {
                        num = 35;
                        break;
                    }
                    break;
                case 1825714001:
                    if (name.equals(decodeString((char) (34849 - TextUtils.indexOf("", "")), 21 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 1001 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        num = 51;
                        break;
                    }
                    break;
                case 1876204439:
                    if (name.equals(decodeString((char) ((TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1))), 18 - View.getDefaultSize(0, 0), 1038 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                        num = 53;
                        break;
                    }
                    break;
                case 1953253188:
                    // Selects index 8, findFirstField, which the counter-driven name above can
                    // also reach when its sum is even.
                    if (name.equals(decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8), ImageFormat.getBitsPerPixel(0) + 9, 115 + TextUtils.getTrimmedLength("")).intern())) {
                        num = 8;
                        break;
                    }
                    break;
                case 1988391289:
                    if (name.equals(decodeString((char) View.MeasureSpec.getMode(0), 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.rgb(0, 0, 0) + 16778356).intern())) {
                        num = 60;
                        break;
                    }
                    break;
                case 1989757366:
                    if (name.equals(decodeString((char) (59453 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1))), (byte) KeyEvent.getModifierMetaStateMask() + 9, 1339 + AndroidCharacter.getMirror('0')).intern())) {
                        num = 75;
                        break;
                    }
                    break;
                case 1992394620:
                    if (name.equals(decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getScrollBarSize() >> 8) + 10, 203 - android.os.Process.getGidForName("")).intern())) {
                        // Always gives 14, getMethods; the step only sets sequenceB to sequenceA
                        // plus 45, modulo 128, so with sequenceA at 100 it becomes 145 % 128,
                        // which is 17.
                        int next = sequenceA + 45;
                        sequenceB = next % 128;
                        num = 14;
                        break;
                    }
                    break;
                case 1993407379:
                    if (name.equals(decodeString((char) (57237 - View.resolveSize(0, 0)), 13 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)), 1205 - AndroidCharacter.getMirror('0')).intern())) {
                        num = 62;
                        break;
                    }
                    break;
                case 2034588468:
                    if (name.equals(decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16), 12 + (android.os.Process.getElapsedCpuTime() < 0L ? -1 : (android.os.Process.getElapsedCpuTime() == 0L ? 0 : 1)), 1277 + ExpandableListView.getPackedPositionType(0L)).intern())) {
                        num = 69;
                        break;
                    }
                    break;
            }
            // Indices 0 to 103 each have exactly one case. Any other value, including the starting
            // -1, goes to the default branch, which logs the name and returns null.
            switch (num) {
                // Indices 0 to 3 are JSON helpers: mergeJson and getJsonObject get only args,
                // getJsonObjectFrom gets only the scope, and setJsonObject gets both.
                case 0:
                    return JsonFunctions.mergeJson(args);
                case 1:
                    return JsonFunctions.getJsonObject(args);
                case 2:
                    return JsonFunctions.getJsonObjectFrom(scope);
                case 3:
                    return JsonFunctions.setJsonObject(scope, args);
                // Indices 4 to 7 look up views and visibility, and each gets only the argument
                // list.
                case 4:
                    return ViewFunctions.findWebView(args);
                case 5:
                    return ViewFunctions.isVisibleOnScreen(args);
                case 6:
                    return ViewFunctions.findView(args);
                case 7:
                    return ViewFunctions.getContentView(args);
                // Indices 8 to 15 are static reflection calls; 12 and 15 build a builder from no
                // input at all, so the scope, args and ctx of the call are ignored there.
                case 8:
                    return ReflectionFunctions.findFirstField(args);
                case 9:
                    return ReflectionFunctions.findFields(args);
                case 10:
                    return ReflectionFunctions.findField(args);
                case 11:
                    return ReflectionFunctions.findFieldByTypeName(args);
                case 12:
                    return ReflectionFunctions.newBuilder();
                case 13:
                    return ReflectionFunctions.getMethod(args);
                case 14:
                    return ReflectionFunctions.getMethods(args);
                case 15:
                    return ReflectionFunctions.createMethodBuilder();
                // Indices 16 to 19 call ObjectFunctions statically with args alone, while 20 to 23
                // go through the objectFunctions instance and also get ctx and scope, so only the
                // latter can use the caller's context.
                case 16:
                    return ObjectFunctions.readValue(args);
                case 17:
                    return ObjectFunctions.newMethodDispatcher(args);
                case 18:
                    return ObjectFunctions.accessField(args);
                case 19:
                    return ObjectFunctions.getFieldValues(args);
                case 20:
                    return objectFunctions.selectField(ctx, scope, args);
                case 21:
                    return objectFunctions.getValue(ctx, scope, args);
                case 22:
                    return objectFunctions.selectFields(ctx, scope, args);
                case 23:
                    return objectFunctions.getValues(ctx, scope, args);
                // Indices 24 to 27 are string utilities (version compare, list fetch, split,
                // format), each given only args.
                case 24:
                    return StringFunctions.compareVersions(args);
                case 25:
                    return StringFunctions.fetchStringList(args);
                case 26:
                    return StringFunctions.splitString(args);
                case 27:
                    return StringFunctions.formatString(args);
                // Indices 28 to 55 are event calls. The hook calls and newBroadcastReceiver get
                // scope, args and ctx through the eventDispatcher instance; subscription calls get
                // args through the same instance; the static event-data calls get args only.
                case 28:
                    return eventDispatcher.hookSeekComplete(scope, args, ctx);
                case 29:
                    return EventDispatcher.dispatchEvent(args);
                case 30:
                    return EventDispatcher.removeEventListener(args);
                case 31:
                    return eventDispatcher.unsubscribeEvent(args);
                case 32:
                    return eventDispatcher.hookAttachState(scope, args, ctx);
                case 33:
                    return eventDispatcher.clearListeners(args);
                case 34:
                    return eventDispatcher.hookPrepared(scope, args, ctx);
                case 35:
                    return EventDispatcher.emitEvent(args);
                case 36:
                    return EventDispatcher.clearEvents(args);
                case 37:
                    return eventDispatcher.hookFrames(scope, args, ctx);
                case 38:
                    return eventDispatcher.hookLayoutChange(scope, args, ctx);
                case 39:
                    return eventDispatcher.newBroadcastReceiver(scope, args, ctx);
                case 40:
                    return eventDispatcher.hookInfo(scope, args, ctx);
                case 41:
                    return eventDispatcher.hookCompletion(scope, args, ctx);
                case 42:
                    return eventDispatcher.hookClick(scope, args, ctx);
                case 43:
                    return eventDispatcher.getSubscriptionCount(args);
                case 44:
                    return eventDispatcher.unsubscribeAll(args);
                case 45:
                    return eventDispatcher.getSubscriber(args);
                case 46:
                    return eventDispatcher.setSubscriber(args);
                case 47:
                    return EventDispatcher.getEventCount(args);
                case 48:
                    return eventDispatcher.hookTouch(scope, args, ctx);
                // flushEvents is the only event call that gets the scope but no ctx.
                case 49:
                    return eventDispatcher.flushEvents(scope, args);
                case 50:
                    return EventDispatcher.hasEvent(args);
                case 51:
                    return EventDispatcher.getEventName(args);
                case 52:
                    return EventDispatcher.getEventData(args);
                case 53:
                    return EventDispatcher.setEventData(args);
                case 54:
                    return EventDispatcher.getEventTime(args);
                case 55:
                    return EventDispatcher.setEventTime(args);
                // Error reporting gets the scope and the argument list, so the report can carry
                // the caller's scope.
                case 56:
                    return ErrorReporter.reportError(scope, args);
                // Indices 57 to 82 are JS API calls. Most are static; registerCallback and
                // dispatchEvent go through the jsApiHandlers instance, and registerCallback is the
                // only one that also gets ctx.
                case 57:
                    return JsApiHandlers.sendResponse(scope, args);
                case 58:
                    return jsApiHandlers.registerCallback(scope, args, ctx);
                case 59:
                    return JsApiHandlers.getSession(scope);
                case 60:
                    return JsApiHandlers.getContext(scope);
                // Indices 61 to 68, 71, 72, 76, 80 and 81 take no input at all and return the same
                // kind of value whatever arguments the call passed.
                case 61:
                    return JsApiHandlers.getTimestamp();
                case 62:
                    return JsApiHandlers.getLastTouchJson();
                case 63:
                    return JsApiHandlers.getLastTouchTime();
                case 64:
                    return JsApiHandlers.getCurrentActivity();
                case 65:
                    return JsApiHandlers.createTrackingState();
                case 66:
                    return JsApiHandlers.createConfigStore();
                case 67:
                    return JsApiHandlers.createDeviceInfo();
                case 68:
                    return JsApiHandlers.createRevenueData();
                case 69:
                    return JsApiHandlers.getSessionId(scope);
                case 70:
                    return JsApiHandlers.getSessionToken(scope);
                case 71:
                    return JsApiHandlers.getSdkVersion();
                case 72:
                    return JsApiHandlers.getConfigJson();
                case 73:
                    return JsApiHandlers.getScopeData(scope);
                case 74:
                    return JsApiHandlers.getSessionKey(scope);
                case 75:
                    return JsApiHandlers.logMessage(args);
                case 76:
                    return JsApiHandlers.isFeatureEnabled();
                case 77:
                    return JsApiHandlers.getAdTypeName(args);
                case 78:
                    return JsApiHandlers.getSessionUrl(scope);
                case 79:
                    return JsApiHandlers.getRequestPath(scope);
                case 80:
                    return JsApiHandlers.isTestMode();
                case 81:
                    return JsApiHandlers.getSampleRate();
                case 82:
                    return jsApiHandlers.dispatchEvent(args);
                // Indices 83 to 86 are audio calls; only playSound gets the scope, the rest get
                // args alone.
                case 83:
                    return AudioHandlers.playSound(scope, args);
                case 84:
                    return AudioHandlers.stopSound(args);
                case 85:
                    return AudioHandlers.pauseSound(args);
                case 86:
                    return AudioHandlers.getAudioState(args);
                // Indices 87 to 93 create, run, cancel, schedule, stop, pause and resume tasks,
                // all through the eventFunctions instance with scope, args and ctx.
                case 87:
                    return eventFunctions.createTask(scope, args, ctx);
                case 88:
                    return eventFunctions.runTask(scope, args, ctx);
                case 89:
                    return eventFunctions.cancelTask(scope, args, ctx);
                case 90:
                    return eventFunctions.scheduleTask(scope, args, ctx);
                case 91:
                    return eventFunctions.stopTask(scope, args, ctx);
                case 92:
                    return eventFunctions.pauseTask(scope, args, ctx);
                case 93:
                    return eventFunctions.resumeTask(scope, args, ctx);
                // Indices 94 to 100 are static native calls; 100, getElapsedRealtime, takes no
                // input.
                case 94:
                    return NativeFunctions.getContextRef(args);
                case 95:
                    return NativeFunctions.registerReceiver(args);
                case 96:
                    return NativeFunctions.unregisterReceiver(args);
                case 97:
                    return NativeFunctions.getPairFirst(args);
                case 98:
                    return NativeFunctions.getPairSecond(args);
                case 99:
                    return NativeFunctions.getMediaPlayer(args);
                case 100:
                    return NativeFunctions.getElapsedRealtime();
                // Indices 101 to 103 are array operations through the arrayFunctions instance,
                // each given the scope as well as args.
                case 101:
                    return arrayFunctions.map(scope, args);
                case 102:
                    return arrayFunctions.forEach(scope, args);
                case 103:
                    return arrayFunctions.filter(scope, args);
                default:
                    // Builds its message as a decoded prefix, then the unknown name, then a
                    // decoded suffix, and logs it with a null throwable under the scope's tag
                    // before returning null. For an unknown name "x" the message is prefix, "x",
                    // suffix joined.
                    Logger.log(scope.getTag(), decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), 23 + View.MeasureSpec.getSize(0), 1885 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern() + name + decodeString((char) (48042 - Color.blue(0)), 22 + (ViewConfiguration.getJumpTapTimeout() >> 16), 1908 - TextUtils.indexOf("", "", 0)).intern(), null);
                    return null;
            }
        } catch (Exception e) {
            // Catches any Exception from hashing the name (a null name throws here), from
            // decodeString, or from a handler, and logs the name together with the exception. Only
            // Exception is caught, so an Error still leaves call. The decode and scope.getTag() in
            // this handler run outside the try, so if they throw, that exception reaches the
            // caller.
            Logger.log(scope.getTag(), decodeString((char) TextUtils.indexOf("", "", 0), 23 - TextUtils.getOffsetBefore("", 0), 1885 - KeyEvent.getDeadChar(0, 0)).intern() + name, e);
            // Returns null after a failure, the same as for an unknown name, so a caller sees no
            // difference between the two.
            return null;
        }
    }
}
