/*
 * Supplies the interface's five values for the imported AdSettings class: the target class itself
 * plus four strings, each built by decodeSelected from an index adder and interned before it is
 * returned or wrapped. Every call passes null for the char list and the int array and an empty
 * string for the byte source, and useBytes is true, so the byte branch is the one taken.
 * decodeSelected keeps its loop counters in DecodeBuffer's static fields, so all of its work runs
 * under DecodeBuffer.lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.AdSettings;

public final class AdSettingsStrings implements AdapterInfoProvider {

	/**
	 * Chooses the branch in decodeSelected: while true, the byte source is read and the two later
	 * branches are never reached.
	 */
	private static boolean useBytes = true;
	private static boolean useChars = true;
	/**
	 * Subtracted from every table entry that decodeSelected looks up, so each output char is the
	 * table value minus this offset.
	 */
	private static int offset = 269;
	private static char[] charTable = {};

	@Override
	public final Class getTargetClass() {
		return AdSettings.class;
	}

	@Override
	public final PlacementInfo getTextHolder() {
		// Each index is 127 shifted by a platform call term; the result becomes the adder applied
		// to every code before the table lookup.
		return new TextHolderTwo(decodeSelected(null, null, ExpandableListView.getPackedPositionType(0L) + 127, "").intern());
	}

	@Override
	public final NamePair getStringPair() {
		return new NamePair(decodeSelected(null, null, 127 - (android.os.Process.myTid() >> 22), "").intern(), decodeSelected(null, null, Color.rgb(0, 0, 0) + 16777343, "").intern());
	}

	@Override
	public final String getPrimaryString() {
		return decodeSelected(null, null, 127 - (ViewConfiguration.getWindowTouchSlop() >> 8), "").intern();
	}

	@Override
	public final String getSecondaryString() {
		return decodeSelected(null, null, KeyEvent.getDeadChar(0, 0) + 127, "").intern();
	}

	// Reads the codes back to front and maps each one through the char table
	private static String decodeSelected(String useCharList, int[] useCharArray, int adder, String useByteArray) {
		try {
			byte[] bytes = useByteArray != null ? useByteArray.getBytes("") : null;
			char[] chars = useCharList != null ? useCharList.toCharArray() : null;
			// Holding DecodeBuffer.lock keeps two threads from overwriting the shared length and
			// index counters partway through a loop.
			synchronized (DecodeBuffer.lock) {
				char[] charArray = charTable;
				int shift = offset;
				if (useBytes) {
					char[] output = new char[DecodeBuffer.length = bytes.length];
					DecodeBuffer.index = 0;
					while (DecodeBuffer.index < DecodeBuffer.length) {
						// Output position i reads byte length-1-i, so the result comes out
						// reversed; for example, with length 3 and adder 127, position 0 reads
						// byte 2, and if that byte is 5 the char is charTable[132] minus 269.
						output[DecodeBuffer.index] = (char) (charArray[bytes[DecodeBuffer.length - 1 - DecodeBuffer.index] + adder] - shift);
						DecodeBuffer.index++;
					}
					return new String(output);
				}
				if (useChars) {
					char[] output = new char[DecodeBuffer.length = chars.length];
					DecodeBuffer.index = 0;
					while (DecodeBuffer.index < DecodeBuffer.length) {
						// Unlike the byte branch, this branch subtracts the adder from the code
						// before the lookup.
						output[DecodeBuffer.index] = (char) (charArray[chars[DecodeBuffer.length - 1 - DecodeBuffer.index] - adder] - shift);
						DecodeBuffer.index++;
					}
					return new String(output);
				}
				char[] output = new char[DecodeBuffer.length = useCharArray.length];
				DecodeBuffer.index = 0;
				while (DecodeBuffer.index < DecodeBuffer.length) {
					output[DecodeBuffer.index] = (char) (charArray[useCharArray[DecodeBuffer.length - 1 - DecodeBuffer.index] - adder] - shift);
					DecodeBuffer.index++;
				}
				return new String(output);
			}
		} catch (Throwable thrown) {
			// Rethrows any failure, checked exceptions included, without wrapping it or declaring
			// it.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The cast to the inferred type parameter lets a checked Throwable get past the compiler as
	 * unchecked; the RuntimeException return type is never produced and only lets callers write
	 * throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
