/*
 * Supplies the target class and four strings for the imported OfferWallActivity class, each
 * produced by decodeWithKey from a seed char, a state string, the input, a carry adjustment and a
 * four-char carry source. decodeWithKey runs a multiply-with-carry style generator over four state
 * chars and four carry chars and XORs each step's output into one input char. Its loop counter and
 * step value live in ArrayDecoderState's static fields, so the work runs under
 * ArrayDecoderState.lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.ads.ofw.OfferWallActivity;

public final class OfferWallStrings implements AdapterInfoProvider {

	private static int intMask;
	private static long longMask;
	/**
	 * All three masks are XORed into every output char; intMask and longMask are never assigned
	 * and stay 0, so only charMask changes the result.
	 */
	private static char charMask = '\uca93';

	@Override
	public final Class getTargetClass() {
		return OfferWallActivity.class;
	}

	@Override
	public final PlacementInfo getTextHolder() {
		return new TextHolderThree(decodeWithKey((char) (16981 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "", "", View.MeasureSpec.getMode(0) - 2143583295, "\0\0\0\0").intern());
	}

	@Override
	public final NamePair getStringPair() {
		return new NamePair(decodeWithKey((char) (TextUtils.indexOf("", "", 0, 0) + 11821), "", "", Color.blue(0), "\0\0\0\0").intern(), decodeWithKey((char) (ExpandableListView.getPackedPositionType(0L) + 39379), "", "", TextUtils.indexOf("", '0') - 406718721, "\0\0\0\0").intern());
	}

	@Override
	public final String getPrimaryString() {
		return decodeWithKey((char) (android.os.Process.myTid() >> 22), "", "", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 165371622, "\0\0\0\0").intern();
	}

	@Override
	public final String getSecondaryString() {
		return decodeWithKey((char) (KeyEvent.keyCodeFromString("") + 16981), "", "", android.os.Process.getGidForName("") - 2143583294, "\0\0\0\0").intern();
	}

	// A four-char running state produces the keystream each input char is XORed with
	private static String decodeWithKey(char seed, String stateSource, String input, int carryShift, String carrySource) {
		char[] carryChars = carrySource != null ? carrySource.toCharArray() : null;
		char[] inputChars = input != null ? input.toCharArray() : null;
		char[] stateChars = stateSource != null ? stateSource.toCharArray() : null;
		synchronized (ArrayDecoderState.lock) {
			char[] state = stateChars.clone();
			char[] carry = carryChars.clone();
			// The seed enters only through the first state char, and carryShift is truncated to 16
			// bits when it is added to carry[2].
			state[0] = (char) (seed ^ state[0]);
			carry[2] += (char) carryShift;
			int length = inputChars.length;
			char[] output = new char[length];
			ArrayDecoderState.index = 0;
			while (ArrayDecoderState.index < length) {
				// At position i the generator reads state[i%4] and carry[(i+2)%4] and writes slot
				// (i+3)%4; for example, i=5 reads state[1] and carry[3] and writes slot 0.
				int next = (ArrayDecoderState.index + 2) % 4;
				int period = (ArrayDecoderState.index + 3) % 4;
				// The step value is the state char times 32718 plus the carry, reduced mod 65535,
				// while the slot's new carry is the integer quotient of the slot's old state times
				// 32718 plus that same carry.
				ArrayDecoderState.value = (char) ((state[ArrayDecoderState.index % 4] * 32718 + carry[next]) % 65535);
				carry[period] = (char) ((state[period] * 32718 + carry[next]) / 65535);
				state[period] = ArrayDecoderState.value;
				// state[period] now holds the step value just computed, so each input char is
				// XORed with the fresh output and the three masks.
				output[ArrayDecoderState.index] = (char) (state[period] ^ inputChars[ArrayDecoderState.index] ^ longMask ^ intMask ^ charMask);
				ArrayDecoderState.index++;
			}
			return new String(output);
		}
	}
}
