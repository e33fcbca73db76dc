/*
 * Static helpers that forward error and log reports to Logger2 and ErrorReporter2. The
 * script-facing reportError(Scope, List) reads a message and a Throwable from the argument list
 * and builds a request id from the scope name, text from decodeText and the message's hash. It
 * then reads optional trailing arguments into a JSON context and a retry flag before reporting.
 * decodeText rebuilds a string from keyChars under DecoderState.lock, because its loop index lives
 * in shared static state.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONObject;

public final class ErrorReporter extends BaseFunction {

    private static int sequenceCounter = 0;
    private static int sequenceIndex = 1;
    private static char[] keyChars = {'7'};

    /**
     * Forwards straight to Logger2.logError with no extra formatting; the overloads below differ
     * only in which Logger2 method they call and whether a Throwable is passed.
     */
    public static void logError(String tag, String message) {
        Logger2.logError(tag, message);
    }

    public static void report(String tag, String message) {
        Logger2.error(tag, message);
    }

    public static void report(String tag, String message, Throwable e) {
        Logger2.error(tag, message, e);
    }

    public static void reportError(String tag, String message, Throwable e) {
        Logger2.error(tag, message, e);
    }

    /**
     * Entry point for script calls: params[0] is the message and params[1] the Throwable. Anything
     * past index 1 is optional and controls the JSON context and retry flag. Always returns null,
     * so the script gets no value back.
     */
    public static Object reportError(Scope scope, List<Object> params) throws UnsupportedEncodingException {
        String message = getArg(params, 0, String.class);
        String prefix = scope.getName();

        // The request id is the scope name, then the decoded text, then the message hash in hex.
        // For example, a message whose hashCode is 255 adds "ff". Equal messages in the same scope
        // therefore produce equal ids.
        String requestId = prefix + decodeText("", false, new int[]{}).intern() + Integer.toHexString(message.hashCode());

        Throwable error = getArg(params, 1, Throwable.class);

        // With only two arguments, the report goes out with a null context and shouldRetry false.
        boolean hasExtraArgs = params.size() > 2;
        if (!hasExtraArgs) {
            ErrorReporter2.report(scope.getName(), message, requestId, error, null, false);
            int step = sequenceCounter + 99;
            sequenceIndex = step % 128;
        } else {
            int step = sequenceCounter + 83;
            sequenceIndex = step % 128;
            boolean shouldRetry;
            JSONObject context;
            // Index 2 can be either a JSONObject context, optionally followed by a Boolean at
            // index 3, or a Boolean alone. [msg, err, {...}, true] gives that context and true.
            // [msg, err, true] gives null and true. [msg, err, "x"] gives null and false.
            if (isArgOfType(params, 2, JSONObject.class)) {
                context = getArg(params, 2, JSONObject.class);
                if (params.size() > 3 && isArgOfType(params, 3, Boolean.class)) {
                    shouldRetry = getArg(params, 3, Boolean.class).booleanValue();
                } else {
                    shouldRetry = false;
                }
            } else if (isArgOfType(params, 2, Boolean.class)) {
                shouldRetry = getArg(params, 2, Boolean.class).booleanValue();
                context = null;
            } else {
                context = null;
                shouldRetry = false;
            }
            ErrorReporter2.report(scope.getName(), message, requestId, error, context, shouldRetry);
        }
        return null;
    }

    // Rebuilds a string from the key chars using the mask bytes, rotation, reversal and shift.
    private static String decodeText(String textToDecode, boolean shouldReverse, int[] decodeParams) throws UnsupportedEncodingException {
        // ISO-8859-1 maps each char to exactly one byte, so maskBytes[i] lines up with char i. A
        // null text skips the masking step entirely.
        byte[] maskBytes = textToDecode != null ? textToDecode.getBytes("ISO-8859-1") : null;
        // DecoderState.index is a shared static loop counter, so the whole decode runs under the
        // shared lock to keep concurrent callers from corrupting each other's index.
        synchronized (DecoderState.lock) {
            // decodeParams holds four values: start offset into keyChars, output length, a value
            // subtracted from every char at the end, and a left-rotation amount. offset + length
            // must fit within keyChars, which holds a single char.
            int offset = decodeParams[0];
            int length = decodeParams[1];
            int maskLength = decodeParams[2];
            int rotation = decodeParams[3];
            char[] charBuffer = new char[length];
            System.arraycopy(keyChars, offset, charBuffer, 0, length);
            if (maskBytes != null) {
                char[] maskedChars = new char[length];
                DecoderState.index = 0;
                char prevChar = 0;
                while (DecoderState.index < length) {
                    // Each output char is twice the input char, plus the mask bit, minus the
                    // previous output char. For example, input 65 with mask 1 and previous 0 gives
                    // 131, and that 131 is then subtracted from the next char.
                    if (maskBytes[DecoderState.index] == 1) {
                        maskedChars[DecoderState.index] = (char) ((charBuffer[DecoderState.index] << 1) + 1 - prevChar);
                    } else {
                        maskedChars[DecoderState.index] = (char) ((charBuffer[DecoderState.index] << 1) - prevChar);
                    }
                    prevChar = maskedChars[DecoderState.index];
                    DecoderState.index++;
                }
                charBuffer = maskedChars;
            }
            // Rotates left by rotation places, so "abcd" with rotation 1 becomes "bcda". rotation
            // must not exceed length, or the arraycopy bounds fail.
            if (rotation > 0) {
                char[] tempBuffer = new char[length];
                System.arraycopy(charBuffer, 0, tempBuffer, 0, length);
                System.arraycopy(tempBuffer, 0, charBuffer, length - rotation, rotation);
                System.arraycopy(tempBuffer, rotation, charBuffer, 0, length - rotation);
            }
            if (shouldReverse) {
                char[] reversedBuffer = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversedBuffer[DecoderState.index] = charBuffer[(length - DecoderState.index) - 1];
                    DecoderState.index++;
                }
                charBuffer = reversedBuffer;
            }
            // The condition tests maskLength, but the subtraction uses decodeParams[2], which
            // holds the same value. For example, with 3, a char of 100 becomes 97.
            if (maskLength > 0) {
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    charBuffer[DecoderState.index] = (char) (charBuffer[DecoderState.index] - decodeParams[2]);
                    DecoderState.index++;
                }
            }
            return new String(charBuffer);
        }
    }
}
