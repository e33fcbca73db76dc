/*
 * Builds a JSONObject of network and device facts, with keys produced at runtime by two private
 * string decoders. collectInfo always writes the network state from the NetworkStatus given to the
 * constructor. Only when its emulator flag is true does it add time zone, build, memory, storage
 * and rooted values, then pass the same object to AppInfo and HitTest helpers that append more.
 * decryptXtea and decode each hold a lock on a shared helper object while they use its static
 * scratch fields, so concurrent callers wait on those locks.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoBuilder {

    private Context mContext;
    private NetworkStatus mNetworkStatus;

    public DeviceInfoBuilder(Context context, NetworkStatus networkStatus) {
        mContext = context;
        mNetworkStatus = networkStatus;
        new ContextBinder(context);
    }

    /**
     * Returns the filled object. emulator decides whether anything beyond the network fields is
     * added, rooted becomes its own key, and debug reaches only HitTest.addDeviceD. Any failing
     * put throws JSONException.
     */
    public JSONObject collectInfo(JSONObject deviceInfoObject, boolean rooted, boolean emulator, boolean debug) throws JSONException {

        // A null input is treated as an empty object, so the result always holds at least the
        // network-enabled key.
        if (deviceInfoObject == null)
            deviceInfoObject = new JSONObject();

        // Work continues on the object returned by JsonUtils.copyJson, and that object, not the
        // argument, is what the method returns.
        deviceInfoObject = JsonUtils.copyJson(deviceInfoObject);

        deviceInfoObject.put(decryptXtea(xteaData0, (android.os.Process.myTid() >> 22) + 6).intern(), mNetworkStatus.isEnabled());

        String networkName = mNetworkStatus.getName();
        // TextUtils.isEmpty is true for both a null name and an empty one, so in either case the
        // name key is left out rather than stored empty.
        if (!TextUtils.isEmpty(networkName)) {
            deviceInfoObject.put(decryptXtea(xteaData0, KeyEvent.normalizeMetaState(0) + 4).intern(), networkName);
            int i = cursor + 29;
            auxCursor = i % 128;
            int i1 = i % 2;
        }

        // Every write from here to the end of the block, including the helper calls, happens only
        // when emulator is true.
        if (emulator) {
            int i = auxCursor + 97;
            cursor = i % 128;
            int i1 = i % 2;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            deviceInfoObject.put(decryptXtea(xteaData1, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3).intern(), mNetworkStatus.getText());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            deviceInfoObject.put(decode(3 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 294, "", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2, true).intern(), mNetworkStatus.getLabel());
            float minVolume = AudioTrack.getMinVolume();
            String timeZoneKey = decode(2 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Gravity.getAbsoluteGravity(0, 0) + 305, "", 2 - (android.os.Process.myPid() >> 22), false).intern();
            double rawOffset = Calendar.getInstance().getTimeZone().getRawOffset();
            // Dividing by 3,600,000 ms per hour stores the standard offset as hours in a double,
            // without any daylight-saving shift. For example, 19,800,000 ms becomes 5.5 and
            // -18,000,000 ms becomes -5.0.
            deviceInfoObject.put(timeZoneKey, rawOffset / 3.6E06);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            deviceInfoObject.put(decode(4 - TextUtils.indexOf("", '0', 0, 0), AndroidCharacter.getMirror('0') + 243, "", (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3, false).intern(), IronSourceAdQuality.getSDKVersion());
            deviceInfoObject.put(decryptXtea(xteaData0, Color.alpha(0) + 1).intern(), AppInfo.getVersionCode());
            deviceInfoObject.put(decryptXtea(xteaData0, TextUtils.indexOf("", '0') + 6).intern(), Build.MODEL);
            long elapsedRealtime1 = SystemClock.elapsedRealtime();
            deviceInfoObject.put(decode((elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 11, 293 - TextUtils.indexOf("", "", 0, 0), "", 3 - KeyEvent.keyCodeFromString(""), false).intern(), Build.MANUFACTURER);

            deviceInfoObject.put(decode(8 - Color.green(0), 294 - (ViewConfiguration.getTouchSlop() >> 8), "", Color.red(0) + 5, true).intern(), decode(7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), MotionEvent.axisFromString("") + 292, "", TextUtils.indexOf("", "", 0) + 2, false).intern());
            long uptimeMillis = SystemClock.uptimeMillis();
            deviceInfoObject.put(decryptXtea(xteaData2, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2).intern(), HitTest.getMaxMemory());
            deviceInfoObject.put(decryptXtea(xteaData0, 2 - TextUtils.getTrimmedLength("")).intern(), HitTest.getAvailableStorageBytes(mContext));

            // These helpers receive the same object and add their own keys, so a key they write
            // with a name already used above replaces the earlier value.
            AppInfo.addAppInfo(mContext, deviceInfoObject);
            HitTest.addDeviceC(mContext, deviceInfoObject);
            HitTest.addDeviceD(mContext, deviceInfoObject, debug);
            HitTest.addDeviceE(deviceInfoObject);
            HitTest.addDeviceF(deviceInfoObject);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            deviceInfoObject.put(decode((android.os.Process.myPid() >> 22) + 4, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 296, "", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), false).intern(), rooted);

            HitTest.addDeviceG(mContext, deviceInfoObject);
            HitTest.addDeviceH(mContext, deviceInfoObject);
            HitTest.addDeviceI(deviceInfoObject);
        }

        return deviceInfoObject;
    }

    /**
     * Returns the NetworkStatus given to the constructor; the counter updates touch only the
     * static cursor fields.
     */
    public final NetworkStatus getNetworkStatus() {
        int i = auxCursor + 115;
        cursor = i % 128;
        NetworkStatus status;
        if (i % 2 != 0) {
            status = mNetworkStatus;
            int length = ((Object[]) null).length;
        } else {
            status = mNetworkStatus;
        }
        int i1 = cursor + 5;
        auxCursor = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 83 / 0;
            return status;
        }
        return status;
    }

    private static int auxCursor = 1;
    private static int cursor;
    private static int[] keys = {};
    private static int xorKey = 186;
    private static int[] xteaData0 = {};
    private static int[] xteaData1 = {563670776, 1533245243};
    private static int[] xteaData2 = {1366587621, -2049840014};

    // Decrypts a string packed into pairs of ints with a 16-round Feistel cipher keyed by the key schedule in keys.
    private static String decryptXtea(int[] intData, int strLen) {

        // IntUtils.lookupCount, lookupIndex and lookupOffset are shared static fields, so the
        // whole decryption holds IntUtils.lock to keep another thread from overwriting them
        // mid-block.
        synchronized (IntUtils.lock){
            // Working on a clone lets reverseArray flip the schedule in place without changing
            // keys for later calls. The rounds read entries 0 to 17, so keys needs at least 18
            // entries.
            int[] xteaKey = keys.clone();
            IntUtils.lookupCount = 0;
            char[] xteaBuffer = new char[4];
            char[] decodedValue = new char[intData.length<<1];

            while (IntUtils.lookupCount < intData.length) {
                // Each block is two ints split into four 16-bit chars and then rejoined. Because
                // char is unsigned, (hi << 16) + lo rebuilds the int exactly: -1 gives 0xFFFF and
                // 0xFFFF, and 0xFFFF0000 + 0xFFFF is -1 again.
                xteaBuffer[0] = (char) (intData[IntUtils.lookupCount] >> 16);
                xteaBuffer[1] = (char) intData[IntUtils.lookupCount];
                xteaBuffer[2] = (char) (intData[IntUtils.lookupCount + 1] >> 16);
                xteaBuffer[3] = (char) intData[IntUtils.lookupCount + 1];

                IntUtils.lookupIndex = (xteaBuffer[0] << 16) + xteaBuffer[1];
                IntUtils.lookupOffset = (xteaBuffer[2] << 16) + xteaBuffer[3];

                // Reversing before the rounds and again after the block means each block applies
                // the schedule in reverse order, and the clone returns to its starting order for
                // the next block.
                IntUtils.reverseArray(xteaKey);
                int i = 0;
                while (i < 16) {
                    // Each round mixes key i into the left half, passes it through
                    // IntUtils.transformBlock, XORs the result into the right half, then swaps the
                    // halves.
                    IntUtils.lookupOffset = IntUtils.transformBlock(IntUtils.lookupIndex ^= xteaKey[i]) ^ IntUtils.lookupOffset;
                    int swap = IntUtils.lookupIndex;
                    IntUtils.lookupIndex = IntUtils.lookupOffset;
                    IntUtils.lookupOffset = swap;
                    i++;
                }

                // This swap undoes the last round's exchange, and then keys 16 and 17 are XORed
                // into the halves as a final step.
                int swap = IntUtils.lookupIndex;
                IntUtils.lookupIndex = IntUtils.lookupOffset;
                IntUtils.lookupOffset = swap;
                IntUtils.lookupOffset = swap ^ xteaKey[16];
                IntUtils.lookupIndex ^= xteaKey[17];
                int n = IntUtils.lookupIndex;
                int n1 = IntUtils.lookupOffset;
                xteaBuffer[0] = (char) (IntUtils.lookupIndex >>> 16);
                xteaBuffer[1] = (char) IntUtils.lookupIndex;
                xteaBuffer[2] = (char) (IntUtils.lookupOffset >>> 16);
                xteaBuffer[3] = (char) IntUtils.lookupOffset;

                IntUtils.reverseArray(xteaKey);
                // Block k, with lookupCount 2k, fills chars 4k to 4k+3, two chars per input int,
                // so intData must have an even length.
                decodedValue[IntUtils.lookupCount<<1] = xteaBuffer[0];
                decodedValue[(IntUtils.lookupCount<<1)+1] = xteaBuffer[1];
                decodedValue[(IntUtils.lookupCount<<1)+2] = xteaBuffer[2];
                decodedValue[(IntUtils.lookupCount<<1)+3] = xteaBuffer[3];

                IntUtils.lookupCount+=2;
            }

            // Only the first strLen chars are kept, so strLen must be at most twice
            // intData.length.
            return new String(decodedValue, 0, strLen);
        }
    }


    // Decodes an obfuscated string: shifts every char, rotates the result by direction and optionally reverses it.
    private static String decode(int length, int shift, String dataString, int direction, boolean reverse) {
        synchronized (SharedScratch.lock) {
            // dataString must supply at least length chars; a null string leaves dataArray null,
            // which works only when length is zero.
            char[] dataArray = dataString != null ? dataString.toCharArray() : null;
            char[] resultChars = new char[length];
            SharedScratch.scratchB = 0;
            while (SharedScratch.scratchB < length) {
                SharedScratch.scratchA = dataArray[SharedScratch.scratchB];
                // Each output char is the input char plus shift minus xorKey, in 16-bit char
                // arithmetic; for example, 65 + 300 - 186 gives 179.
                resultChars[SharedScratch.scratchB] = (char) (SharedScratch.scratchA + shift);
                resultChars[SharedScratch.scratchB] -= xorKey;
                SharedScratch.scratchB++;
            }

            // Rotates left by direction: with length 5 and direction 2, abcde becomes cdeab.
            // direction must not exceed length or arraycopy throws, and zero or less keeps the
            // order.
            if (direction > 0) {
                SharedScratch.scratchC = direction;
                char[] temp = new char[length];
                System.arraycopy(resultChars, 0, temp, 0, length);
                System.arraycopy(temp, 0, resultChars, length - SharedScratch.scratchC, SharedScratch.scratchC);
                System.arraycopy(temp, SharedScratch.scratchC, resultChars, 0, length - SharedScratch.scratchC);
            }

            // Reversal runs after the rotation, so cdeab would end as baedc.
            if (reverse) {
                char[] temp = new char[length];
                SharedScratch.scratchB = 0;
                while (SharedScratch.scratchB < length) {
                    temp[SharedScratch.scratchB] = resultChars[length - SharedScratch.scratchB - 1];
                    SharedScratch.scratchB++;
                }
                resultChars = temp;
            }

            return new String(resultChars);
        }
    }
}
