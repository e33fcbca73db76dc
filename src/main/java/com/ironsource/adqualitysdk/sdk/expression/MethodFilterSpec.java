/*
 * Holds the criteria used to pick reflected methods: a return type matched exactly or by
 * assignability, return types to reject, exact parameter types or count, and how many matches to
 * skip, on top of the modifier and inheritance settings kept in FilterBase. The nested builder
 * receives steps by name through invoke, each step mutating one shared spec and returning the
 * builder so calls can chain. build hands back that same spec. MethodFinder.MethodMatcher reads it
 * through the getters. Every builder step also advances two static counters shared by all
 * builders.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class MethodFilterSpec extends FilterBase {
    
    /**
     * Required return type, or null to accept any return type.
     */
    private Class returnType;
    
    // Number of matching methods to skip before one is accepted.
    private int limit;
    
    /**
     * When true the return type must equal returnType; when false any subtype of returnType is
     * accepted.
     */
    private boolean exactReturnType;
    
    /**
     * A method whose return type equals any entry here is rejected, before the return-type and
     * parameter checks run.
     */
    private List<Class> excludedReturnTypes = new ArrayList<Class>();
    
    // Exact parameter types to match, or null for any.
    private List<Class> parameterTypes;

    // Exact parameter count to match, or -1 for any.
    private int parameterCount;

    /**
     * Starts from the defaults set by reset, so a new spec matches every method until criteria are
     * added.
     */
    public MethodFilterSpec() {
        reset();
    }

    /**
     * Final, so the call from the constructor cannot dispatch to a subclass override that would
     * see uninitialised subclass state.
     */
    @Override
    protected final void reset() {
        // Lets FilterBase restore its own modifier and inheritance settings first.
        super.reset();
        returnType = null;
        limit = 0;
        // Exact matching is the default, so setting only returnType demands an identical return
        // type.
        exactReturnType = true;
        excludedReturnTypes.clear();
        parameterTypes = null;
        // -1 is the wildcard value that MethodMatcher checks for before comparing counts.
        parameterCount = -1;
    }

    public final Class getReturnType() {
        return returnType;
    }

    public final int getLimit() {
        return limit;
    }

    public final boolean isExactReturnType() {
        return exactReturnType;
    }

    /**
     * Returns the live list, so anything added to it through this reference changes what the spec
     * rejects.
     */
    public final List<Class> getExcludedReturnTypes() {
        return excludedReturnTypes;
    }

    public final List<Class> getParameterTypes() {
        return parameterTypes;
    }

    public final int getParameterCount() {
        return parameterCount;
    }

    /**
     * Each instance owns one spec for its whole life. Steps mutate it in place, reset clears it,
     * and build returns it, so changes made after build also show up in a spec that was already
     * handed out.
     */
    public static final class MethodFilterBuilder extends FilterBaseBuilder implements FunctionInvoker {

        /**
         * Shared by every builder and every thread. Each step computes a sum from one counter and
         * stores it modulo 128 in the other, so both stay in 0..127.
         */
        private static int roundSeed = 1;
        private static int roundValue;
        /**
         * XORed into every char by decodeXor, in addition to the per-position key.
         */
        private static long xorKey = -710900973188007697L;
        /**
         * Subtracted from every char after the shift in decodeShifted.
         */
        private static int charOffset = 13;

        /**
         * The spec being built. It is never replaced, only cleared by reset.
         */
        private MethodFilterSpec filter = new MethodFilterSpec();

        private MethodFilterBuilder withReturnType(Class returnType) {
            // Example: with roundSeed at 1, next is 22 and roundValue becomes 22. An even sum
            // takes the else branch, which stores the value.
            int next = roundSeed + 21;
            roundValue = next % 128;
            if ((next % 2 != 0 ? 48 : 7) != 7) {
                this.filter.returnType = returnType;
                try {
                    int unused = 38 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                // Replaces any earlier return type, because a spec holds only one.
                this.filter.returnType = returnType;
            }
            return this;
        }

        /**
         * Sets how many matching methods MethodMatcher skips. For example, a limit of 2 rejects
         * the first two matches and accepts the third and every later one.
         */
        private MethodFilterBuilder withLimit(int limit) {
            int next = roundSeed + 111;
            roundValue = next % 128;
            if ((next % 2 != 0 ? 49 : 85) != 49) {
                this.filter.limit = limit;
            } else {
                this.filter.limit = limit;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return this;
        }
        
        private MethodFilterBuilder withExactReturnType(boolean exactReturnType) {
            int next = roundValue + 77;
            roundSeed = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                this.filter.exactReturnType = exactReturnType;
                try {
                    int unused = 81 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                this.filter.exactReturnType = exactReturnType;
            }
            return this;
        }
        
        private MethodFilterBuilder withIncludeModifiers(int includeModifiers) {
            int next = roundSeed + 69;
            roundValue = next % 128;
            if (next % 2 != 0) {}
            // ORs the bits in, so repeated calls accumulate. For example, 1 then 8 leaves 9, and a
            // method must then carry both bits to match.
            this.filter.includeModifiers |= includeModifiers;
            return this;
        }
        
        private MethodFilterBuilder withExcludeModifiers(int modifiers) {
            int next = roundValue + 39;
            roundSeed = next % 128;
            // Also accumulates. A method carrying any one of these bits is rejected.
            this.filter.excludeModifiers = this.filter.excludeModifiers | modifiers;
            int after = roundSeed + 103;
            roundValue = after % 128;
            int parity = after % 2;
            return this;
        }
        
        /**
         * recursive switches MethodFinder to collecting superclass methods as well. depth caps how
         * many superclasses it walks, and -1 means no cap.
         */
        private MethodFilterBuilder withInheritance(boolean recursive, int depth) {
            int next = roundSeed + 1;
            roundValue = next % 128;
            int parity = next % 2;
            this.filter.recursive = recursive;
            this.filter.depth = depth;
            int after = roundSeed + 67;
            roundValue = after % 128;
            if ((after % 2 != 0 ? 27 : 34) != 27) {
                return this;
            }
            try {
                int unused = 34 / 0;
                return this;
            } catch (Throwable t) {
                throw t;
            }
        }

        private MethodFilterBuilder withExcludedReturnType(Class excludedReturnType) {
            int next = roundValue + 125;
            roundSeed = next % 128;
            int parity = next % 2;
            // Appends without checking for duplicates, and entries stay until reset.
            this.filter.excludedReturnTypes.add(excludedReturnType);
            int after = roundValue + 89;
            roundSeed = after % 128;
            int afterParity = after % 2;
            return this;
        }

        /**
         * Keeps the caller's list object itself, so later changes to that list change the spec.
         */
        private MethodFilterBuilder withParameterTypes(List<Class> parameterTypes) {
            int next = roundValue + 47;
            roundSeed = next % 128;
            int parity = next % 2;
            // The list must match both the count and the order of the method's parameters exactly,
            // with no subtype matching.
            this.filter.parameterTypes = parameterTypes;
            int after = roundValue + 59;
            roundSeed = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return this;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return this;
        }

        /**
         * A count set here and a type list set through withParameterTypes are both enforced, so
         * they must agree or nothing matches.
         */
        private MethodFilterBuilder withParameterCount(int count) {
            int next = roundSeed + 97;
            roundValue = next % 128;
            if ((next % 2 != 0 ? 98 : 30) != 98) {
                this.filter.parameterCount = count;
            } else {
                this.filter.parameterCount = count;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return this;
        }
        
        /**
         * Restores the spec's defaults in place rather than creating a new spec, so a spec
         * returned earlier by build is cleared too.
         */
        private MethodFilterBuilder reset() {
            int next = roundSeed + 85;
            roundValue = next % 128;
            if ((next % 2 != 0 ? 75 : 53) != 53) {
                this.filter.reset();
                try {
                    ((MethodFilterBuilder) null).baseHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                this.filter.reset();
            }
            int after = roundSeed + 37;
            roundValue = after % 128;
            if ((after % 2 != 0 ? 38 : 51) != 51) {
                try {
                    ((MethodFilterBuilder) null).baseHashCode();
                    return this;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return this;
        }

        /**
         * Returns the live spec, not a copy.
         */
        private MethodFilterSpec build() {
            int next = roundSeed + 107;
            roundValue = next % 128;
            MethodFilterSpec result;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                result = this.filter;
                try {
                    ((MethodFilterBuilder) null).baseHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                result = this.filter;
            }
            int after = roundSeed + 49;
            roundValue = after % 128;
            int parity = after % 2;
            return result;
        }

        /**
         * Maps a called name to one builder step and passes it the arguments in args. adContext is
         * not used here. Every step except build returns this builder, and unknown names return
         * null.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final Object invoke(String name, List<Object> args, AdContext adContext) {
            // The loop body always returns on its first pass.
            while (true) {
                // Resolves the called name to a builder step.
                int hashCode = name.hashCode();
                // 6 is the preset, so a case that confirms its name without assigning a branch
                // falls through to withExcludeModifiers.
                int branch = 6;
                switch (hashCode) {
                    case -2020212392:
                        {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int size = 21 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            int shift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 115;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if ((name.equals(decodeShifted(size, shift,
                                    "",
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12, true).intern())
                                    ? 0 : 1) != 1) {
                                branch = 8;
                                break;
                            }
                            branch = -1;
                            break;
                        }
                    case -600792781:
                        if (name.equals(decodeXor("",
                                Drawable.resolveOpacity(0, 0) + 33911).intern())) {
                            branch = 3;
                            break;
                        }
                        branch = -1;
                        break;
                    case 94094958:
                        {
                            int size = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (name.equals(decodeShifted(size,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 119,
                                    "", -TextUtils.lastIndexOf("", '0', 0, 0), false).intern())) {
                                branch = 10;
                                break;
                            }
                            branch = -1;
                            break;
                        }
                    case 108404047:
                        {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            if (name.equals(decodeXor("",
                                    46560 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                                branch = 9;
                                int next = roundValue + 113;
                                roundSeed = next % 128;
                                int parity = next % 2;
                                break;
                            }
                            branch = -1;
                            break;
                        }
                    case 132643084:
                        if (name.equals(decodeShifted(KeyEvent.getDeadChar(0, 0) + 21, 116 - TextUtils.getOffsetAfter("", 0),
                                "",
                                10 - KeyEvent.keyCodeFromString(""), false).intern())) {
                            branch = 2;
                            break;
                        }
                        branch = -1;
                        break;
                    case 200590504:
                        {
                            int size = 23 - TextUtils.lastIndexOf("", '0', 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            if ((name.equals(decodeShifted(size, 117 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    "",
                                    23 - (ViewConfiguration.getScrollDefaultDelay() >> 16), false).intern()) ? 69 : 29)
                                    != 29) {
                                branch = 4;
                                break;
                            }
                            branch = -1;
                            break;
                        }
                    case 387034026:
                        {
                            int size = (ViewConfiguration.getFadingEdgeLength() >> 16) + 18;
                            float length = PointF.length(0.0F, 0.0F);
                            float otherLength = PointF.length(0.0F, 0.0F);
                            if (name.equals(decodeShifted(size, 117 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    "",
                                    1 - (otherLength > 0.0F ? 1 : otherLength == 0.0F ? 0 : -1), false).intern())) {
                                branch = 7;
                                break;
                            }
                            branch = -1;
                            break;
                        }
                    case 391966482:
                        if (name.equals(decodeShifted(View.MeasureSpec.getSize(0) + 21,
                                114 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                "",
                                1 - KeyEvent.getDeadChar(0, 0), true).intern())) {
                            branch = 5;
                            break;
                        }
                        branch = -1;
                        break;
                    case 393987200:
                        {
                            int size = TextUtils.indexOf("", '0', 0, 0) + 20;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if ((name.equals(decodeShifted(size, 116 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    "",
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 6, true).intern()) ? 35 : 72) != 35) {
                                branch = -1;
                                break;
                            }
                            branch = 0;
                            break;
                        }
                    case 1423210564:
                        if (name.equals(decodeXor("",
                                TextUtils.getCapsMode("", 0, 0) + 62653).intern())) {
                            // Leaves branch at its preset 6, which routes to withExcludeModifiers.
                            break;
                        }
                        branch = -1;
                        break;
                    case 1773646829:
                        if (name.equals(decodeShifted(Color.green(0) + 18, 119 - TextUtils.indexOf("", "", 0),
                                "",
                                (android.os.Process.myTid() >> 22) + 11, true).intern())) {
                            branch = 1;
                            break;
                        }
                        branch = -1;
                        break;
                    default:
                        // A hash outside the table is rejected without any string comparison.
                        branch = -1;
                        break;
                }
                // The dispatch codes 0 to 10 map one-to-one onto builder steps, and -1 means no
                // match.
                switch (branch) {
                    case 0:
                        // The first argument is read as the step's single value. Each step here
                        // uses only index 0 except inheritance, which may also use index 1.
                        return withReturnType(getArgument(args, 0, Class.class));
                    case 1:
                        return withParameterTypes(getArgument(args, 0, List.class));
                    case 2:
                        return withParameterCount(getArgument(args, 0, Integer.class).intValue());
                    case 3:
                        return withLimit(getArgument(args, 0, Integer.class).intValue());
                    case 4:
                        return withExactReturnType(getArgument(args, 0, Boolean.class).booleanValue());
                    case 5:
                        return withIncludeModifiers(getArgument(args, 0, Integer.class).intValue());
                    case 6:
                        return withExcludeModifiers(getArgument(args, 0, Integer.class).intValue());
                    case 7:
                        {
                            boolean recursive = getArgument(args, 0, Boolean.class).booleanValue();
                            int depthRec;
                            // The depth argument is optional. A second argument supplies it.
                            if (args.size() > 1) {
                                int next = roundSeed + 79;
                                roundValue = next % 128;
                                int parity = next % 2;
                                depthRec = getArgument(args, 1, Integer.class).intValue();
                            } else {
                                // Without a second argument the superclass walk has no limit.
                                depthRec = -1;
                            }
                            return withInheritance(recursive, depthRec);
                        }
                    case 8:
                        return withExcludedReturnType(getArgument(args, 0, Class.class));
                    // reset returns this same builder, after the spec has been cleared.
                    case 9:
                        {
                            MethodFilterBuilder builder = reset();
                            int next = roundValue + 19;
                            roundSeed = next % 128;
                            if (next % 2 == 0) {
                                try {
                                    ((MethodFilterBuilder) null).baseHashCode();
                                    return builder;
                                } catch (Throwable t) {
                                    throw t;
                                }
                            }
                            return builder;
                        }
                    case 10:
                        return build();
                    // Reached for -1, when no name matched.
                    default:
                        return null;
                }
            }
        }

        // Shifts each char by the offset, then optionally rotates and reverses the result.
        private static String decodeShifted(int len, int k, String str, int rotation, boolean reverse) {
            // A null input leaves charz null, because toCharArray is only called on a non-null
            // string.
            char[] charz = (char[]) (str != null ? str.toCharArray() : str);
            String result;
            // The index, current char and rotation live in static fields of ShiftDecodeState, so
            // decodes are serialised on its lock to keep concurrent calls from overwriting each
            // other's position.
            synchronized (ShiftDecodeState.lock) {
                char[] cArr = new char[len];
                ShiftDecodeState.index = 0;
                while (ShiftDecodeState.index < len) {
                    ShiftDecodeState.current = charz[ShiftDecodeState.index];
                    // Adds k and then subtracts charOffset, so the net shift is k minus 13. For
                    // example, k of 119 moves each char up by 106, wrapping within 16 bits.
                    cArr[ShiftDecodeState.index] = (char) (ShiftDecodeState.current + k);
                    cArr[ShiftDecodeState.index] -= charOffset;
                    ShiftDecodeState.index++;
                }
                // Rotates left by rotation places. For example, with len 5 and rotation 2, "abcde"
                // becomes "cdeab". rotation must not exceed len, or the arraycopy bounds fail.
                if (rotation > 0) {
                    ShiftDecodeState.rotation = rotation;
                    char[] cArr2 = new char[len];
                    System.arraycopy(cArr, 0, cArr2, 0, len);
                    // Copies the first rotation chars to the tail of cArr.
                    System.arraycopy(cArr2, 0, cArr, len - ShiftDecodeState.rotation, ShiftDecodeState.rotation);
                    // Copies the remaining chars to the front of cArr.
                    System.arraycopy(cArr2, ShiftDecodeState.rotation, cArr, 0, len - ShiftDecodeState.rotation);
                }
                // Reversal is applied after the rotation. Continuing the example, "cdeab" becomes
                // "baedc".
                if (reverse) {
                    char[] array2 = new char[len];
                    ShiftDecodeState.index = 0;
                    while (ShiftDecodeState.index < len) {
                        array2[ShiftDecodeState.index] = cArr[len - ShiftDecodeState.index - 1];
                        ShiftDecodeState.index++;
                    }
                    cArr = array2;
                }
                result = new String(cArr);
            }
            return result;
        }

        // XORs each char with its position times the key and the fixed long key.
        private static String decodeXor(String str, int key) {
            // Produces a string of the same length as the input, so an empty input yields an empty
            // result.
            char[] charz = (char[]) (str != null ? str.toCharArray() : str);
            String result;
            // The position and key are kept in static XorDecodeState fields, so concurrent decodes
            // are serialised on its lock.
            synchronized (XorDecodeState.lock) {
                XorDecodeState.key = key;
                char[] array2 = new char[charz.length];
                XorDecodeState.index = 0;
                while (XorDecodeState.index < charz.length) {
                    // Position times key is computed in int, then XORed with the char and the long
                    // xorKey. The cast to char keeps only the low 16 bits, so position 0 is XORed
                    // with xorKey alone.
                    array2[XorDecodeState.index] = (char) (int) (charz[XorDecodeState.index] ^ XorDecodeState.index * XorDecodeState.key ^ xorKey);
                    XorDecodeState.index++;
                }
                result = new String(array2);
            }
            return result;
        }

        /**
         * Exposes Object.hashCode of this builder, bypassing any override below it.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }

}
