/*
 * Bridges the Five ad SDK into the expression layer. resolveClass maps a name string to one of the
 * SDK's classes, and buildHandlers returns a table from name strings to Handler objects, each
 * doing one SDK read or write on its positional arguments. Every name compared or used as a key is
 * built at run time by decodeKey or decodeChars from parameters and the static tables in this
 * class. Both decoders keep their working values in static fields of ByteDecoderState or
 * CharDecoderState and hold that class's lock while doing so, so calls to the same decoder run one
 * at a time.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FiveAdAdapter extends AdBridgeHandlerBase
{
    /**
     * Table that decodeKey reads entries from only when encodedBytes is null; otherwise it is
     * never touched.
     */
    private static short[] encodedShorts;
    /**
     * Base index added to every position passed to decodeKey, so call sites give positions
     * relative to this value rather than absolute indexes.
     */
    private static int dataOffset = 1761277668;
    /**
     * Added to decodeKey's firstChar argument to form the first output char, which is never read
     * from a table.
     */
    private static int charBase = -1230943768;
    /**
     * Subtracted from every char decodeChars produces, on top of its per-call shift argument.
     */
    private static int charShift = 23;
    /**
     * Added to decodeKey's lengthSeed; a sum of exactly -1 switches decodeKey to reading the
     * length from the table instead.
     */
    private static int lengthBias = 34;
    /**
     * Preferred table for decodeKey: whenever this is non-null its entries are read as signed
     * bytes and encodedShorts is ignored.
     */
    private static byte[] encodedBytes = {};

	/**
	 * Passes the network name unchanged to the base class; the constructor holds no other state.
	 */
	public FiveAdAdapter(final String adNetworkName) {
		super(adNetworkName);
	}
	
    /**
     * Reads the version from the linked Five SDK on each call, so it always reflects the library
     * actually on the classpath.
     */
    @Override
	public final String getSdkVersion() {
		return FiveAd.getSdkSemanticVersion();
	}
	
    /**
     * Two-stage lookup: the first switch turns the name into an index s, and the second turns s
     * into a class literal, returning null for any name not recognised.
     */
    @Override
	final Class resolveClass(final String name) {
        int s;

        // The hashCode switch only narrows the candidates; each case still runs equals against the
        // decoded string, so a different name with a colliding hash gets s = -1 instead of a wrong
        // class.
        switch (name.hashCode()) {
            case -962125644:
                // The decode arguments mix constants with Android framework calls; changing any
                // term changes the decoded string and silently breaks the match for this case.
                if (name.equals(decodeKey((short) (TextUtils.indexOf("", '0', 0) + 22),
                        (ViewConfiguration.getTapTimeout() >> 16) - 35,
                        ExpandableListView.getPackedPositionChild(0L) - 1761277540,
                        (byte) (-99 - TextUtils.indexOf("", '0', 0, 0)),
                        1230943838 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    s = 12;
                } else {
                    s = -1;
                }
                break;

            case -939888073:
                if (name.equals(decodeKey((short) (View.getDefaultSize(0, 0) + 126),
                        (ViewConfiguration.getEdgeSlop() >> 16) - 35,
                        (ViewConfiguration.getScrollBarSize() >> 8) - 1761277668,
                        (byte) (112 - TextUtils.lastIndexOf("", '0', 0)),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1230943838).intern())) {
                    s = 2;
                } else {
                    s = -1;
                }
                break;

            case -853874964:
                if (name.equals(decodeKey((short) (View.resolveSize(0, 0) + 86), -36 - TextUtils.indexOf("", '0', 0, 0),
                        -1761277573 - AndroidCharacter.getMirror('0'), (byte) Color.green(0),
                        1230943838 - View.resolveSize(0, 0)).intern())) {
                    s = 5;
                } else {
                    s = -1;
                }
                break;

            case -624329424:
                if (name.equals(decodeChars(17 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 124,
                        "",
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6, true).intern())) {
                    s = 3;
                } else {
                    s = -1;
                }
                break;

            // Several cases feed a sign comparison (x < 0 ? -1 : x == 0 ? 0 : 1) into a decode
            // argument, so that argument moves by exactly one depending on the sign of the value
            // read at run time.
            case -189625759: {
                short mask = (short) (76 - (android.os.Process.myTid() >> 22));
                int length = (ViewConfiguration.getPressedStateDuration() >> 16) - 35;
                int position = -1761277594 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                byte key = (byte) (109 - TextUtils.getOffsetBefore("", 0));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // intern() only returns a canonical instance; the comparison is still equals, so
                // interning affects memory reuse, not the result.
                if (name.equals(decodeKey(mask, length, position, key,
                        1230943839 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                    s = 7;
                } else {
                    s = -1;
                }
                break;
            }

            case -6611420: {
                short mask = (short) (78 - MotionEvent.axisFromString(""));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (name.equals(decodeKey(mask,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 36,
                        TextUtils.indexOf("", "") - 1761277609, (byte) (8 - MotionEvent.axisFromString("")),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1230943838).intern())) {
                    s = 6;
                } else {
                    s = -1;
                }
                break;
            }

            case 636996201: {
                int length = 13 - TextUtils.indexOf("", '0', 0);
                int shift = 122 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                if (name.equals(decodeChars(length, shift,
                        "",
                        5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), true).intern())) {
                    s = 8;
                } else {
                    s = -1;
                }
                break;
            }

            case 890103511: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float pointLength = PointF.length(0.0F, 0.0F);
                if (name.equals(decodeKey((short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                        - 18), -35 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                        (KeyEvent.getMaxKeyCode() >> 16) - 1761277656, (byte) (TextUtils.lastIndexOf("", '0') - 85),
                        1230943867 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    s = 4;
                } else {
                    s = -1;
                }
                break;
            }

            case 1252059573: {
                short mask = (short) (-51 - (ViewConfiguration.getTouchSlop() >> 8));
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                long otherGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
                int length = (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) - 35;
                int position = (otherGroupPosition < 0L ? -1 : otherGroupPosition == 0L ? 0 : 1) - 1761277576;
                byte key = (byte) (7 - Color.alpha(0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (name.equals(decodeKey(mask, length, position, key,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1230943837)
                        .intern())) {
                    s = 9;
                } else {
                    s = -1;
                }
                break;
            }

            case 1508614908:
                if (name.equals(decodeChars(11 - (KeyEvent.getMaxKeyCode() >> 16), (android.os.Process.myTid() >> 22) + 120,
                        "",
                        (ViewConfiguration.getTapTimeout() >> 16) + 3, true).intern())) {
                    s = 10;
                } else {
                    s = -1;
                }
                break;

            case 1835584239: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                short mask = (short) (12
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                int length = (KeyEvent.getMaxKeyCode() >> 16) - 35;
                int position = (ViewConfiguration.getEdgeSlop() >> 16) - 1761277559;
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                if (name.equals(decodeKey(mask, length, position,
                        (byte) ((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 58),
                        1214166622 - Color.rgb(0, 0, 0)).intern())) {
                    s = 11;
                } else {
                    s = -1;
                }
                break;
            }

            case 1942443945:
                if (name.equals(decodeChars(TextUtils.indexOf("", '0', 0) + 13, 125 - (byte) KeyEvent.getModifierMetaStateMask(),
                        "",
                        9 - (ViewConfiguration.getScrollBarSize() >> 8), true).intern())) {
                    s = 1;
                } else {
                    s = -1;
                }
                break;

            case 2104624789: {
                int length = Color.green(0) + 6;
                int shift = TextUtils.indexOf("", "", 0) + 116;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Unlike the other decodeChars calls here, this one passes reverse as false, so
                // the shifted and possibly rotated chars are used in their original order.
                if (name.equals(decodeChars(length, shift, "",
                        currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1, false).intern())) {
                    s = 0;
                } else {
                    s = -1;
                }
                break;
            }

            default:
                s = -1;
                break;
        }

        // Cases 3 and 4 both return FiveAdCustomLayout, so two distinct names resolve to the same
        // class; s = -1 matches no case and reaches the final return null.
        switch (s) {
            case 0:
               return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
        }

        return null;
	}
	
    /**
     * Builds a new HashMap on every call, so each caller owns its map and changes to it do not
     * affect later calls.
     */
    @Override
	final Map<String, Handler> buildHandlers() {
        final Map<String, Handler> mHandlers = new HashMap<>();
        short appIdMask = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 109);
        // Each key is decoded once while the map is built; if two decoded keys were equal, the
        // later put would silently replace the earlier handler.
        mHandlers.put(decodeKey(appIdMask, TextUtils.indexOf("", '0', 0, 0) - 34,
                (ViewConfiguration.getLongPressTimeout() >> 16) - 1761277518,
                (byte) (117 - ExpandableListView.getPackedPositionGroup(0L)),
                TextUtils.indexOf("", '0', 0, 0) + 1230943872).intern(), new Handler() {
            @Override
            public final Object invoke(final List<Object> arguments, final AdContext context) {
                return getAppId((FiveAdConfig) arguments.get(0));
            }
        });
        // These locals only split the decode arguments out of the call; they are evaluated in the
        // same order as the inline forms used elsewhere.
        short slotIdMask = (short) (ExpandableListView.getPackedPositionChild(0L) - 75);
        int slotIdLength = -35 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int slotIdPosition = -1761277498 - Color.alpha(0);
        byte slotIdKey = (byte) (-21 - (ViewConfiguration.getEdgeSlop() >> 16));
        long elapsedRealtime = SystemClock.elapsedRealtime();
		mHandlers.put(decodeKey(slotIdMask, slotIdLength, slotIdPosition, slotIdKey,
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1230943870).intern(), new Handler() {
			@Override
			public final Object invoke(List<Object> arguments, AdContext context) {
				return getSlotId((FiveAdInterface) arguments.get(0));
			}
		});
		// Decoded with reverse false, like the FiveAd case in resolveClass.
		mHandlers.put(decodeChars((ViewConfiguration.getPressedStateDuration() >> 16) + 21,
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 121,
                "",
                2 - TextUtils.lastIndexOf("", '0', 0, 0), false).intern(), new Handler() {
			@Override
			public final Object invoke(List<Object> arguments, AdContext context) {
				return getFiveAdTag((FiveAdInterface) arguments.get(0));
			}
		});
        mHandlers.put(decodeKey((short) (-56 - ExpandableListView.getPackedPositionType(0L)),
                -35 - (ViewConfiguration.getLongPressTimeout() >> 16), MotionEvent.axisFromString("") - 1761277473,
                (byte) (-110 - View.MeasureSpec.getMode(0)), 1230943871 - TextUtils.getOffsetAfter("", 0)).intern(),
                new Handler() {
            @Override
            public final Object invoke(List<Object> arguments, AdContext context) {
                return getCreativeType((FiveAdInterface) arguments.get(0));
            }
        });
        mHandlers.put(decodeChars(29 - (ViewConfiguration.getEdgeSlop() >> 16), 122 - KeyEvent.getDeadChar(0, 0),
                "",
                8 - TextUtils.getCapsMode("", 0, 0), true).intern(), new Handler() {
            @Override
            public final Object invoke(final List<Object> arguments, final AdContext context) {
                return getAdParameter((FiveAdInterface) arguments.get(0));
            }
        });
        short listenerMask = (short) (Color.argb(0, 0, 0, 0) + 90);
        int listenerLength = -35 - KeyEvent.keyCodeFromString("");
        int listenerPosition = TextUtils.indexOf("", '0') - 1761277443;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
		mHandlers.put(decodeKey(listenerMask, listenerLength, listenerPosition,
                (byte) (-125 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1230943870).intern(),
                new Handler() {
			@Override
			public final Object invoke(final List<Object> arguments, final AdContext context) {
				return getListener((FiveAdInterface) arguments.get(0));
			}
		});
		mHandlers.put(decodeChars((android.os.Process.myPid() >> 22) + 26, ExpandableListView.getPackedPositionGroup(0L) + 124,
                "",
                11 - TextUtils.indexOf("", ""), true).intern(), new Handler() {
			// Setter handlers need a second argument and always return null, so the caller gets no
			// result from them.
			@Override
			public final Object invoke(final List<Object> arguments, final AdContext context) {
				setListener((FiveAdInterface) arguments.get(0), (FiveAdListener) arguments.get(1));
				return null;
			}
		});
        short singletonMask = (short) (ExpandableListView.getPackedPositionChild(0L) + 57);
        int singletonLength = -36 - MotionEvent.axisFromString("");
        float maxVolume = AudioTrack.getMaxVolume();
        mHandlers.put(decodeKey(singletonMask, singletonLength, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1761277419,
                (byte) (ExpandableListView.getPackedPositionType(0L) + 86), KeyEvent.keyCodeFromString("") + 1230943871)
                .intern(), new Handler() {
            // Ignores both arguments and context entirely; it returns the SDK's process-wide
            // FiveAd instance.
            @Override
            public final Object invoke(final List<Object> arguments, final AdContext context) {
                return getSingleton();
            }
        });
        short advertiserNameMask = (short) (-12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int advertiserNameLength = 13 - AndroidCharacter.getMirror('0');
        int advertiserNamePosition = -1761277400 - ExpandableListView.getPackedPositionType(0L);
        byte advertiserNameKey = (byte) (99 - TextUtils.indexOf("", ""));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        mHandlers.put(decodeKey(advertiserNameMask, advertiserNameLength, advertiserNamePosition, advertiserNameKey,
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1230943872).intern(),
                new Handler() {
            @Override
            public final Object invoke(final List<Object> arguments, final AdContext context) {
                // The only handler besides the app id one whose first argument is not
                // FiveAdInterface; it must be a FiveAdCustomLayout.
                return getAdvertiserName((FiveAdCustomLayout) arguments.get(0));
            }
        });
        mHandlers.put(decodeKey((short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 42), -35 - Color.green(0),
                (android.os.Process.myPid() >> 22) - 1761277365, (byte) (113 - View.combineMeasuredStates(0, 0)),
                (ViewConfiguration.getScrollBarSize() >> 8) + 1230943883).intern(), new Handler() {
            @Override
            public final Object invoke(final List<Object> arguments, final AdContext context) {
                setLoadListener((FiveAdInterface) arguments.get(0), (FiveAdLoadListener) arguments.get(1));
                return null;
            }
        });
        mHandlers.put(decodeKey((short) (-118 - TextUtils.indexOf("", '0', 0, 0)),
                -35 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                -1761277350 - (ViewConfiguration.getTouchSlop() >> 8),
                (byte) (47 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1230943883).intern(), new Handler() {
            @Override
            public final Object invoke(final List<Object> arguments, final AdContext context) {
                setViewEventListener((FiveAdInterface) arguments.get(0), (FiveAdViewEventListener) arguments.get(1));
                return null;
            }
        });
		// Returns thirteen entries unless decoded keys collide.
		return mHandlers;
	}

    // Decodes a string from the encoded tables, walking backwards and adding each xor-masked delta to the previous char.
    private static String decodeKey(final short mask, final int lengthSeed, final int position, final byte key, final int firstChar) {
        // Declared outside the lock so the string is built under the lock and returned after it is
        // released.
        String result;
        // Position, key and the previous char live in shared static fields, so two decodes without
        // this lock would corrupt each other's walk through the table.
        synchronized (ByteDecoderState.lock) {
            final StringBuilder sb = new StringBuilder();
            // For example, a lengthSeed of -35 with lengthBias 34 gives -1, which selects the
            // stored-length path below.
            int length = lengthSeed + lengthBias;
            final boolean lengthStored = length == -1;
            if (lengthStored) {
                // The stored length is read as a signed byte or short and then shifted by
                // lengthBias, matching whichever table is in use.
                if (encodedBytes != null) {
                    length = (byte) (encodedBytes[dataOffset + position] + lengthBias);
                } else {
                    length = (short) (encodedShorts[dataOffset + position] + lengthBias);
                }
            }
            // A length of zero or below skips decoding entirely and yields an empty string.
            if (length > 0) {
                // The first char does not come from the table, so only length-1 entries are read,
                // the last sitting at start + length - 2; a stored length adds one to skip its own
                // entry.
                ByteDecoderState.position = position + length - 2 + dataOffset + (lengthStored ? 1 : 0);
                ByteDecoderState.key = key;
                // The first char comes from the arguments alone; only later chars are read from
                // the table.
                ByteDecoderState.current = (char) (firstChar + charBase);
                sb.append(ByteDecoderState.current);
                ByteDecoderState.previous = ByteDecoderState.current;
                ByteDecoderState.index = 1;
                // Walks backwards through the table, decrementing the position after each read, so
                // entries are consumed from the highest index down.
                while (ByteDecoderState.index < length) {
                    if (encodedBytes != null) {
                        byte value = encodedBytes[ByteDecoderState.position--];
                        // The entry plus mask is truncated to a byte before the xor, and the sum
                        // with the previous char wraps modulo 65536 when cast to char, so each
                        // char is a delta on the one before.
                        ByteDecoderState.current = (char) (ByteDecoderState.previous + ((byte) (value + mask) ^ ByteDecoderState.key));
                    } else {
                        short value = encodedShorts[ByteDecoderState.position--];
                        ByteDecoderState.current = (char) (ByteDecoderState.previous + ((short) (value + mask) ^ ByteDecoderState.key));
                    }
                    sb.append(ByteDecoderState.current);
                    ByteDecoderState.previous = ByteDecoderState.current;
                    ByteDecoderState.index++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    // Decodes a string by shifting each char, then optionally rotating and reversing the result.
    private static String decodeChars(final int length, final int shift, final String source, final int rotation, final boolean reverse) {
        char[] chars = source != null ? source.toCharArray() : null;
        String result;
        synchronized (CharDecoderState.lock) {
            // Output size comes from the length argument, not from the source string, and each
            // output char uses the source char at the same index.
            char[] decoded = new char[length];
            CharDecoderState.index = 0;
            while (CharDecoderState.index < length) {
                CharDecoderState.current = chars[CharDecoderState.index];
                // The net change per char is shift minus charShift; for example a shift of 30 nets
                // +7, turning 'a' into 'h', with wraparound modulo 65536 from the char cast.
                decoded[CharDecoderState.index] = (char) (CharDecoderState.current + shift);
                decoded[CharDecoderState.index] -= charShift;
                CharDecoderState.index++;
            }
            // A rotation of zero or below leaves the order unchanged; a rotation larger than
            // length makes System.arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                CharDecoderState.rotation = rotation;
                // A copy is needed because the two arraycopy calls below would otherwise overwrite
                // chars of decoded that they still have to read.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Moves the first rotation chars to the end and the rest to the front, a left
                // rotation: "abcde" with rotation 2 becomes "cdeab".
                System.arraycopy(copy, 0, decoded, length - CharDecoderState.rotation, CharDecoderState.rotation);
                System.arraycopy(copy, CharDecoderState.rotation, decoded, 0, length - CharDecoderState.rotation);
            }
            // Reversal runs after rotation and the order matters: "abcde" rotated by 2 and then
            // reversed is "baedc", while reversing first and then rotating would give "cbaed".
            if (reverse) {
                char[] reversed = new char[length];
                CharDecoderState.index = 0;
                while (CharDecoderState.index < length) {
                    reversed[CharDecoderState.index] = decoded[length - CharDecoderState.index - 1];
                    CharDecoderState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }
	
	/**
	 * Reads the public appId field directly instead of calling a getter, so the handler sees
	 * whatever value the config object currently holds.
	 */
	private static String getAppId(FiveAdConfig config) {
		return config.appId;
	}

    private static String getSlotId(FiveAdInterface adInterface) {
        return adInterface.getSlotId();
    }
	
	private static String getFiveAdTag(FiveAdInterface adInterface) {
		return adInterface.getFiveAdTag();
	}

    private static CreativeType getCreativeType(FiveAdInterface adInterface) {
        return adInterface.getCreativeType();
    }

    private static String getAdParameter(FiveAdInterface adInterface) {
        return adInterface.getAdParameter();
    }
	
	private static FiveAdListener getListener(FiveAdInterface adInterface) {
		return adInterface.getListener();
	}
	
	/**
	 * Replaces any listener already set on the ad object; getListener afterwards returns this one.
	 */
	private static void setListener(FiveAdInterface adInterface, FiveAdListener listener) {
		adInterface.setListener(listener);
	}

    /**
     * Static access with no arguments, which is why its handler ignores the argument list.
     */
    private static FiveAd getSingleton() {
        return FiveAd.getSingleton();
    }

    private static String getAdvertiserName(FiveAdCustomLayout customLayout) {
        return customLayout.getAdvertiserName();
    }

    private static void setViewEventListener(FiveAdInterface adInterface, FiveAdViewEventListener listener) {
        adInterface.setViewEventListener(listener);
    }

    private static void setLoadListener(FiveAdInterface adInterface, FiveAdLoadListener listener) {
        adInterface.setLoadListener(listener);
    }
}
