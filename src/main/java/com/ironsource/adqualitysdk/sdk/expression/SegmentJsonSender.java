/*
 * Turns an ISAdQualitySegment into a JSONObject and hands it to an AdController under a key
 * produced by decode. toJson starts from the segment's custom data and adds each standard field
 * only when it is set: a non-empty name or gender, an age or level other than -1, a non-null
 * paying flag, and a creation date other than 0. Every key string is built by decode at the moment
 * it is needed.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentJsonSender {
    private static long decodeKey = -3792690554567955730L;
    private final AdController sender;

    public SegmentJsonSender(final AdController sender) {
        this.sender = sender;
    }

    public final void sendSegment(final ISAdQualitySegment segment) {
        // The payload is built fresh on each call, and the target key is interned so repeated
        // sends share one String.
        sender.send(decode("", 59611 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), toJson(segment));
    }

    private static JSONObject toJson(final ISAdQualitySegment segment) {
        // Standard fields put below replace any custom entry that already has the same key.
        final JSONObject jsonObject = new JSONObject(segment.getCustomData());

        try {
            if (!TextUtils.isEmpty(segment.getName())) {
                jsonObject.put(decode("", 8369 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), segment.getName());
            }

            // An age of -1 counts as unset, so it is never sent.
            if (segment.getAge() != -1) {
                jsonObject.put(decode("", MotionEvent.axisFromString("") + 54578).intern(), segment.getAge());
            }

            if (!TextUtils.isEmpty(segment.getGender())) {
                jsonObject.put(decode("", 24683 - TextUtils.indexOf("", "", 0, 0)).intern(), segment.getGender());
            }

            // An unset level is likewise -1 and is left out.
            if (segment.getLevel() != -1) {
                jsonObject.put(decode("", 4327 - View.resolveSizeAndState(0, 0, 0)).intern(), segment.getLevel());
            }

            if (segment.getIsPaying() != null) {
                // The value from get() is stored, not the holder object itself.
                jsonObject.put(decode("", 51538 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), segment.getIsPaying().get());
            }

            // A creation date of 0 counts as no date and is omitted.
            if (segment.getUserCreationDate() != 0) {
                jsonObject.put(decode("", 36739 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), segment.getUserCreationDate());
            }
        } catch (JSONException e) {
            // a failed field ends the filling; what was added so far is still returned
        }

        return jsonObject;
    }

    // Decodes an obfuscated string constant
    private static String decode(String input, int step){
        // The cursor and bound are static DecodeState fields, so the lock keeps calls from sharing
        // a loop position. Each output character is the input character XOR (index times step) XOR
        // decodeKey, cut to 16 bits. For example, at index 2 with step 10 the character is XORed
        // with 20 and with the low 16 bits of decodeKey.
        char[] chars=null;if(input!=null){chars=input.toCharArray();}synchronized(DecodeState.lock){DecodeState.cursor=step;char[] result=new char[chars.length];DecodeState.bound=0;while(DecodeState.bound<chars.length){result[DecodeState.bound]=(char) (chars[DecodeState.bound]^DecodeState.bound*DecodeState.cursor^decodeKey);DecodeState.bound++;}return new String(result);}
    }
}
