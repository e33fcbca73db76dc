/*
 * Builds a set of string constants once, when the class loads, by running encoded literals through
 * two decoders, and exposes them as public static fields; BroadcastHelper, for one, uses jsonKey46
 * as an intent extra name. The static block first calls initTables to set the seed and character
 * table the decoders read, then assigns each key in turn and interns it. decodeWithOffset
 * XOR-mixes characters with a four-character key and multiples of the seed. decodeWithTable slices
 * the character table and then unpacks, rotates, reverses and shifts the slice. Both decoders hold
 * a lock while they drive static counters kept in other classes.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class JsonKeys {

    /**
     * charTable is the source that decodeWithTable slices, and seed is the 64-bit multiplier that
     * decodeWithOffset mixes into every character; only initTables sets them, so it must run
     * before any decode.
     */
    private static char[] charTable; private static long seed;

    /**
     * Never assigned in this class, so it still holds its default 0 when the end of the static
     * block reads it.
     */
    private static int index;

    /**
     * Each numbered key is assigned exactly once in the static block and interned, so equal keys
     * share one String instance.
     */
    public static String jsonKey01;
    public static String jsonKey02;
    public static String jsonKey03;
    public static String jsonKey04;
    public static String jsonKey05;
    public static String jsonKey06;
    public static String jsonKey07;
    public static String jsonKey08;
    public static String jsonKey09;
    public static String jsonKey10;
    public static String jsonKey11;
    public static String jsonKey12;
    public static String jsonKey13;
    public static String jsonKey14;
    public static String jsonKey15;
    public static String jsonKey16;
    public static String jsonKey17;
    public static String jsonKey18;
    public static String jsonKey19;
    public static String jsonKey20;
    public static String jsonKey21;
    public static String jsonKey22;
    public static String jsonKey23;
    public static String jsonKey24;
    public static String jsonKey25;
    public static String jsonKey26;
    public static String jsonKey27;
    public static String jsonKey28;
    public static String jsonKey29;
    public static String jsonKey30;
    public static String jsonKey31;
    public static String jsonKey32;
    public static String jsonKey33;
    public static String jsonKey34;
    public static String jsonKey35;
    public static String jsonKey36;
    public static String jsonKey37;
    public static String jsonKey38;
    public static String jsonKey39;
    public static String jsonKey40;
    public static String jsonKey41;
    public static String jsonKey42;
    public static String jsonKey43;
    public static String jsonKey44;
    public static String jsonKey45;
    public static String jsonKey46;
    public static String jsonKey47;
    public static String jsonKey48;
    public static String jsonKey49;
    public static String jsonKey50;
    public static String jsonKey51;
    public static String jsonKey52;
    public static String jsonKey53;
    public static String jsonKey54;
    public static String jsonKey55;
    /**
     * No statement in this class assigns these named fields, so they read as null until something
     * else sets them.
     */
    public static String DATA;
    public static String STATE;
    public static String APP_ID;
    public static String BASE_URL;
    public static String PACKAGE_NAME;
    public static String SDK_VERSION;
    public static String SESSION_ID;
    public static String CONFIG;
    public static String UNITS;
    public static String VERSIONS;
    public static String REMOVED_KEY;
    public static String timestamp;
    public static String CODE;
    public static String KIND;
    public static String LABEL;
    public static String NAME;
    public static String NOTE;
    public static String PRIMARY;
    public static String SECONDARY;
    public static String VALUE;
    public static String FIRST_VALUE_KEY;
    public static String SECOND_VALUE_KEY;
    public static String FOURTH_VALUE_KEY;
    public static String FIFTH_VALUE_KEY;
    public static String SIXTH_VALUE_KEY;
    public static String SEVENTH_VALUE_KEY;
    public static String EIGHTH_VALUE_KEY;
    public static String NINTH_VALUE_KEY;
    public static String TENTH_VALUE_KEY;

    /**
     * This initializer runs before the static block, because initializers and static blocks
     * execute in source order; the block then overwrites the value.
     */
    private static int state=1;

    static {
        // This call must come first, since both decoders read seed or charTable, which stay at
        // their defaults until it runs.
        initTables();
        // Each decodeWithOffset key takes an int offset folded from an Android call, while each
        // decodeWithTable key takes a reverse flag and a table descriptor.
        jsonKey01 = decodeWithOffset("",
                -android.os.Process.getGidForName("")).intern();
        jsonKey02 = decodeWithTable("", false, new int[]{}).intern();
        jsonKey03 = decodeWithTable("", false, new int[]{}).intern();
        jsonKey04 = decodeWithTable(null, true, new int[]{}).intern();
        jsonKey05 = decodeWithTable("", false, new int[]{}).intern();
        // The elapsed CPU time is reduced to its sign, -1, 0 or 1, and that sign is the offset;
        // the same pattern recurs below for the global action key timeout, elapsedRealtime and
        // uptimeMillis.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        jsonKey06 = decodeWithOffset("", elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                .intern();
        // complexToFloat(0) is 0.0, so the comparison gives 0 and the offset 1 - 0 is 1.
        float complexToFloat = TypedValue.complexToFloat(0);
        jsonKey07 = decodeWithOffset("",
                1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern();
        // Shifting a configuration value right by 8 or 16 bits keeps only its high part, so for
        // any value below 256 or 65536 the shifted part is 0 and the offset here is 1.
        jsonKey08 = decodeWithOffset("",
                (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern();
        jsonKey09 = decodeWithTable("", false, new int[]{}).intern();
        jsonKey10 = decodeWithTable("\0\0\0\0\0\0\0", false, new int[]{}).intern();
        jsonKey11 = decodeWithTable("", false, new int[]{}).intern();
        jsonKey12 = decodeWithOffset("",
                ExpandableListView.getPackedPositionType(0L) + 1).intern();
        jsonKey13 = decodeWithTable("", true, new int[]{}).intern();
        jsonKey14 = decodeWithTable("", false, new int[]{}).intern();
        jsonKey15 = decodeWithTable(null, true, new int[]{}).intern();
        jsonKey16 = decodeWithTable("", false, new int[]{}).intern();
        jsonKey17 = decodeWithOffset("",
                1 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
        jsonKey18 = decodeWithTable("", true, new int[]{}).intern();
        // getMirror returns its argument for a character that has no mirrored form, and '0' is 48,
        // so the offset is 48 - 47 = 1.
        jsonKey19 = decodeWithOffset("", AndroidCharacter.getMirror('0') - 47)
                .intern();
        jsonKey20 = decodeWithTable("", false, new int[]{}).intern();
        jsonKey21 = decodeWithTable("", true, new int[]{}).intern();
        // combineMeasuredStates(0, 0) combines two zero states into 0, giving offset 1; keys 39
        // and 48 use 1 minus the same call, which is also 1.
        jsonKey22 = decodeWithOffset("",
                View.combineMeasuredStates(0, 0) + 1).intern();
        jsonKey23 = decodeWithTable("", true, new int[]{}).intern();
        jsonKey24 = decodeWithTable("", true, new int[]{}).intern();
        jsonKey25 = decodeWithTable("", true, new int[]{}).intern();
        jsonKey26 = decodeWithTable("", false, new int[]{}).intern();
        jsonKey27 = decodeWithOffset("", 1 - TextUtils.getOffsetBefore("", 0))
                .intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        jsonKey28 = decodeWithOffset("",
                globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1).intern();
        jsonKey29 = decodeWithOffset("",
                1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
        jsonKey30 = decodeWithOffset("", -TextUtils.indexOf("", '0', 0)).intern();
        // Color.red(0) extracts the red channel of 0, which is 0, so the offset is 1;
        // Color.blue(0) + 1 for key 43 works the same way.
        jsonKey31 = decodeWithOffset("", Color.red(0) + 1).intern();
        jsonKey32 = decodeWithTable("", false, new int[]{}).intern();
        jsonKey33 = decodeWithOffset("", 1 - (ViewConfiguration.getTouchSlop() >> 8))
                .intern();
        jsonKey34 = decodeWithOffset("",
                1 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
        jsonKey35 = decodeWithTable("", false, new int[]{}).intern();
        jsonKey36 = decodeWithTable("", true, new int[]{}).intern();
        jsonKey37 = decodeWithTable("", false, new int[]{}).intern();
        jsonKey38 = decodeWithOffset("",
                1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
        jsonKey39 = decodeWithOffset("",
                1 - View.combineMeasuredStates(0, 0)).intern();
        jsonKey40 = decodeWithOffset("",
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        jsonKey41 = decodeWithOffset("",
                elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        jsonKey42 = decodeWithOffset("",
                uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1).intern();
        jsonKey43 = decodeWithOffset("",
                Color.blue(0) + 1).intern();
        jsonKey44 = decodeWithTable("", true, new int[]{}).intern();
        jsonKey45 = decodeWithTable("", false,
                new int[]{}).intern();
        jsonKey46 = decodeWithOffset("",
                TextUtils.indexOf("", "", 0) + 1).intern();
        jsonKey47 = decodeWithOffset("",
                TextUtils.getOffsetBefore("", 0) + 1).intern();
        jsonKey48 = decodeWithOffset("", 1 - View.combineMeasuredStates(0, 0)).intern();
        jsonKey49 = decodeWithTable("", true, new int[]{}).intern();
        jsonKey50 = decodeWithTable("", false, new int[]{}).intern();
        jsonKey51 = decodeWithTable("", false,
                new int[]{}).intern();
        jsonKey52 = decodeWithTable("", true, new int[]{}).intern();
        jsonKey53 = decodeWithTable("", false, new int[]{}).intern();
        jsonKey54 = decodeWithTable("", true, new int[]{}).intern();
        jsonKey55 = decodeWithOffset("", -TextUtils.indexOf("", '0', 0, 0)).intern();
        // Trace: index is 0, so next is 91 and state becomes 91 % 128 = 91; 91 is odd, so the test
        // is 1 != 1, which is false, and the enclosed block is skipped.
        int next = index + 91;
        state = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the decoded characters minus the first four. The input, seed and offset first go
     * through CipherState2.shuffleChars. Each later character is then XOR-ed with one of the first
     * four and with a seed multiple, and only the low 16 bits are kept.
     */
    private static String decodeWithOffset(String encoded, int offset) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The body runs under this lock because CipherState2.index and offset are static fields
        // that any concurrent call would also write.
        synchronized (CipherState2.lock) {
            char[] decoded = CipherState2.shuffleChars(seed, chars, offset);
            // The first four characters form the key; the rest are XOR-ed with it and the seed.
            CipherState2.index = 4;
            while (CipherState2.index < decoded.length) {
                // Example: at index 6 the character is XOR-ed with decoded[2] and 2 * seed, and at
                // index 8 with decoded[0] and 4 * seed.
                CipherState2.offset = CipherState2.index - 4;
                decoded[CipherState2.index] = (char) (int) (decoded[CipherState2.index]
                        ^ decoded[CipherState2.index % 4] ^ CipherState2.offset * seed);
                CipherState2.index++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    /**
     * tableInfo gives start, length, shift and rotation in that order and needs at least four
     * entries. The result is length characters copied from charTable at start, then unpacked by
     * flag bytes, rotated, reversed and shifted down in that fixed order; reordering these steps
     * changes the output.
     */
    private static String decodeWithTable(String encoded, boolean reverse, int[] tableInfo) {
        try {
            // A null encoded skips unpacking; otherwise its bytes act as per-position flags, so it
            // needs at least length of them.
            byte[] flags = encoded != null ? encoded.getBytes("") : null;
            String result;
            synchronized (TableCipherState.lock) {
                int start = tableInfo[0];
                int length = tableInfo[1];
                int shift = tableInfo[2];
                int rotation = tableInfo[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (flags != null) {
                    // Each character is rebuilt from the table entry, its flag bit and the previous character.
                    char[] unpacked = new char[length];
                    TableCipherState.index = 0;
                    char previous = '\0';
                    while (TableCipherState.index < length) {
                        if (flags[TableCipherState.index] == 1) {
                            // Example: entry 50 with flag 1 after previous 0 gives 100 + 1 - 0 =
                            // 101, then entry 60 with flag 0 gives 120 - 101 = 19; each result
                            // feeds the next, so positions must be handled in order.
                            unpacked[TableCipherState.index] = (char) ((chars[TableCipherState.index] << 1) + 1 - previous);
                        } else {
                            unpacked[TableCipherState.index] = (char) ((chars[TableCipherState.index] << 1) - previous);
                        }
                        previous = unpacked[TableCipherState.index];
                        TableCipherState.index++;
                    }
                    chars = unpacked;
                }
                if (rotation > 0) {
                    // Rotate the characters by the given number of positions.
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Moves the characters left by rotation: with length 5 and rotation 2, abcde
                    // becomes cdeab, and rotation may not exceed length because split would go
                    // negative.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < length) {
                        reversed[TableCipherState.index] = chars[length - TableCipherState.index - 1];
                        TableCipherState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts shift from every character, with the char cast wrapping the result
                // modulo 65536; a zero or negative shift leaves the characters as they are.
                if (shift > 0) {
                    TableCipherState.index = 0;
                    while (TableCipherState.index < length) {
                        chars[TableCipherState.index] = (char) (chars[TableCipherState.index] - tableInfo[2]);
                        TableCipherState.index++;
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
     * The static block calls this before any decode; calling it again resets seed and charTable to
     * these same values.
     */
    static void initTables() {
        seed = 6662341543757307657L;
        charTable = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as itself
        // and the method never returns normally; the RuntimeException return type only lets
        // callers put throw in front of the call.
        throw (T) thrown;
    }
}
