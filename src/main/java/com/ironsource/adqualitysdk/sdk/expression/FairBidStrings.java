/*
 * Supplies the target class and four strings for the imported FairBid class, each decoded by
 * decodeInts from an int array and a requested length, then interned. decodeInts runs a 16-round
 * Feistel network over pairs of ints, taking its round keys from a clone of keyTable. It keeps its
 * working halves and counter in BlockCipher's static fields, so the whole decode runs under
 * BlockCipher.lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.fyber.FairBid;

public final class FairBidStrings implements AdapterInfoProvider {

	private static int[] keyTable = {};

	@Override
	public final Class getTargetClass() {
		return FairBid.class;
	}

	@Override
	public final PlacementInfo getTextHolder() {
		// Color.argb(0, 0, 0, 0) is 0, so 7 chars are kept from the decoded buffer.
		return new TextHolderOne(decodeInts(new int[]{}, Color.argb(0, 0, 0, 0) + 7).intern());
	}

	@Override
	public final NamePair getStringPair() {
		return new NamePair(decodeInts(new int[]{}, Color.alpha(0) + 18).intern(), decodeInts(new int[]{}, 3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
	}

	@Override
	public final String getPrimaryString() {
		return decodeInts(new int[]{}, Color.argb(0, 0, 0, 0) + 17).intern();
	}

	@Override
	public final String getSecondaryString() {
		return decodeInts(new int[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 7).intern();
	}

	// Each pass turns a block of two ints into four chars over 16 rounds
	private static String decodeInts(int[] data, int length) {
		char[] keys = new char[4];
		// Each int yields two chars, so the buffer is twice the array length; because the loop
		// steps two ints at a time, it expects an even number of ints.
		char[] datum = new char[data.length << 1];
		synchronized (BlockCipher.lock) {
			// reverseArray is only ever handed this clone, never keyTable itself.
			int[] sessionKeys = keyTable.clone();
			BlockCipher.lookupCount = 0;
			while (BlockCipher.lookupCount < data.length) {
				// The two ints are split into 16-bit halves and joined again, giving the left and
				// right 32-bit halves of the block.
				keys[0] = (char) (data[BlockCipher.lookupCount] >> 16);
				keys[1] = (char) data[BlockCipher.lookupCount];
				keys[2] = (char) (data[BlockCipher.lookupCount + 1] >> 16);
				keys[3] = (char) data[BlockCipher.lookupCount + 1];
				BlockCipher.lookupIndex = (keys[0] << 16) + keys[1];
				BlockCipher.lookupOffset = (keys[2] << 16) + keys[3];
				BlockCipher.reverseArray(sessionKeys);
				// Each round XORs the left half with the next round key, XORs the transformed left
				// half into the right half, then swaps the halves, using keys 0 to 15 in order.
				for (int idx = 0; idx < 16; idx += 1) {
					BlockCipher.lookupIndex ^= sessionKeys[idx];
					BlockCipher.lookupOffset = BlockCipher.transformBlock(BlockCipher.lookupIndex) ^ BlockCipher.lookupOffset;
					int store = BlockCipher.lookupIndex;
					BlockCipher.lookupIndex = BlockCipher.lookupOffset;
					BlockCipher.lookupOffset = store;
				}
				// Undoes the last round's swap and then XORs the halves with keys 16 and 17, so
				// sessionKeys must hold at least 18 entries.
				int swapStore = BlockCipher.lookupIndex;
				BlockCipher.lookupIndex = BlockCipher.lookupOffset;
				BlockCipher.lookupOffset = swapStore;
				BlockCipher.lookupOffset ^= sessionKeys[16];
				BlockCipher.lookupIndex ^= sessionKeys[17];
				keys[0] = (char) (BlockCipher.lookupIndex >>> 16);
				keys[1] = (char) BlockCipher.lookupIndex;
				keys[2] = (char) (BlockCipher.lookupOffset >>> 16);
				keys[3] = (char) BlockCipher.lookupOffset;
				BlockCipher.reverseArray(sessionKeys);
				// A block that starts at data index k fills datum positions 2k to 2k+3; for
				// example, k=2 fills positions 4 to 7.
				datum[BlockCipher.lookupCount << 1] = keys[0];
				datum[(BlockCipher.lookupCount << 1) + 1] = keys[1];
				datum[(BlockCipher.lookupCount << 1) + 2] = keys[2];
				datum[(BlockCipher.lookupCount << 1) + 3] = keys[3];
				BlockCipher.lookupCount += 2;
			}
		}
		// Only the first length chars are returned, which drops any padding from the last block; a
		// length above twice the array size throws.
		return new String(datum, 0, length);
	}
}
