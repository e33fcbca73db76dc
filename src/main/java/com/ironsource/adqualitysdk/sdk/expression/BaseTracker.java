/*
 * Handles every TrackingCallback event the same way. putIdentity adds an identity, taken from the
 * subclass's identify, and a timestamp to the event's JSON. logEvent then logs that JSON under the
 * class name and an event label, and the same object goes on to whatever resolveDelegate returns.
 * The labels come from two static decoders that read the static keyTable and charTable and lock on
 * IntUtils.lock or DecoderState.lock, because they work in shared static fields. The static
 * cursors are shared by all instances and otherwise only choose between branches that differ at
 * most in the length or flag passed to a decoder.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * K is the view type and T the client type carried through every event; subclasses supply
 * identify.
 */
public abstract class BaseTracker<K, T> implements TrackingCallback<K, T> {

	// Rolling counters advanced on every call
	private static int cursorA = 1;
	private static int cursorB = 0;

	/**
	 * Null until setDelegate is called; until then events fall through to nullDelegate.
	 */
	private TrackingCallback<K, T> delegate;
	/**
	 * Fallback that ignores every event, so forwarding needs no null check.
	 */
	private TrackingCallback<K, T> nullDelegate = new NullTrackingCallback();
	private static char[] charTable = {};
	private static int[] keyTable = {};

	/**
	 * May be called at any time and with null; each event reads the field through resolveDelegate,
	 * so null sends later events back to the no-op callback.
	 */
	public final void setDelegate(TrackingCallback<K, T> delegate) {
		cursorA = (cursorB + 3) % 128;
		if ((cursorB + 3) % 2 == 0) {
		}
		this.delegate = delegate;
		cursorA = (cursorB + 85) % 128;
		if ((cursorB + 85) % 2 != 0) {
		}
	}

	private TrackingCallback<K, T> resolveDelegate() {
		// The char comparison is true exactly when delegate is non-null.
		boolean isBoolean = ((delegate != null ? (char) 97 : (char) 78) != 'N');
		TrackingCallback<K, T> trackingCallback;
		if (isBoolean) {
			cursorA = (cursorB + 41) % 128;
			if ((cursorB + 41) % 2 == 0) {
				trackingCallback = delegate;
			} else {
				trackingCallback = delegate;
			}

			cursorA = (cursorB + 113) % 128;
			if ((cursorB + 113) % 2 == 0) {
			}
		} else {
			trackingCallback = nullDelegate;
		}
		return trackingCallback;
	}

	@Override
	public void onPageStarted(JSONObject data, K view, T client) {
		JSONObject withIdentity = null;
		// With cursorA at its initial 1, (1 + 101) % 128 is 102, which is even, so isBoolean is
		// false and the else branch runs. Both branches stamp the JSON the same way and differ
		// only in the length given to unscrambleString.
		boolean isBoolean = ((cursorA + 101) % 128 % 2 != 0 ? (char) 1 : (char) 0) != 0;
		cursorB = (cursorA + 101) % 128;
		String intern = "";
		if (isBoolean) {
			withIdentity = putIdentity(data, client);
			int i = (ViewConfiguration.getJumpTapTimeout() % 123) + 54;
			intern = unscrambleString(new int[]{}, i);

		} else {
			withIdentity = putIdentity(data, client);
			int i = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
			intern = unscrambleString(new int[]{}, i);
		}
		// Stamping happens first, so the logged JSON and the JSON handed to the delegate are the
		// same already-stamped object.
		logEvent(intern.intern(), withIdentity);
		resolveDelegate().onPageStarted(withIdentity, view, client);
		cursorA = (cursorB + 37) % 128;
		if ((cursorB + 37) % 2 == 0) {
		}
	}

	@Override
	public void onPageFinished(JSONObject data, K view, T client) {
		JSONObject deprecation = null;
		// This test uses cursorB: from 0, 0 + 93 is odd, so isBoolean is false and the first
		// branch runs. Color.blue(0) is 0, so each branch passes a fixed length.
		boolean isBoolean = ((cursorB + 93) % 128 % 2 == 0 ? (char) 1 : (char) 0) != 0;
		cursorA = (cursorB + 93) % 128;
		String intern = "";
		if (!isBoolean) {
			deprecation = putIdentity(data, client);
			int i = (Color.blue(0) + 19);
			intern = unscrambleString(new int[]{}, i);
		} else {
			deprecation = putIdentity(data, client);
			int i = (Color.blue(0) + 9);
			intern = unscrambleString(new int[]{}, i);
		}
		logEvent(intern.intern(), deprecation);
		resolveDelegate().onPageFinished(deprecation, view, client);
	}

	@Override
	final public void onResourceLoaded(JSONObject data, K view, Object url, T client) {
		cursorB = (cursorA + 55) % 128;
		int i = (cursorA + 55) % 2;
		JSONObject request = putIdentity(data, client);
		int i2 = (11 - Drawable.resolveOpacity(0, 0));
		logEvent(unscrambleString(new int[]{}, i2).intern(), request);
		resolveDelegate().onResourceLoaded(request, view, url, client);
		cursorA = (cursorB + 63) % 128;
		if ((cursorB + 63) % 2 != 0) {
		}
	}

	@Override
	final public void onResourceError(JSONObject data, K view, Object url, T client) {
		JSONObject error = null;
		cursorB = (cursorA + 63) % 128;
		// isBoolean is true when cursorA + 63 is even; from cursorA 1 that sum is 64, so the first
		// branch runs.
		boolean isBoolean = ((cursorA + 63) % 2 != 0 ? (char) 0 : (char) 1) != 0;
		String intern = "";
		if (isBoolean) {
			error = putIdentity(data, client);
			int i = (19 - View.getDefaultSize(0, 0));
			intern = unscrambleString(new int[]{}, i);
		} else {
			error = putIdentity(data, client);
			int i = (3 - View.getDefaultSize(1, 0));
			intern = unscrambleString(new int[]{}, i);
		}
		logEvent(intern.intern(), error);
		resolveDelegate().onResourceError(error, view, url, client);
	}

	@Override
	final public void onPageCommitted(JSONObject data, K view, T client) {
		JSONObject deprecation = null;
		cursorB = (cursorA + 109) % 128;
		// True only when cursorA + 109 is odd; from cursorA 1 the sum is 110, so the else branch
		// runs with reversal on.
		boolean isBoolean = ((cursorA + 109) % 2 != 0 ? (char) 68 : (char) 42) != (char) 42;

		String intern = "";
		if (isBoolean) {
			deprecation = putIdentity(data, client);
			intern = unscrambleChars("", new int[]{}, false);
		} else {
			deprecation = putIdentity(data, client);
			intern = unscrambleChars("", new int[]{}, true);
		}
		logEvent(intern.intern(), deprecation);
		resolveDelegate().onPageCommitted(deprecation, view, client);
		cursorA = (cursorB + 113) % 128;
		if ((cursorB + 113) % 2 != 0) {
		}
	}

	@Override
	final public void onScaleChanged(JSONObject data, K view, T client) {
		JSONObject action = null;
		cursorA = (cursorB + 47) % 128;
		if ((cursorB + 47) % 2 != 0) {
		}
		// Same order as the other events: stamp, log, then forward.
		action = putIdentity(data, client);
		logEvent(
				unscrambleString(new int[]{}, (14 - KeyEvent.keyCodeFromString("")))
						.intern(),
				action);
		resolveDelegate().onScaleChanged(action, view, client);
		cursorA = (cursorB + 9) % 128;
		if ((cursorB + 9) % 2 == 0) {
		}
	}

	@Override
	final public void onReceivedError(JSONObject data, K view, Object url, T client) {
		cursorA = (cursorB + 73) % 128;
		if ((cursorB + 73) % 2 == 0) {
		}
		JSONObject message = putIdentity(data, client);
		logEvent(unscrambleChars("", new int[]{}, false).intern(),
				message);
		resolveDelegate().onReceivedError(message, view, url, client);
		cursorA = (cursorB + 115) % 128;
		if ((cursorB + 115) % 2 != 0) {
		}
	}

	@Override
	final public void onFormResubmit(JSONObject data, K view, T client) {
		cursorA = (cursorB + 103) % 128;
		if ((cursorB + 103) % 2 == 0) {
		}
		JSONObject postForm = putIdentity(data, client);
		logEvent(
				unscrambleString(new int[]{}, (13 - View.combineMeasuredStates(0, 0)))
						.intern(),
				postForm);
		resolveDelegate().onFormResubmit(postForm, view, client);
		cursorB = (cursorA + 21) % 128;
		if ((cursorA + 21) % 2 == 0) {
		}
	}

	/**
	 * The message is the runtime class name, a separator label and the event label, so each
	 * subclass logs under its own name.
	 */
	private void logEvent(String eventName, JSONObject data) {
		String file = unscrambleChars("", new int[]{}, true)
				.intern();
		StringBuilder sb = new StringBuilder();
		sb.append(getClass().getName())
				.append(unscrambleChars("", new int[]{}, false)
						.intern())
				.append(eventName);
		Logger2.error(file, sb.toString(), data);
		cursorA = (cursorB + 115) % 128;
		if ((cursorB + 115) % 2 == 0) {
		}
	}

	/**
	 * Changes data in place and returns the same object, so data must not be null. Existing keys
	 * are kept, so an identity or timestamp already present is never overwritten.
	 */
	private JSONObject putIdentity(JSONObject data, T client) {
		cursorB = (cursorA + 53) % 128;
		if ((cursorA + 53) % 2 == 0) {
		}
		try {
			boolean missingIdentity = !data.has(JsonKeys.identity);
			if (missingIdentity) {
				cursorB = (cursorA + 25) % 128;
				if ((cursorA + 25) % 2 == 0) {
				}
				// identify runs only when the identity key is absent.
				data.put(JsonKeys.identity, identify(client));
			}
			if (!data.has(JsonKeys.timestamp)) {
				data.put(JsonKeys.timestamp, CryptoUtils.getCurrentTimeMillis());
			}
		} catch (JSONException e) {
			// A JSONException is logged and swallowed; data is still returned, possibly with only
			// some keys added.
			String file = unscrambleChars("", new int[]{}, true)
					.intern();
			String intern = unscrambleChars("", new int[]{}, true)
					.intern();
			Logger2.error(file, intern, e);
		}
		return data;
	}

	/**
	 * Called from putIdentity with the event's client, once for each event that lacks an identity.
	 */
	protected abstract String identify(T arg);

	// Decodes packed string data with a 16-round Feistel network
	private static String unscrambleString(int[] data, int length) {
		// The lock guards IntUtils.tmp, self and self2, which are static and shared by all
		// callers.
		synchronized (IntUtils.lock) {
			char[] chars = new char[4];
			// The result holds two chars per int and the loop reads data two ints at a time, so
			// data needs an even length.
			char[] result = new char[data.length << 1];

			// A copy is reversed so the static keyTable keeps its order between calls.
			int[] keys = keyTable.clone();

			IntUtils.tmp = 0;
			while (IntUtils.tmp < data.length) {
				chars[0] = (char) (data[IntUtils.tmp] >> 16);
				chars[1] = (char) (data[IntUtils.tmp]);
				chars[2] = (char) (data[IntUtils.tmp + 1] >> 16);
				chars[3] = (char) (data[IntUtils.tmp + 1]);

				// Splitting each int into high and low chars and joining them again gives back the
				// same 32-bit value.
				IntUtils.self = (chars[0] << 16) + chars[1];
				IntUtils.self2 = (chars[2] << 16) + chars[3];

				// The keys are reversed before the rounds and again after, so each block runs the
				// key order from its end and the copy is back in order for the next block.
				IntUtils.reverseArray(keys);
				// Each round XORs the left word with the next key, mixes it through transformBlock
				// into the right word, then swaps the halves; keys needs at least 18 entries.
				for (int round = 0; round < 16; round++) {
					IntUtils.self ^= keys[round];
					IntUtils.self2 = IntUtils.transformBlock(IntUtils.self) ^ IntUtils.self2;
					int swap = IntUtils.self;
					IntUtils.self = IntUtils.self2;
					IntUtils.self2 = swap;
				}

				// Undoes the last round's swap before the final XORs with entries 16 and 17.
				int swap = IntUtils.self;
				IntUtils.self = IntUtils.self2;
				IntUtils.self2 = swap;
				IntUtils.self2 ^= keys[16];
				IntUtils.self ^= keys[17];
				int left = IntUtils.self;
				int right = IntUtils.self2;
				chars[0] = (char) (IntUtils.self >>> 16);
				chars[1] = (char) IntUtils.self;
				chars[2] = (char) (IntUtils.self2 >>> 16);
				chars[3] = (char) IntUtils.self2;
				IntUtils.reverseArray(keys);
				result[IntUtils.tmp << 1] = chars[0];
				result[(IntUtils.tmp << 1) + 1] = chars[1];
				result[(IntUtils.tmp << 1) + 2] = chars[2];
				result[(IntUtils.tmp << 1) + 3] = chars[3];
				IntUtils.tmp += 2;
			}
			// Chars of the last block beyond length are dropped.
			return new String(result, 0, length);
		}
	}

	// Decodes a slice of the char table: bit mixing, rotation, optional reversal and shift
	private static String unscrambleChars(String str, int[] data, boolean reverse) {
		byte[] bytes;
		try {
			// A null str skips the bit-mixing step below.
			bytes = str != null ? str.getBytes("") : null;
		} catch (UnsupportedEncodingException e) {
			// sneakyThrow always throws. The throw keyword here only tells the compiler that this
			// path ends, so bytes counts as assigned.
			throw BaseTracker.<RuntimeException>sneakyThrow(e);
		}
		int offset, length, shift, c, mode;

		// DecoderState.cursor is static and shared, which is why every step that moves it runs
		// under the lock.
		synchronized (DecoderState.lock) {
			// data holds offset, length, shift and mode in that order.
			offset = data[0];
			length = data[1];
			shift = data[2];
			mode = data[3];

			char[] chars = charTable;
			char[] temp = new char[length];
			// The steps work on a copy of charTable[offset, offset + length), so the table itself
			// is never changed.
			System.arraycopy(chars, offset, temp, 0, length);
			if (bytes != null) {
				chars = new char[length];
				DecoderState.cursor = 0;
				c = 0;
				while (DecoderState.cursor < length) {
					if (bytes[DecoderState.cursor] == 1) {
						// Each char becomes the input doubled plus that position's bit, minus the
						// previous output char, with c starting at 0. For example, input 5, bit 1
						// and previous output 3 give 11 - 3 = 8. Only a byte equal to 1 counts as
						// a set bit.
						chars[DecoderState.cursor] = (char) (((temp[DecoderState.cursor] << 1) + 1) - c);
					} else {
						chars[DecoderState.cursor] = (char) ((temp[DecoderState.cursor] << 1) - c);
					}
					c = chars[DecoderState.cursor];
					DecoderState.cursor++;
				}
				temp = chars;
			}
			// Rotates left by mode, which must not exceed length. With length 5 and mode 2,
			// "abcde" becomes "cdeab".
			if (mode > 0) {
				chars = new char[length];
				System.arraycopy(temp, 0, chars, 0, length);
				System.arraycopy(chars, 0, temp, length - mode, mode);
				System.arraycopy(chars, mode, temp, 0, length - mode);
			}
			// Reversal runs after the rotation, and the order matters because the two steps do not
			// commute.
			if (reverse) {
				chars = new char[length];
				DecoderState.cursor = 0;
				while (DecoderState.cursor < length) {
					chars[DecoderState.cursor] = temp[length - DecoderState.cursor - 1];
					DecoderState.cursor++;
				}
				temp = chars;
			}
			// Subtracts shift from every char; a shift of 0 or less leaves the chars unchanged.
			if (shift > 0) {
				DecoderState.cursor = 0;
				while (DecoderState.cursor < length) {
					temp[DecoderState.cursor] = (char) (temp[DecoderState.cursor] - data[2]);
					DecoderState.cursor++;
				}
			}
			return new String(temp);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		// The cast to E is unchecked and erased, so the original exception propagates unchanged.
		// The RuntimeException return type only lets callers put throw in front of the call.
		throw (E) thrown;
	}
}
