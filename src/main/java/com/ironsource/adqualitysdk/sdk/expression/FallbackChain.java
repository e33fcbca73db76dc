/*
 * Runs a loop shaped like a C-style for statement. primary is evaluated once up front, secondary
 * is tested before every pass, fallback executes as the pass body, and tertiary is evaluated after
 * each pass that neither breaks nor returns. A break result from fallback ends the loop with a
 * fresh null result, a return result is handed straight back, and a falsy secondary also ends with
 * a null result. toString, equals and hashCode all walk the same four fields. Static counter
 * fields are shared across methods and instances and are rewritten by mod-128 arithmetic as calls
 * happen.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

public final class FallbackChain extends Operation {

    /**
     * counter and auxCounter are static, so every instance and thread shares them. Each method
     * reassigns one from the other plus a small constant, mod 128, which keeps both in 0..127.
     */
    private static int counter = 1;
    private static int auxCounter;
    private static short[] shortTable;
    /**
     * lengthOffset, charOffset and tableOffset shift the length, first character and table
     * position inside decodeKeyed; shortTable is read only when byteTable is null.
     */
    private static int lengthOffset = 39;
    private static int charOffset = 1509043312;
    private static int tableOffset = 1276521116;
    private static byte[] byteTable = {};
    /**
     * primary and tertiary may be null, because runStep substitutes a null result for them.
     * execute dereferences secondary and fallback without a check, so those two must be set before
     * the chain runs.
     */
    private Expression primary;
    private Expression secondary;
    private Expression tertiary;
    private Operation fallback;

    /**
     * Arguments are stored as passed, without copying or null checks. Judged by execute, the order
     * is initializer, condition, update step, body.
     */
    public FallbackChain(Expression expression, Expression expression2, Expression expression3, Operation operation) {
        this.primary = expression;
        this.secondary = expression2;
        this.tertiary = expression3;
        this.fallback = operation;
    }

    @Override
    public final EvalResult execute(Context2 context, Scope scope) {
        // primary runs once per execute call, before the first condition test. Its result is
        // discarded, so only its effects on context or scope matter.
        runStep(this.primary, context, scope);
        while (true) {
            loopExit: {
                // The condition is re-evaluated at the top of every pass, and a falsy value leaves
                // the labeled block for the null result below. Example: if secondary is truthy
                // twice and then falsy, primary runs once, secondary three times, and fallback and
                // tertiary twice each.
                if (this.secondary.evaluate(context, scope).isTruthy()) {
                    int i = counter + 115;
                    auxCounter = i % 128;
                    EvalResult evalResult;
                    if (i % 2 != 0) {
                        evalResult = this.fallback.execute(context, scope);
                        boolean isBreak = evalResult.isBreak();
                        int i1;
                        try {
                            int length = ((Object[]) null).length;
                            i1 = !isBreak ? 19 : 75;
                        } catch (Throwable th) {
                            throw th;
                        }
                        if (i1 != 19) {
                            break loopExit;
                        }
                    } else {
                        // A break result from the body exits the labeled block. The break result
                        // itself is not returned; the loop yields a new null result instead, so
                        // the break stops at this loop.
                        evalResult = this.fallback.execute(context, scope);
                        if ((!evalResult.isBreak() ? 0 : 1) == 1) {
                            break loopExit;
                        }
                    }
                    // A return result is passed up unchanged so an enclosing construct can stop as
                    // well. Any other result, a continue included, falls through to tertiary and
                    // then to the next condition check.
                    if ((evalResult.isReturn() ? 50 : 15) != 50) {
                        runStep(this.tertiary, context, scope);
                        continue;
                    }
                    return evalResult;
                }
            }
            // Reached when the condition is falsy or the body broke; the loop itself produces no
            // value.
            EvalResult evalResult = new EvalResult(null);
            int i = auxCounter + 119;
            counter = i % 128;
            if ((i % 2 == 0 ? 58 : 31) != 58) {
                return evalResult;
            }
            try {
                ((FallbackChain) null).superHashCode();
                return evalResult;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Evaluates an optional expression. A null expression yields a new EvalResult holding null
     * instead of throwing, which lets primary and tertiary be omitted. Callers in this class
     * ignore the returned result.
     */
    private static EvalResult runStep(Expression expression, Context2 context, Scope scope) {
        int i = auxCounter + 117;
        counter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((expression != null ? 0 : 1) != 1) {
            int i3 = counter + 17;
            auxCounter = i3 % 128;
            int i4 = i3 % 2 != 0 ? 1 : i2;
            EvalResult result = expression.evaluate(context, scope);
            if (i4 != 1) {
                return result;
            }
            try {
                ((FallbackChain) null).superHashCode();
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        EvalResult result = new EvalResult(null);
        int i3 = auxCounter + 113;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final String toString() {
        // Text is assembled in field order: a decoded prefix, primary if present, a decoded
        // separator, secondary, another separator, tertiary if present, a closing decoded piece,
        // then fallback. Each decoded piece is interned, so repeated calls share those string
        // instances.
        StringBuilder sb = new StringBuilder();
        sb.append(decodeKeyed((short) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 85),
                -40 - View.resolveSizeAndState(0, 0, 0), -1276521117 - TextUtils.indexOf("", '0', 0, 0),
                (byte) (-113 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                -1509043210 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
        Expression expression = this.primary;
        int i = 1;
        if ((expression != null ? 1 : 0) == 1) {
            int i1 = auxCounter + 109;
            counter = i1 % 128;
            int i2 = i1 % 2 != 0 ? 0 : i;
            sb.append(this.primary);
            if (i2 != 0) {
                try {
                    int i3 = 85 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        short s = (short) (-25 - TextUtils.indexOf("", '0', 0, 0));
        int i1 = (android.os.Process.myTid() >> 22) - 40;
        int i2 = -1276521111 - View.MeasureSpec.getMode(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        sb.append(decodeKeyed(s, i1, i2, (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 54),
                -1509043253 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
        // secondary is appended without a null check; StringBuilder renders a null reference as
        // the text null, so this step still succeeds when the field is missing.
        sb.append(this.secondary);
        short s1 = (short) (Drawable.resolveOpacity(0, 0) - 24);
        int i3 = -40 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int i4 = -1276521111 - (ViewConfiguration.getLongPressTimeout() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        sb.append(decodeKeyed(s1, i3, i4,
                (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 54),
                (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) - 1509043253).intern());
        Expression expression3 = this.tertiary;
        if (expression3 != null) {
            // tertiary is skipped entirely when null, unlike secondary and fallback, which always
            // contribute text.
            sb.append(expression3);
            int i5 = auxCounter + 99;
            counter = i5 % 128;
            int i6 = i5 % 2;
        }
        short s2 = (short) (Color.green(0) - 19);
        float maxVolume = AudioTrack.getMaxVolume();
        return sb.append(decodeKeyed(s2, -39 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1),
                -1276521109 - View.resolveSizeAndState(0, 0, 0), (byte) (AndroidCharacter.getMirror('0') - 111),
                -1509043223 - AndroidCharacter.getMirror('0')).intern()).append(this.fallback).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if ((this == obj ? 6 : 43) != 6) {
            if (obj != null && (getClass() != obj.getClass() ? 13 : 52) != 13) {
                FallbackChain fallbackChain = (FallbackChain) obj;
                if ((this.primary != null ? 83 : 24) != 83) {
                    if (fallbackChain.primary != null) {
                        return false;
                    }
                } else {
                    int i = counter + 43;
                    auxCounter = i % 128;
                    if (i % 2 != 0) {
                        boolean equals = this.primary.equals(fallbackChain.primary);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                        if (!equals) {
                            return false;
                        }
                    } else if (!this.primary.equals(fallbackChain.primary)) {
                        return false;
                    }
                }
                // Each field check returns false as soon as a mismatch is found, so later fields
                // are compared only when the earlier ones agree.
                Expression expression = this.secondary;
                if (expression != null) {
                    int i = auxCounter + 121;
                    counter = i % 128;
                    if (i % 2 == 0) {
                        boolean equals = expression.equals(fallbackChain.secondary);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                        if (!equals) {
                            return false;
                        }
                    } else if (!expression.equals(fallbackChain.secondary)) {
                        return false;
                    }
                } else if ((fallbackChain.secondary != null ? 0 : 1) != 1) {
                    return false;
                }
                if ((this.tertiary != null ? 0 : 1) != 1) {
                    int i = auxCounter + 17;
                    counter = i % 128;
                    if ((i % 2 == 0 ? 69 : 17) != 69) {
                        if (!this.tertiary.equals(fallbackChain.tertiary)) {
                            return false;
                        }
                    } else {
                        boolean equals = this.tertiary.equals(fallbackChain.tertiary);
                        try {
                            int i1 = 85 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                        if (!equals) {
                            return false;
                        }
                    }
                } else if ((fallbackChain.tertiary != null ? 96 : 25) != 25) {
                    return false;
                }
                // The result of the fallback comparison is returned directly, since all three
                // earlier fields have already matched.
                if (this.fallback != null) {
                    int i = counter + 119;
                    auxCounter = i % 128;
                    boolean equals;
                    if ((i % 2 != 0 ? 87 : 72) != 87) {
                        equals = this.fallback.equals(fallbackChain.fallback);
                    } else {
                        equals = this.fallback.equals(fallbackChain.fallback);
                        try {
                            ((FallbackChain) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return equals;
                }
                if (fallbackChain.fallback == null) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Expression expression = this.primary;
        int i = 0;
        int i1 = ((expression != null ? 1 : 0) != 0 ? this.primary.hashCode() : 0) * 31;
        Expression expression2 = this.secondary;
        int hashCode;
        if (expression2 != null) {
            int i2 = counter + 9;
            auxCounter = i2 % 128;
            if (i2 % 2 != 0) {
                hashCode = expression2.hashCode();
                try {
                    int i3 = 87 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                hashCode = expression2.hashCode();
            }
        } else {
            hashCode = 0;
        }
        int i2 = (i1 + hashCode) * 31;
        int hashCode2;
        if ((this.tertiary != null ? 0 : 1) != 1) {
            int i3 = counter + 3;
            auxCounter = i3 % 128;
            int i4 = i3 % 2;
            hashCode2 = this.tertiary.hashCode();
        } else {
            hashCode2 = 0;
        }
        int i3 = (i2 + hashCode2) * 31;
        Operation operation = this.fallback;
        if (operation != null) {
            int i4 = counter + 33;
            auxCounter = i4 % 128;
            if (i4 % 2 != 0) {
                i = operation.hashCode();
                try {
                    ((FallbackChain) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                i = operation.hashCode();
            }
        }
        return i3 + i;
    }

    // Decodes an obfuscated string constant.
    private static String decodeKeyed(short s, int i, int i1, byte b, int i2) {
        String str;
        // The lock is needed because pointer, mode, current, previous and index are shared static
        // fields of ByteDecoderState; concurrent calls would otherwise interleave their positions.
        synchronized (ByteDecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            int i3 = i + lengthOffset;
            int i4 = 0;
            int i5;
            // A computed length of -1 means the real length is read from the table entry at
            // tableOffset + i1, plus lengthOffset. In that case the read pointer starts one slot
            // further along.
            if (i3 == -1) {
                i5 = 1;
            } else {
                i5 = 0;
            }
            if (i5 != 0) {
                if (byteTable != null) {
                    i3 = (byte) (byteTable[tableOffset + i1] + lengthOffset);
                } else {
                    i3 = (short) (shortTable[tableOffset + i1] + lengthOffset);
                }
            }
            // A non-positive length yields an empty string. Otherwise the first char is i2 +
            // charOffset, and each further char adds ((entry + s) XOR mode) to the previous one.
            // Entries are read backwards from pointer, and the output has exactly i3 chars.
            if (i3 > 0) {
                ByteDecoderState.pointer = i1 + i3 - 2 + tableOffset + (i5 != 0 ? 1 : i4);
                ByteDecoderState.mode = b;
                ByteDecoderState.current = (char) (i2 + charOffset);
                builder.append(ByteDecoderState.current);
                ByteDecoderState.previous = ByteDecoderState.current;
                ByteDecoderState.index = 1;
                while (ByteDecoderState.index < i3) {
                    if (byteTable != null) {
                        byte b1 = byteTable[ByteDecoderState.pointer--];
                        ByteDecoderState.current = (char) (ByteDecoderState.previous + ((byte) (b1 + s) ^ ByteDecoderState.mode));
                    } else {
                        short s2 = shortTable[ByteDecoderState.pointer--];
                        ByteDecoderState.current = (char) (ByteDecoderState.previous + ((short) (s2 + s) ^ ByteDecoderState.mode));
                    }
                    builder.append(ByteDecoderState.current);
                    ByteDecoderState.previous = ByteDecoderState.current;
                    ByteDecoderState.index++;
                }
            }
            str = builder.toString();
        }
        return str;
    }

    /**
     * Returns the hashCode inherited from Operation, bypassing the field-based override in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
