/*
 * Collects settings for a field filter and a type condition through calls made by name, then hands
 * both out as a QueryBuilder. MethodDispatcher takes a method name and a parameter list, matches
 * the name against strings it decodes at call time, and passes the first parameter to a
 * FilterConfig.Builder setter or a TypeConditionMatcher.Builder method, returning itself so calls
 * chain. One terminating name builds the type condition and returns the QueryBuilder, whose build
 * joins a FieldFilter2 input with the stored names and position. The two decode helpers share
 * static key material and static working state, each guarded by its own lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Holds the names, position and type condition collected by {@link MethodDispatcher} and creates
 * the field filter from them.
 */
public class QueryBuilder {

    /**
     * Passed unchanged to FilterConfig.Builder.build; only the MethodDispatcher constructor
     * assigns it.
     */
    private int position;

    /**
     * Receives every filter setting made through MethodDispatcher.invoke; it is created in the
     * dispatcher constructor, so a QueryBuilder made any other way keeps it null and build would
     * throw NullPointerException.
     */
    private FilterConfig.Builder filterBuilder;

    /**
     * Stays null until MethodDispatcher.finish assigns it, so getTypeCondition returns null on any
     * builder that has not been finished.
     */
    private TypeConditionMatcher typeCondition;

    /**
     * The list given to the dispatcher constructor, stored by reference, so changes the caller
     * makes to that list later are seen by build.
     */
    private List<String> names;

    public final FilterConfig build(FieldFilter2 input) {
        // Needs the dispatcher to have set filterBuilder, names and position first; the result is
        // whatever FilterConfig.Builder.build makes of them.
        return filterBuilder.build(input, names, position);
    }

    public final TypeConditionMatcher getTypeCondition() {
        return typeCondition;
    }

    /**
     * Each instance owns one QueryBuilder and one TypeConditionMatcher.Builder; the static fields
     * below are shared by every instance and are read by the decode helpers or rewritten as
     * counters.
     */
    public static final class MethodDispatcher extends BaseFunction implements FunctionInvoker {
        /**
         * branchCounter and branchParity are rewritten from each other on several paths, each time
         * reduced modulo 128 from a non-negative sum, so after the first update each stays in
         * 0..127.
         */
        private static int branchCounter = 1;
        private static int branchParity;
        /**
         * Subtracted from every table character that decodeTable looks up.
         */
        private static int charOffset = 90;
        /**
         * decodeTable checks useByteInput first, then useCharInput, and reads its indices array
         * only when both are false.
         */
        private static boolean useCharInput = true;
        private static boolean useByteInput = true;
        /**
         * Mixed into every output character by decode; char XOR long widens to long and is then
         * narrowed to int and char, so only its low 16 bits can change the result.
         */
        private static long xorKey = 4605462092607488823L;
        private static int xorMask;
        private static char xorChar;
        /**
         * Lookup table indexed by decodeTable; its chars, minus charOffset, become the output
         * characters.
         */
        private static char[] alphabet = {};
        private QueryBuilder builder = new QueryBuilder();
        private TypeConditionMatcher.Builder conditionBuilder;

        public MethodDispatcher(List<String> names, int position) {
            // The nested class can assign QueryBuilder's private fields directly, which is how
            // names and position reach the outer builder.
            builder.filterBuilder = new FilterConfig.Builder();
            builder.names = names;
            builder.position = position;
            conditionBuilder = new TypeConditionMatcher.Builder();
        }

        /**
         * Ends a chain: the condition builder is built once here and the same QueryBuilder
         * instance, not a copy, is returned, so a later finish overwrites typeCondition on it.
         */
        private QueryBuilder finish() {
            int counter = branchCounter + 35;
            branchParity = counter % 128;
            int parity = counter % 2;
            builder.typeCondition = conditionBuilder.build();
            QueryBuilder result = builder;
            int nextCounter = branchCounter + 33;
            branchParity = nextCounter % 128;
            int nextParity = nextCounter % 2;
            return result;
        }

        @Override
        public final Object invoke(String methodName, List<Object> parameters, AdContext context) {
            // Dispatches on hashCode first; every case still compares with equals because
            // different strings can share a hash, and any mismatch or unknown hash leaves action
            // at -1.
            int hashCode = methodName.hashCode();
            int mismatch = 16;
            int matched = 1;
            int action;
            switch (hashCode) {
                case -1930334554:
                    if ((methodName.equals(decode((char) (29473 - (android.os.Process.myTid() >> 22)), "",
                            "",
                            TextUtils.indexOf("", "", 0) - 28536320, "").intern()) ? 17 : mismatch)
                            != 17) {
                        action = -1;
                        break;
                    }
                    action = 7;
                    break;
                case -1826216039:
                    if (methodName.equals(decodeTable(null, null, Color.alpha(0) + 127,
                            "").intern())) {
                        action = 12;
                        break;
                    }
                    action = -1;
                    break;
                case -994397843:
                    if ((methodName.equals(decodeTable(null, null, ExpandableListView.getPackedPositionType(0L) + 127,
                            "")
                            .intern()) ? 14 : 12) != 12) {
                        action = 6;
                        // Only advances the shared counters; the action for this name is already
                        // fixed at 6.
                        int counter = branchParity + 123;
                        branchCounter = counter % 128;
                        int parity = counter % 2;
                        break;
                    }
                    action = -1;
                    break;
                case -941967812:
                    if (methodName.equals(decode((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 36451),
                            "",
                            "",
                            TextUtils.getTrimmedLength(""), "").intern())) {
                        action = 3;
                        break;
                    }
                    action = -1;
                    break;
                case -770599694:
                    {
                        char seed = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 55705);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (methodName.equals(decode(seed, "",
                                "",
                                -1972794622 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                "").intern())) {
                            action = 0;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -235079533:
                    if (methodName.equals(decode((char) (TextUtils.getOffsetAfter("", 0) + 45658), "",
                            "",
                            TextUtils.getOffsetBefore("", 0), "").intern())) {
                        int counter = branchCounter + 107;
                        branchParity = counter % 128;
                        action = counter % 2 != 0 ? 75 : 10;
                        break;
                    }
                    action = -1;
                    break;
                case -213689933:
                    if ((methodName.equals(decode((char) (ViewConfiguration.getScrollBarSize() >> 8), "",
                            "",
                            2135251159 - Drawable.resolveOpacity(0, 0), "").intern()) ? 0 : 1)
                            != 1) {
                        action = 5;
                        break;
                    }
                    action = -1;
                    break;
                case 94094958:
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (methodName.equals(decodeTable(null, null,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126,
                                "").intern())) {
                            action = 15;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 841006591:
                    if ((!methodName.equals(decodeTable(null, null, 127 - (ViewConfiguration.getScrollBarSize() >> 8),
                            "")
                            .intern()) ? 0 : matched) != 0) {
                        action = 8;
                        break;
                    }
                    action = -1;
                    break;
                case 902024524:
                    if (methodName.equals(decode((char) (ImageFormat.getBitsPerPixel(0) + 1), "",
                            "",
                            TextUtils.indexOf("", "", 0), "").intern())) {
                        action = 13;
                        break;
                    }
                    action = -1;
                    break;
                case 923334616:
                    if (methodName.equals(decodeTable(null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128,
                            "")
                            .intern())) {
                        int counter = branchParity + 95;
                        branchCounter = counter % 128;
                        action = (counter % 2 == 0 ? 87 : 84) != 87 ? 14 : 61;
                        break;
                    }
                    action = -1;
                    break;
                case 1080975014:
                    {
                        char seed = (char) Color.argb(0, 0, 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (methodName.equals(decode(seed, "",
                                "",
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                "").intern())) {
                            action = 9;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1083215325:
                    if ((methodName.equals(decodeTable(null, null, View.resolveSizeAndState(0, 0, 0) + 127,
                            "")
                            .intern()) ? 64 : 32) != 64) {
                        action = -1;
                        break;
                    }
                    action = 11;
                    break;
                case 1202614773:
                    if ((!methodName.equals(decode((char) (-16777216 - Color.rgb(0, 0, 0)), "",
                            "",
                            ImageFormat.getBitsPerPixel(0) - 521768004, "").intern()) ? 0 : matched)
                            != 0) {
                        action = 2;
                        break;
                    }
                    action = -1;
                    break;
                case 1689765750:
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (methodName.equals(decodeTable(null, null,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127,
                                "")
                                .intern())) {
                            action = 4;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1766229249:
                    if (methodName.equals(decode((char) (34886 - (ViewConfiguration.getTapTimeout() >> 16)),
                            "",
                            "",
                            TextUtils.getTrimmedLength(""), "").intern())) {
                        action = 1;
                        break;
                    }
                    action = -1;
                    break;
                default:
                    action = -1;
                    break;
            }
            // Runs the step chosen above; every setter case returns this so calls can chain, case
            // 15 returns the QueryBuilder, and any other action yields null.
            switch (action) {
                case 0:
                    // Cases 0 to 10 each pass parameter 0, fetched through typedArg with the
                    // expected wrapper class, to one FilterConfig.Builder setter, unboxing it with
                    // intValue or booleanValue.
                    builder.filterBuilder.setFirstLevel(typedArg(parameters, 0, Integer.class).intValue());
                    return this;
                case 1:
                    builder.filterBuilder.setSecondLevel(typedArg(parameters, 0, Integer.class).intValue());
                    return this;
                case 2:
                    builder.filterBuilder.setSecondLevelFlag(typedArg(parameters, 0, Boolean.class).booleanValue());
                    return this;
                case 3:
                    builder.filterBuilder.setLevelValue(typedArg(parameters, 0, Integer.class).intValue());
                    return this;
                case 4:
                    builder.filterBuilder.setThirdLevel(typedArg(parameters, 0, Integer.class).intValue());
                    return this;
                case 5:
                    {
                        builder.filterBuilder.setThirdLevelFlag(typedArg(parameters, 0, Boolean.class).booleanValue());
                        int counter = branchCounter + 39;
                        branchParity = counter % 128;
                        int parity = counter % 2;
                        return this;
                    }
                case 6:
                    builder.filterBuilder.setMaxLimit(typedArg(parameters, 0, Integer.class).intValue());
                    return this;
                case 7:
                    builder.filterBuilder.setMaxLimitFlag(typedArg(parameters, 0, Boolean.class).booleanValue());
                    return this;
                case 8:
                    builder.filterBuilder.setLimit(typedArg(parameters, 0, Integer.class).intValue());
                    return this;
                case 9:
                    builder.filterBuilder.setLimitFlag(typedArg(parameters, 0, Boolean.class).booleanValue());
                    return this;
                case 10:
                    builder.filterBuilder.setEnabled(typedArg(parameters, 0, Boolean.class).booleanValue());
                    return this;
                case 11:
                    {
                        // Cases 11 to 13 pass a Class to the condition builder as an
                        // assignable-from, exact-type or instance-of check respectively.
                        conditionBuilder.assignableFrom(typedArg(parameters, 0, Class.class));
                        int counter = branchParity + 41;
                        branchCounter = counter % 128;
                        int parity = counter % 2;
                        return this;
                    }
                case 12:
                    conditionBuilder.exactType(typedArg(parameters, 0, Class.class));
                    return this;
                case 13:
                    conditionBuilder.instanceOf(typedArg(parameters, 0, Class.class));
                    return this;
                case 14:
                    {
                        // The same Callable goes both to the type condition and to the filter
                        // builder's extra, so both end up holding one shared object.
                        Callable predicate = typedArg(parameters, 0, Callable.class);
                        conditionBuilder.withPredicate(predicate);
                        builder.filterBuilder.setExtra(predicate);
                        return this;
                    }
                case 15:
                    // Returns a QueryBuilder instead of this, so the chain cannot continue on the
                    // returned value.
                    return finish();
                default:
                    // An unmatched name gives null rather than an exception, so the caller has to
                    // test for it.
                    return null;
            }
        }

        /** Decodes an obfuscated string literal using a rolling four-character state. */
        private static String decode(char seed, String keyText, String input, int shift, String stateText) {
            // A null argument becomes a null array here; the clone calls below need non-null key
            // and state.
            char[] stateChars = stateText != null ? stateText.toCharArray() : null;
            char[] inputChars = input != null ? input.toCharArray() : null;
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            String result;
            // CipherState.index and current are static and shared by all callers, so the whole
            // pass runs under one lock.
            synchronized (CipherState.lock) {
                char[] key = keyChars.clone();
                char[] state = stateChars.clone();
                // The seed changes only the first key char and the shift only the third state
                // char, and both are applied to clones, so the callers' arrays are untouched.
                key[0] = (char) (seed ^ key[0]);
                state[2] += (char) shift;
                int length = inputChars.length;
                char[] output = new char[length];
                CipherState.index = 0;
                while (CipherState.index < length) {
                    // Positions rotate with the index: index 0 uses state 2 and key 3, index 1
                    // uses state 3 and key 0, index 2 uses state 0 and key 1.
                    int stateIndex = (CipherState.index + 2) % 4;
                    int keyIndex = (CipherState.index + 3) % 4;
                    // New key char is (key * 32718 + state) modulo 65535; for example key 3 and
                    // state 5 give 98159, which leaves 32624.
                    CipherState.current = (char) ((key[CipherState.index % 4] * 32718 + state[stateIndex]) % 65535);
                    // Stores the quotient of the same kind of sum as a carry; it reads the old
                    // key[keyIndex], so it must run before the next line overwrites it. With key 3
                    // and state 5 the quotient is 1.
                    state[keyIndex] = (char) ((key[keyIndex] * 32718 + state[stateIndex]) / 65535);
                    key[keyIndex] = CipherState.current;
                    int outIndex = CipherState.index;
                    char inputChar = inputChars[CipherState.index];
                    // Each output char is the fresh key char XOR the input char XOR the three
                    // static values, narrowed to 16 bits.
                    output[outIndex] = (char) (int) (key[keyIndex] ^ inputChar ^ xorKey ^ xorMask ^ xorChar);
                    CipherState.index++;
                }
                result = new String(output);
            }
            return result;
        }

        /** Decodes an obfuscated string literal by reverse lookup in the alphabet table. */
        private static String decodeTable(String charText, int[] indices, int offset, String byteText) {
            try {
                byte[] bytes = byteText != null ? byteText.getBytes("") : null;
                char[] chars = charText != null ? charText.toCharArray() : null;
                String result;
                synchronized (DecodeBuffer.lock) {
                    // The static table and shift are copied to locals inside the lock, so one call
                    // uses a single pair of values.
                    char[] table = alphabet;
                    int shift = charOffset;
                    // Only one input form is decoded per call, chosen by the static flags, and the
                    // other arguments are ignored.
                    if (useByteInput) {
                        char[] output = new char[DecodeBuffer.length = bytes.length];
                        DecodeBuffer.index = 0;
                        while (DecodeBuffer.index < DecodeBuffer.length) {
                            // Output runs in reverse input order, so output index 0 comes from the
                            // last byte; bytes are signed, so a byte of -5 with offset 127 reads
                            // table index 122 before charOffset is subtracted.
                            output[DecodeBuffer.index] = (char) (table[bytes[DecodeBuffer.length - 1 - DecodeBuffer.index] + offset] - shift);
                            DecodeBuffer.index++;
                        }
                        return new String(output);
                    }
                    if (useCharInput) {
                        char[] output = new char[DecodeBuffer.length = chars.length];
                        DecodeBuffer.index = 0;
                        while (DecodeBuffer.index < DecodeBuffer.length) {
                            // Chars are unsigned, so here the offset is subtracted instead of
                            // added before the table lookup.
                            output[DecodeBuffer.index] = (char) (table[chars[DecodeBuffer.length - 1 - DecodeBuffer.index] - offset] - shift);
                            DecodeBuffer.index++;
                        }
                        return new String(output);
                    }
                    char[] output = new char[DecodeBuffer.length = indices.length];
                    DecodeBuffer.index = 0;
                    while (DecodeBuffer.index < DecodeBuffer.length) {
                        // Same reverse lookup as the char branch, but reading int indices.
                        output[DecodeBuffer.index] = (char) (table[indices[DecodeBuffer.length - 1 - DecodeBuffer.index] - offset] - shift);
                        DecodeBuffer.index++;
                    }
                    result = new String(output);
                }
                return result;
            } catch (Throwable thrown) {
                // Any Throwable, checked ones included, leaves unchanged through sneakyThrow, so
                // callers need no throws clause.
                throw sneakyThrow(thrown);
            }
        }

        /** Rethrows any throwable without declaring it. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable is thrown as is; the
            // RuntimeException return type only lets callers write throw so the compiler sees that
            // the path ends.
            throw (T) thrown;
        }
    }
}
