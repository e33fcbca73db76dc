/*
 * Holds the settings a reflective field search matches against: a wanted type, exact or assignable
 * matching, a skip count, excluded types, and the modifier masks and recursion depth from the base
 * class. It also holds a builder that fills those settings in through typed methods or through
 * invoke, which maps a function name and an argument list onto one of those methods. The builder
 * edits a single filter instance, and build returns that same instance, so later builder calls
 * still change a filter already handed out. Each builder method also advances the two static
 * counters shared by all builders.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.ArrayList;
import java.util.List;

public class FieldFilter extends FilterBase {

    /**
     * Field types to reject even when they pass the type test; checked with contains, so Class
     * objects are compared by equality.
     */
    private List<Class> excludedTypes;
    private Class type;
    /**
     * Number of matching fields the matcher skips before accepting one; 0 accepts the first match.
     */
    private int limit;
    /**
     * True requires the field type to equal the wanted type; false also accepts subtypes and
     * implementors.
     */
    private boolean exactMatch;

    public FieldFilter() {
        // Created before the resets because reset clears this existing list in place rather than
        // creating a new one.
        excludedTypes = new ArrayList<>();
        super.reset();
        type = null;
        limit = 0;
        exactMatch = true;
        excludedTypes.clear();
    }

    /**
     * Restores the defaults: no type, no skipping, exact matching and no excluded types, plus the
     * base class's cleared masks and recursion settings.
     */
    @Override
    protected final void reset() {
        super.reset();
        type = null;
        limit = 0;
        exactMatch = true;
        excludedTypes.clear();
    }

    public final void setType(Class type) {
        this.type = type;
    }

    public final Class getType() {
        return type;
    }

    public final int getLimit() {
        return limit;
    }

    public final boolean isExactMatch() {
        return exactMatch;
    }

    /**
     * Returns the live list, so changes made by a caller alter this filter's exclusions.
     */
    public final List<Class> getExcludedTypes() {
        return excludedTypes;
    }

    /**
     * Used directly or by name through invoke; each method edits the one held filter and returns
     * the builder for chaining.
     */
    public static final class FieldFilterBuilder extends FilterBase.FilterBaseBuilder implements FunctionInvoker {
        // Counters that drive the opaque branch conditions below.
        private static int seed = 1;
        private static int lastSeed;
        private static char[] charTable = {};
        private FieldFilter filter = new FieldFilter();

        /**
         * Both branches store the type in the same way; the counter arithmetic does not change
         * which value is stored.
         */
        public final FieldFilterBuilder withType(Class type) {
            int next = seed + 39;
            lastSeed = next % 128;
            if (next % 2 == 0) {
                this.filter.type = type;
            } else {
                this.filter.type = type;
                Object obj = null;
                int result = obj.hashCode();
            }
            next = lastSeed + 45;
            seed = next % 128;
            if (next % 2 == 0) {
                int result = 47 / 0;
            }

            return this;
        }

        /**
         * Private, so the skip count can be set only through invoke's action 1.
         */
        private FieldFilterBuilder withLimit(int limit) {
            int next = lastSeed + 33;
            seed = next % 128;
            this.filter.limit = limit;
            next = lastSeed + 125;
            seed = next % 128;
            if (next % 2 == 0) {
                int result = 95 / 0;
            }

            return this;
        }

        /**
         * Reached only through invoke's action 2; both branches store the same flag.
         */
        private FieldFilterBuilder withExactMatch(boolean exactMatch) {
            int next = lastSeed + 15;
            seed = next % 128;
            if (next % 2 != 0) {
                this.filter.exactMatch = exactMatch;
            } else {
                this.filter.exactMatch = exactMatch;
                Object obj = null;
                int result = obj.hashCode();
            }

            return this;
        }

        /**
         * ORs into the existing mask, so calls accumulate: passing Modifier.STATIC (8) and then
         * Modifier.FINAL (16) leaves 24, and a field must then carry both bits. Only reset clears
         * the mask.
         */
        public final FieldFilterBuilder withIncludeModifiers(int includeModifiers) {
            int next = seed + 15;
            lastSeed = next % 128;
            if (next % 2 != 0) {
                this.filter.includeModifiers = includeModifiers | this.filter.includeModifiers;
            } else {
                this.filter.includeModifiers = includeModifiers | this.filter.includeModifiers;
            }

            return this;
        }

        /**
         * Also ORs into the mask, so the excluded bits from every call apply together; a field
         * carrying any one of them is rejected.
         */
        public final FieldFilterBuilder withExcludeModifiers(int excludeModifiers) {
            int next = seed + 97;
            lastSeed = next % 128;
            this.filter.excludeModifiers = excludeModifiers | this.filter.excludeModifiers;
            next = lastSeed + 73;
            seed = next % 128;

            return this;
        }

        /**
         * A negative depth, which invoke passes when only one argument is given, never equals the
         * loop counter in collectFieldsWithSupers, so the whole superclass chain is searched.
         */
        private FieldFilterBuilder withRecursive(boolean recursive, int depth) {
            int next = lastSeed + 35;
            seed = next % 128;
            if (next % 2 == 0) {
                this.filter.recursive = recursive;
                this.filter.depth = depth;
                int result = 50 / 0;
            } else {
                this.filter.recursive = recursive;
                this.filter.depth = depth;
            }

            return this;
        }

        /**
         * Appends without checking for duplicates; a repeated type adds a second entry, which
         * makes no difference to the contains test.
         */
        private FieldFilterBuilder excludeType(Class type) {
            int next = lastSeed + 83;
            seed = next % 128;
            this.filter.excludedTypes.add(type);
            next = seed + 89;
            lastSeed = next % 128;
            if (next % 2 != 0) {
                int result = 34 / 0;
            }

            return this;
        }

        /**
         * Clears the current filter in place rather than starting a new one, so a filter already
         * returned by build is reset as well.
         */
        private FieldFilterBuilder reset() {
            int next = lastSeed + 89;
            seed = next % 128;
            if (next % 2 != 0) {
                this.filter.reset();
            } else {
                this.filter.reset();
                Object obj = null;
                int result = obj.hashCode();
            }

            return this;
        }

        /**
         * Returns the shared instance, not a copy.
         */
        public final FieldFilter build() {
            int next = lastSeed + 101;
            seed = next % 128;
            if (next % 2 != 0) {
                return this.filter;
            }
            FieldFilter fieldFilter = this.filter;
            Object[] array = null;
            int length = array.length;
            return fieldFilter;
        }

        @Override
        public final Object invoke(String functionName, List<Object> params, AdContext adContext) {
            // Starts at 5, so the one case that leaves it untouched on a match selects
            // withRecursive.
            int action = 5;
            switch (functionName.hashCode()) {
                case -1347544616:
                    if (functionName.equals(decodeString("", true, new int[]{}).intern())) {
                        int next = lastSeed + 99;
                        seed = next % 128;
                        action = next % 2 == 0 ? 4 : 2;
                        break;
                    }
                    // A matching hash whose name is not equal falls through to -1 and returns
                    // null, just like an unknown name.
                    action = -1;
                    break;
                case -923635536:
                    if (functionName.equals(decodeString("", false, new int[]{}).intern())) {
                        int next = lastSeed + 61;
                        seed = next % 128;
                        action = 0;
                        break;
                    }
                    action = -1;
                    break;
                case -216533736:
                    if (functionName.equals(decodeString("", false, new int[]{}).intern())) {
                        action = 1;
                        break;
                    }
                    action = -1;
                    break;
                case 94094958:
                    if (functionName.equals(decodeString("", false, new int[]{}).intern())) {
                        action = 8;
                        break;
                    }
                    action = -1;
                    break;
                case 108404047:
                    if (functionName.equals(decodeString("", false, new int[]{}).intern())) {
                        int next = seed + 71;
                        lastSeed = next % 128;
                        action = next % 2 != 0 ? 32 : 7;
                        break;
                    }
                    action = -1;
                    break;
                case 387034026:
                    if (functionName.equals(decodeString("", true, new int[]{}).intern())) {
                        break;
                    }
                    action = -1;
                    break;
                case 391966482:
                    if (functionName.equals(decodeString("", false, new int[]{}).intern())) {
                        int next = lastSeed + 81;
                        seed = next % 128;
                        action = 3;
                        break;
                    }
                    action = -1;
                    break;
                case 1067445448:
                    if (functionName.equals(decodeString("", false, new int[]{}).intern())) {
                        action = 6;
                        break;
                    }
                    action = -1;
                    break;
                case 1423210564:
                    if (functionName.equals(decodeString("", false, new int[]{}).intern())) {
                        int next = lastSeed + 93;
                        seed = next % 128;
                        next = seed + 5;
                        lastSeed = next % 128;
                        action = 4;
                        break;
                    }
                    action = -1;
                    break;
                default:
                    action = -1;
                    break;
            }
            // Any code with no case below, including -1, returns null instead of throwing.
            switch (action) {
                case 0:
                    return withType(decodeArg(params, 0, Class.class));
                case 1:
                    return withLimit(decodeArg(params, 0, Integer.class));
                case 2:
                    return withExactMatch(decodeArg(params, 0, Boolean.class));
                case 3:
                    return withIncludeModifiers(decodeArg(params, 0, Integer.class));
                case 4:
                    return withExcludeModifiers(decodeArg(params, 0, Integer.class));
                case 5:
                    // The depth argument is optional; without it, -1 is passed, which means no
                    // depth limit.
                    return withRecursive(decodeArg(params, 0, Boolean.class),
                            params.size() > 1 ? decodeArg(params, 1, Integer.class) : -1);
                case 6:
                    return excludeType(decodeArg(params, 0, Class.class));
                case 7:
                    return reset();
                case 8:
                    return build();
                default:
                    return null;
            }
        }

        // Decodes an obfuscated string from the character table.
        private static String decodeString(String str, boolean z, int[] iArr) {
            try {
                byte[] bits = str != null ? str.getBytes("") : null;
                String result;
                // The static index in DecodeState is shared by all callers, so every step that
                // uses it runs under this one lock.
                synchronized (DecodeState.lock) {
                    // iArr holds, in order, the offset into the table, the output length, a value
                    // subtracted from every char, and a rotation count.
                    int offset = iArr[0];
                    int length = iArr[1];
                    int shift = iArr[2];
                    int rotation = iArr[3];
                    char[] table = charTable;
                    char[] chars = new char[length];
                    System.arraycopy(table, offset, chars, 0, length);
                    // When a bit string is given, each char becomes twice the table char, plus its
                    // bit, minus the previous decoded char, so each output char depends on the
                    // ones before it and must be produced left to right.
                    if (bits != null) {
                        char[] decoded = new char[length];
                        DecodeState.index = 0;
                        char previous = '\0';
                        while (DecodeState.index < length) {
                            if (bits[DecodeState.index] == 1) {
                                decoded[DecodeState.index] = (char) (((chars[DecodeState.index] << 1) + 1) - previous);
                            } else {
                                decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                            }
                            previous = decoded[DecodeState.index];
                            DecodeState.index++;
                        }
                        chars = decoded;
                    }
                    // Rotates left by the given count: with length 5 and rotation 2, split is 3,
                    // so abcde becomes cdeab.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    // Reversal runs after rotation; the order matters, because rotating after
                    // reversing gives a different result.
                    if (z) {
                        char[] reversed = new char[length];
                        DecodeState.index = 0;
                        while (DecodeState.index < length) {
                            reversed[DecodeState.index] = chars[(length - DecodeState.index) - 1];
                            DecodeState.index++;
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        DecodeState.index = 0;
                        while (DecodeState.index < length) {
                            chars[DecodeState.index] = (char) (chars[DecodeState.index] - iArr[2]);
                            DecodeState.index++;
                        }
                    }
                    result = new String(chars);
                }
                return result;
            } catch (Throwable cause) {
                // Rethrows any failure unchanged, whether checked or not, without wrapping it or
                // declaring it.
                throw rethrow(cause);
            }
        }

        /**
         * Relies on generic erasure: the cast to T is unchecked, so a checked exception can escape
         * a method that does not declare it; the return type only lets callers write throw
         * rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
            throw (T) cause;
        }
    }
}
