/*
 * Uses reflection on Android view and media-player internals so that callbacks supplied by the
 * caller run alongside listeners an app has already installed. View click and touch listeners are
 * read from a holder object on SDK levels above 14, or from the View itself on older levels. They
 * are then replaced with ClickWrapper or TouchDispatcher instances that keep the previous
 * listener. MediaPlayer info, completion, prepared and seek-complete listeners are swapped the
 * same way, by writing the player's private fields directly, and findRootViews reads a view
 * collection from an object located by reflection. Class and field names are built at run time by
 * decryptBits and decryptTable, resolved Field objects are cached in static fields, and two static
 * counters are advanced modulo 128 so that their parity can select between branches.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TouchBinder {

    /**
     * Each counter is set from the other plus a constant, modulo 128. For example, flowSeed 1 plus
     * 67 gives 68 in findRootViews, which is stored in flowCounter; several methods test the
     * parity of such a sum to choose a branch.
     */
    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * Field caches are filled lazily on first use and then reused. The touch, listener-holder and
     * click caches are set under the Clock class monitor, so concurrent first calls resolve each
     * field only once.
     */
    private static Field touchListenerField;
    /**
     * Set in readViewList without a lock, from the class passed on its first successful call.
     */
    private static Field viewsField;
    private static Field listenerInfoField;
    private static Field clickListenerField;
    /**
     * Class and instance found by findRootViews. Once both are non-null, later calls skip
     * Class.forName and the static method call.
     */
    private static Object globalInstance;
    private static Class globalClass;
    /**
     * decryptBits copies a slice of this table, starting at params[0] and params[1] characters
     * long.
     */
    private static char[] bitTable = {};
    private static boolean useChars = true;
    /**
     * decryptTable checks this flag before useChars, so while it is true the char and index loops
     * are never reached.
     */
    private static boolean useBytes = true;
    /**
     * decryptTable subtracts this from every character it looks up.
     */
    private static int tableShift = 20;
    /**
     * decryptTable indexes this table with each source value plus or minus its offset.
     */
    private static char[] charTable = {};

    /**
     * Returns the view collection of an object found by reflection. It returns an empty list when
     * the SDK level is below 14 or when any reflective step throws; failures are reported through
     * ErrorReporter with the exception's localized message appended.
     */
    public static List<View> findRootViews() {
        int step = flowSeed + 67;
        flowCounter = step % 128;
        try {
            // On levels 14 through 16 the names come from decryptBits. The cached class and
            // instance are reused only when both are present.
            if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 17) {
                if (globalClass != null) {
                    int cachedStep = flowCounter + 59;
                    flowSeed = cachedStep % 128;
                    if (globalInstance != null) {
                        return readViewList(globalClass, globalInstance);
                    }
                }
                // Loads the class by name, then invokes a public no-argument static method with a
                // null target, and caches both the class and the returned instance.
                globalInstance = (globalClass = Class.forName(decryptBits("", true, new int[]{}).intern()))
                        .getMethod(decryptBits("", false, new int[]{}).intern()).invoke(null);
                return readViewList(globalClass, globalInstance);
            }
            // On level 17 and above the names come from decryptTable. Each offset shifts a system
            // value right by 16, so any value below 65536 contributes 0 and the offset becomes
            // 127.
            if (Build.VERSION.SDK_INT >= 17) {
                int classStep = flowSeed + 57;
                flowCounter = classStep % 128;
                boolean needsLoad;
                if (classStep % 2 != 0) {
                    Class cachedClass = globalClass;
                    // Throws NullPointerException on this path
                    int length = ((Object[]) null).length;
                    needsLoad = cachedClass == null;
                } else {
                    needsLoad = globalClass == null;
                }
                // needsLoad ends up false only when the class and the instance are both already
                // cached.
                if (!needsLoad) {
                    int instanceStep = flowSeed + 17;
                    flowCounter = instanceStep % 128;
                    if (instanceStep % 2 != 0) {
                        Object cachedInstance = globalInstance;
                        // Throws NullPointerException on this path
                        int length = ((Object[]) null).length;
                        needsLoad = cachedInstance == null;
                    } else {
                        needsLoad = globalInstance == null;
                    }
                }
                // Resolves and caches the pair as on the older path, but with names from
                // decryptTable.
                if (needsLoad) {
                    globalInstance = (globalClass = Class.forName(decryptTable(null, null,
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 127, "").intern()))
                            .getMethod(decryptTable(null, null, 127 - (KeyEvent.getMaxKeyCode() >> 16), "").intern())
                            .invoke(null);
                }
                return readViewList(globalClass, globalInstance);
            }
        } catch (Throwable e) {
            // Any failure in the reflection calls or in readViewList ends up here and then falls
            // through to the empty list.
            ErrorReporter.report(decryptBits("", true, new int[]{}).intern(),
                    new StringBuilder()
                            .append(decryptTable(null, null, TextUtils.indexOf("", '0') + 128, "").intern())
                            .append(e.getLocalizedMessage()).toString());
        }
        // Reached below level 14 or after an error; each such call gets a new, mutable, empty
        // list.
        ArrayList<View> list = new ArrayList<>();
        int endStep = flowSeed + 69;
        flowCounter = endStep % 128;
        return list;
    }

    /**
     * Reads the click listener currently set on the view. Above level 14 the field is looked up on
     * the class of the holder returned by getListenerInfo; otherwise it is looked up on View
     * itself. Returns null when the holder is null or when any reflective step throws.
     */
    public static View.OnClickListener getClickListener(View view) {
        Object obj = view;
        try {
            Class selfClass = View.class;
            if (Build.VERSION.SDK_INT > 14) {
                obj = getListenerInfo(view);
                if (obj == null) {
                    return null;
                }
                selfClass = obj.getClass();
            }
            // If getDeclaredFieldSafe returned null, the get below throws and the method returns
            // null. The cache stays null, so the next call retries the lookup.
            synchronized (Clock.class) {
                if (clickListenerField == null) {
                    clickListenerField = getDeclaredFieldSafe(selfClass,
                            decryptTable(null, null, (ViewConfiguration.getTouchSlop() >> 8) + 127, "").intern());
                }
            }
            return (View.OnClickListener) clickListenerField.get(obj);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Installs a ClickWrapper that holds the existing listener (which may be null) and the
     * callback. The wrap is skipped when the current listener is already a ClickWrapper, so
     * repeated calls do not stack wrappers.
     */
    public static void wrapClickListener(View view, ClickWrapper.ClickHandler clickCallback) {
        int step = flowCounter + 69;
        flowSeed = step % 128;
        View.OnClickListener clickListener = getClickListener(view);
        if (!(clickListener instanceof ClickWrapper)) {
            view.setOnClickListener(
                    new ClickWrapper(clickListener, clickCallback));
            int endStep = flowCounter + 87;
            flowSeed = endStep % 128;
        }
    }

    /**
     * Same lookup as getClickListener, but with its own cached field and a name offset derived
     * from the tap timeout. Returns null on a missing holder or on any exception.
     */
    public static View.OnTouchListener getTouchListener(View view) {
        Object holder = view;
        try {
            Class cls = View.class;
            if (Build.VERSION.SDK_INT > 14) {
                holder = getListenerInfo(view);
                if (holder == null) {
                    return null;
                }
                cls = holder.getClass();
            }
            synchronized (Clock.class) {
                if (touchListenerField == null) {
                    touchListenerField = getDeclaredFieldSafe(cls,
                            decryptTable(null, null, 127 - (ViewConfiguration.getTapTimeout() >> 16), "").intern());
                }
            }
            return (View.OnTouchListener) touchListenerField.get(holder);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the VideoView's private player field; the field is looked up again on every call and
     * is not cached. Returns null when the lookup fails, when reading throws, or when the field
     * holds null; exceptions are passed to ErrorLogger with a false final argument.
     */
    public static MediaPlayer getMediaPlayer(VideoView videoView) {
        try {
            Field declaredFieldSafe = getDeclaredFieldSafe(VideoView.class, decryptBits("", true, new int[]{}).intern());
            if (declaredFieldSafe == null) {
                return null;
            }
            int step = flowCounter + 1;
            flowSeed = step % 128;
            MediaPlayer player = (MediaPlayer) declaredFieldSafe.get(videoView);
            int endStep = flowSeed + 93;
            flowCounter = endStep % 128;
            return player;
        } catch (Exception e) {
            ErrorLogger.logError(decryptBits("", true, new int[]{}).intern(),
                    decryptBits("", true, new int[]{}).intern(), e, false);
            return null;
        }
    }

    /**
     * Replaces the player's info listener field with an InfoWrapper around its previous value. An
     * existing InfoWrapper is left in place. The field is looked up on each call, and if the
     * lookup fails the get throws, which is logged and ends the method.
     */
    public static void wrapInfoListener(MediaPlayer mediaPlayer, InfoWrapper.InfoHandler infoCallback) {
        int step = flowSeed + 1;
        flowCounter = step % 128;
        try {
            Field declaredFieldSafe = getDeclaredFieldSafe(MediaPlayer.class,
                    decryptTable(null, null, 127 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern());
            MediaPlayer.OnInfoListener onInfoListener = (MediaPlayer.OnInfoListener) declaredFieldSafe.get(mediaPlayer);
            if (onInfoListener instanceof InfoWrapper) {
                return;
            }
            declaredFieldSafe.set(mediaPlayer, new InfoWrapper(onInfoListener, infoCallback));
        } catch (Exception e) {
            ErrorLogger.logError(decryptBits("", true, new int[]{}).intern(),
                    decryptTable(null, null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "").intern(),
                    e, false);
            return;
        }
        // The counter advance is skipped both on the early return for an existing wrapper and on
        // errors.
        int endStep = flowSeed + 53;
        flowCounter = endStep % 128;
    }

    /**
     * Applies the same wrapping to the completion listener. The parity of step picks one of two
     * decryptTable offsets for the field name; either branch then installs a CompletionWrapper
     * unless one is already present.
     */
    public static void wrapCompletionListener(MediaPlayer mediaPlayer, CompletionWrapper.CompletionHandler completionCallback) {
        int step = flowCounter + 83;
        flowSeed = step % 128;
        try {
            Field declaredFieldSafe;
            MediaPlayer.OnCompletionListener onCompletionListener;
            if (step % 2 != 0) {
                declaredFieldSafe = getDeclaredFieldSafe(MediaPlayer.class,
                        decryptTable(null, null, (ViewConfiguration.getEdgeSlop() >> 16) + 127, "").intern());
                onCompletionListener = (MediaPlayer.OnCompletionListener) declaredFieldSafe.get(mediaPlayer);
                if (!(onCompletionListener instanceof CompletionWrapper)) {
                    declaredFieldSafe.set(mediaPlayer, new CompletionWrapper(onCompletionListener, completionCallback));
                }
            } else {
                declaredFieldSafe = getDeclaredFieldSafe(MediaPlayer.class,
                        decryptTable(null, null, ViewConfiguration.getEdgeSlop() / 53 * 38, "").intern());
                onCompletionListener = (MediaPlayer.OnCompletionListener) declaredFieldSafe.get(mediaPlayer);
                if (!(onCompletionListener instanceof CompletionWrapper)) {
                    declaredFieldSafe.set(mediaPlayer, new CompletionWrapper(onCompletionListener, completionCallback));
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(decryptBits("", true, new int[]{}).intern(),
                    decryptBits("", true, new int[]{}).intern(), e, false);
            return;
        }
        int endStep = flowCounter + 83;
        flowSeed = endStep % 128;
        if (endStep % 2 != 0) {
            return;
        }
        // Throws NullPointerException on this path
        ((TouchBinder) null).superHashCode();
    }

    /**
     * Both branches do the same thing: find the field by the decryptBits name, read the listener,
     * and wrap it in a PreparedWrapper unless one is already there.
     */
    public static void wrapPreparedListener(MediaPlayer mediaPlayer, PreparedWrapper.PreparedHandler preparedCallback) {
        int step = flowCounter + 107;
        flowSeed = step % 128;
        try {
            Field declaredFieldSafe;
            MediaPlayer.OnPreparedListener onPreparedListener;
            if (step % 2 == 0) {
                declaredFieldSafe = getDeclaredFieldSafe(MediaPlayer.class, decryptBits("", false, new int[]{}).intern());
                onPreparedListener = (MediaPlayer.OnPreparedListener) declaredFieldSafe.get(mediaPlayer);
                if (!(onPreparedListener instanceof PreparedWrapper)) {
                    declaredFieldSafe.set(mediaPlayer, new PreparedWrapper(onPreparedListener, preparedCallback));
                }
            } else {
                declaredFieldSafe = getDeclaredFieldSafe(MediaPlayer.class, decryptBits("", false, new int[]{}).intern());
                onPreparedListener = (MediaPlayer.OnPreparedListener) declaredFieldSafe.get(mediaPlayer);
                if (!(onPreparedListener instanceof PreparedWrapper)) {
                    declaredFieldSafe.set(mediaPlayer, new PreparedWrapper(onPreparedListener, preparedCallback));
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(decryptBits("", true, new int[]{}).intern(),
                    decryptBits("", true, new int[]{}).intern(), e, false);
            return;
        }
        int endStep = flowSeed + 113;
        flowCounter = endStep % 128;
    }

    /**
     * Applies the same wrapping to the seek-complete listener; the two branches differ only in the
     * offset used to build the field name.
     */
    public static void wrapSeekCompleteListener(MediaPlayer mediaPlayer, SeekCompleteWrapper.SeekCompleteHandler seekCompleteCallback) {
        int step = flowSeed + 121;
        flowCounter = step % 128;
        try {
            Field declaredFieldSafe;
            MediaPlayer.OnSeekCompleteListener onSeekCompleteListener;
            if (step % 2 != 0) {
                declaredFieldSafe = getDeclaredFieldSafe(MediaPlayer.class,
                        decryptTable(null, null, ViewConfiguration.getTapTimeout() % 26 * 99, "").intern());
                onSeekCompleteListener = (MediaPlayer.OnSeekCompleteListener) declaredFieldSafe.get(mediaPlayer);
                if (!(onSeekCompleteListener instanceof SeekCompleteWrapper)) {
                    declaredFieldSafe.set(mediaPlayer, new SeekCompleteWrapper(onSeekCompleteListener, seekCompleteCallback));
                }
            } else {
                declaredFieldSafe = getDeclaredFieldSafe(MediaPlayer.class,
                        decryptTable(null, null, 127 - (ViewConfiguration.getTapTimeout() >> 16), "").intern());
                onSeekCompleteListener = (MediaPlayer.OnSeekCompleteListener) declaredFieldSafe.get(mediaPlayer);
                if (!(onSeekCompleteListener instanceof SeekCompleteWrapper)) {
                    declaredFieldSafe.set(mediaPlayer, new SeekCompleteWrapper(onSeekCompleteListener, seekCompleteCallback));
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(decryptBits("", true, new int[]{}).intern(),
                    decryptBits("", true, new int[]{}).intern(), e, false);
            return;
        }
        int endStep = flowSeed + 121;
        flowCounter = endStep % 128;
        if (endStep % 2 == 0) {
            return;
        }
        // Throws NullPointerException on this path
        ((TouchBinder) null).superHashCode();
    }

    /**
     * Returns the collection field of the found instance as a List. A List value is returned as it
     * is, and a View[] is wrapped with Arrays.asList, giving a fixed-size list backed by the
     * array. Any other value, including null, yields a new empty ArrayList; exceptions propagate
     * to findRootViews.
     */
    private static List<View> readViewList(Class cls, Object obj) throws Exception {
        if (viewsField == null) {
            // The offset is 128 minus the sign of the maximum volume: 127 when the volume is
            // positive, 128 when it is zero and 129 when it is negative.
            float maxVolume = AudioTrack.getMaxVolume();
            (viewsField = cls.getDeclaredField(decryptTable(null, null,
                    128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "").intern())).setAccessible(true);
            int step = flowCounter + 119;
            flowSeed = step % 128;
        }
        Object views = viewsField.get(obj);
        if (views instanceof List) {
            // The field is read a second time here instead of reusing views, so the returned
            // object is whatever the field holds at that moment.
            return (List) viewsField.get(obj);
        }
        if (views instanceof View[]) {
            return Arrays.asList((View[]) viewsField.get(obj));
        }
        ArrayList<View> list = new ArrayList<>();
        int endStep = flowSeed + 111;
        flowCounter = endStep % 128;
        return list;
    }

    /**
     * Fetches the View's listener-holder object through a field cached under the Clock lock. Any
     * exception gives null, which getClickListener and getTouchListener treat as no listener.
     */
    private static Object getListenerInfo(View view) {
        try {
            synchronized (Clock.class) {
                if (listenerInfoField == null) {
                    listenerInfoField = getDeclaredFieldSafe(View.class, decryptBits("", false, new int[]{}).intern());
                }
            }
            return listenerInfoField.get(view);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Looks up a field declared on the given class itself, not inherited ones, and makes it
     * accessible. On failure it logs through ErrorLogger and returns null, so callers either check
     * for null or rely on their own catch when the get throws.
     */
    private static Field getDeclaredFieldSafe(Class cls, String fieldName) {
        int step = flowCounter + 103;
        flowSeed = step % 128;
        Field declaredField;
        try {
            declaredField = cls.getDeclaredField(fieldName);
            declaredField.setAccessible(true);
        } catch (Exception e) {
            ErrorLogger.logError(decryptBits("", true, new int[]{}).intern(),
                    decryptTable(null, null, (ViewConfiguration.getEdgeSlop() >> 16) + 127, "").intern(), e, false);
            return null;
        }
        int endStep = flowSeed + 85;
        flowCounter = endStep % 128;
        return declaredField;
    }

    /**
     * Installs a TouchDispatcher around the current touch listener and the callback, unless the
     * current listener is already a TouchDispatcher.
     */
    public static void wrapTouchListener(View view, TouchDispatcher.TouchHandler touchCallback) {
        int step = flowCounter + 51;
        flowSeed = step % 128;
        View.OnTouchListener onTouchListener = getTouchListener(view);
        if (!(onTouchListener instanceof TouchDispatcher)) {
            view.setOnTouchListener(
                    new TouchDispatcher(onTouchListener, touchCallback));
        }
        int endStep = flowCounter + 103;
        flowSeed = endStep % 128;
    }

    // Decodes an obfuscated string from the bit table using the given start, length, shift and rotation.
    private static String decryptBits(String source, boolean reverse, int[] params) {
        // When the source is non-null, each copied char is rebuilt as twice its value, plus the
        // matching source byte if that byte is 1, minus the previous output char. For example,
        // char 5 with bit 1 and previous output 3 gives 10 + 1 - 3 = 8.
        try {
            byte[] bits = source != null ? source.getBytes("") : null;
            String result;
            // The loop index lives in shared static BitDecoderState, so this lock keeps concurrent
            // decodes from overwriting each other's position.
            synchronized (BitDecoderState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = bitTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    BitDecoderState.index = 0;
                    char previous = '\0';
                    while (BitDecoderState.index < length) {
                        if (bits[BitDecoderState.index] == 1) {
                            decoded[BitDecoderState.index] = (char) ((chars[BitDecoderState.index] << 1) + 1 - previous);
                        } else {
                            decoded[BitDecoderState.index] = (char) ((chars[BitDecoderState.index] << 1) - previous);
                        }
                        previous = decoded[BitDecoderState.index];
                        BitDecoderState.index++;
                    }
                    chars = decoded;
                }
                // Moves the first rotation characters to the end; for example, ABCDE with rotation
                // 2 becomes CDEAB.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    BitDecoderState.index = 0;
                    while (BitDecoderState.index < length) {
                        reversed[BitDecoderState.index] = chars[length - BitDecoderState.index - 1];
                        BitDecoderState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from every character; values at or below zero leave the
                // characters unchanged.
                if (shift > 0) {
                    BitDecoderState.index = 0;
                    while (BitDecoderState.index < length) {
                        chars[BitDecoderState.index] = (char) (chars[BitDecoderState.index] - params[2]);
                        BitDecoderState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string by looking up reversed indices in the char table.
    private static String decryptTable(String charSource, int[] indices, int offset, String byteSource) {
        // Uses the first source enabled by the flags: bytes when useBytes is set, chars when
        // useChars is set, indices otherwise. Output position i reads source element length-1-i,
        // so the result comes out reversed. The byte path adds the offset to form the table index
        // while the other two subtract it, and tableShift is then subtracted from each looked-up
        // char.
        try {
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            String result;
            synchronized (CharDecoderState.lock) {
                char[] table = charTable;
                int shift = tableShift;
                if (useBytes) {
                    // For example, bytes {2, 5} with offset 1 give table[6] minus the shift, then
                    // table[3] minus the shift. The length is kept in the shared CharDecoderState,
                    // which the lock guards.
                    char[] decoded = new char[CharDecoderState.length = bytes.length];
                    CharDecoderState.index = 0;
                    while (CharDecoderState.index < CharDecoderState.length) {
                        decoded[CharDecoderState.index] = (char) (table[bytes[CharDecoderState.length - 1 - CharDecoderState.index] + offset] - shift);
                        CharDecoderState.index++;
                    }
                    return new String(decoded);
                }
                if (useChars) {
                    char[] decoded = new char[CharDecoderState.length = chars.length];
                    CharDecoderState.index = 0;
                    while (CharDecoderState.index < CharDecoderState.length) {
                        decoded[CharDecoderState.index] = (char) (table[chars[CharDecoderState.length - 1 - CharDecoderState.index] - offset] - shift);
                        CharDecoderState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[CharDecoderState.length = indices.length];
                CharDecoderState.index = 0;
                while (CharDecoderState.index < CharDecoderState.length) {
                    decoded[CharDecoderState.index] = (char) (table[indices[CharDecoderState.length - 1 - CharDecoderState.index] - offset] - shift);
                    CharDecoderState.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it. The cast to T is
     * erased, so the original exception escapes unchanged; the RuntimeException return type only
     * lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hash code from Object's implementation for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
