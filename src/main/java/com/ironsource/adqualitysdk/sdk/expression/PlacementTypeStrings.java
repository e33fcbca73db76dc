/*
 * Supplies the target class and four strings for the imported PlacementType class, each decoded by
 * decodeWithXor from a source string and a context value. decodeWithXor has JJ_LOCK.shuffleChars
 * transform the chars, then XORs every char from index 4 on with one of the first four chars and a
 * multiple of a fixed constant. It returns the result without those four leading chars.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.hyprmx.android.sdk.placement.PlacementType;

public final class PlacementTypeStrings implements AdapterInfoProvider {

	@Override
	public final Class getTargetClass() {
		return PlacementType.class;
	}

	@Override
	public final PlacementInfo getTextHolder() {
		return new TextHolderFour(decodeWithXor("", -TextUtils.indexOf("", '0')).intern());
	}

	@Override
	public final NamePair getStringPair() {
		return new NamePair(decodeWithXor("", AndroidCharacter.getMirror('0') - 47).intern(), decodeWithXor("", Drawable.resolveOpacity(0, 0) + 1).intern());
	}

	@Override
	public final String getPrimaryString() {
		return decodeWithXor("", 1 - KeyEvent.keyCodeFromString("")).intern();
	}

	@Override
	public final String getSecondaryString() {
		return decodeWithXor("", -ImageFormat.getBitsPerPixel(0)).intern();
	}

	private static String decodeWithXor(String subscription, int contextId) {
		char[] chars = subscription != null ? subscription.toCharArray() : (char[]) (Object) subscription;
		synchronized (JJ_LOCK.lock) {
			// decrypt the given string
			char[] output = JJ_LOCK.shuffleChars(3269532511072637235L, chars, contextId);
			JJ_LOCK.index = 4;
			// Char i is combined with key char i%4 and offset i-4, so position 4 uses char 0 and
			// zero times the constant; the compound XOR truncates the long product to a char.
			while (JJ_LOCK.index < output.length) {
				JJ_LOCK.offset = JJ_LOCK.index - 4;
				output[JJ_LOCK.index] ^= (output[JJ_LOCK.index % 4] ^ (3269532511072637235L * JJ_LOCK.offset));
				JJ_LOCK.index = JJ_LOCK.index + 1;
			}
			// create a new string without the four leading key chars
			return new String(output, 4, output.length - 4);
		}
	}
}
