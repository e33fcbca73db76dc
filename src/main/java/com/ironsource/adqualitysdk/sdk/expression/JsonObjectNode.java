/*
 * Turns a map of named child expressions into a JSON object at evaluation time. The constructor
 * copies the map into its own HashMap and passes every key through KeyCodec.decode. evaluate runs
 * each child with the caller's context and scope and stores each result under its key; when
 * JSONObject rejects a value, the error is logged and that key is left out. toString builds its
 * delimiters from the private decryptString helper, and equals and hashCode depend only on the
 * entries map.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectNode extends Expression {

    /**
     * If two source keys decode to the same string, the one iterated last wins, because put
     * replaces the earlier value. Child expressions are stored by reference.
     */
    public JsonObjectNode(Map<String, Expression> map, EvalContext evalcontext) {
        super(evalcontext);
        entries = new HashMap<>();
        String s;
        // put sits in the loop's update clause, so it runs only after the body has assigned s from
        // the iterator.
        for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); entries.put(KeyCodec.decode(s), map.get(s)))
            s = iterator.next();

    }

    @Override
    public final EvalResult evaluate(Context context, Scope scope) {
        // A new JSONObject is built on every call, so repeated evaluations never share output.
        JSONObject jsonobject = new JSONObject();
        for (Iterator<String> iterator = entries.keySet().iterator(); iterator.hasNext();) {
            String s = iterator.next();
            // Children run in HashMap iteration order, not insertion order, so any side effects of
            // the children happen in that order.
            EvalResult evalresult = entries.get(s).execute(context, scope);
            try {
                // org.json rejects non-finite doubles with JSONException, and a null value removes
                // the key instead of storing it.
                jsonobject.put(s, evalresult.getValue());
            } catch (JSONException jsonexception) {
                // The exception is logged with this node's source text, and the loop goes on with
                // the remaining keys.
                Logger.error(scope.getLogTag(), (new StringBuilder()).append(decryptString("", AndroidCharacter.getMirror('0') - 23).intern()).append(getSource()).toString(), jsonexception);
            }
        }

        EvalResult result = new EvalResult(jsonobject);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The length passed to decryptString is the sign of the zoom-controls timeout: -1, 0 or 1.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        builder.append(decryptString("", zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1).intern());
        Iterator<String> iterator = entries.keySet().iterator();
        boolean first = true;
        while (iterator.hasNext()) {
            String s = iterator.next();
            // separator between entries
            if (!first) {
                // For touch slops below 256, the shift yields 0, so the length argument is 2.
                builder.append(decryptString("", (ViewConfiguration.getTouchSlop() >> 8) + 2).intern());
            }
            // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the argument here works out to 1.
            builder.append(decryptString("", -16777215 - Color.rgb(0, 0, 0)).intern());
            builder.append(s);
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so the sign term is 0 and the length is 4.
            builder.append(decryptString("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4).intern());
            // Each value is rendered through its own toString.
            builder.append(entries.get(s));
            first = false;
        }
        // For fade durations under 65536 ms, the shift yields 0, so the length is 1.
        return builder.append(decryptString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1).intern()).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj != null) {
            // Only the exact runtime class counts as a match.
            if (getClass() != obj.getClass())
                return false;
            JsonObjectNode jsonobjectnode = (JsonObjectNode)obj;
            Map<String, Expression> map = entries;
            Map<String, Expression> map1 = jsonobjectnode.entries;
            // A null entries map compares equal only to another null map.
            if (map != null)
                return map.equals(map1);
            return map1 == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same field as equals, so equal nodes hash alike.
        return entries == null ? 0 : entries.hashCode();
    }

    // Decodes an obfuscated string literal (block cipher over char pairs).
    private static String decryptString(String s, int i) {
        char[] ac;
        if (s != null) {
            ac = s.toCharArray();
        } else {
            ac = null;
        }
        String result;
        // SyncState.counter is a shared static index, so the lock has to cover the whole pass.
        synchronized (SyncState.lock) {
            char[] ac1 = new char[ac.length];
            SyncState.counter = 0;
            char[] ac2 = new char[2];
            // Characters are handled two at a time, so the input length must be even.
            while (SyncState.counter < ac.length) {
                ac2[0] = ac[SyncState.counter];
                ac2[1] = ac[SyncState.counter + 1];
                int j = 58224;
                // There are 16 rounds. Each round subtracts from one half a value mixed from the
                // other half, two key chars and the running sum j, and j drops by 40503 per round.
                for (int k = 0; k < 16; k++) {
                    ac2[1] -= ac2[0] + j ^ (ac2[0] << 4) + keyB ^ (ac2[0] >>> 5) + keyA;
                    ac2[0] -= ac2[1] + j ^ (ac2[1] << 4) + keyD ^ (ac2[1] >>> 5) + keyC;
                    j -= 40503;
                }
                ac1[SyncState.counter] = ac2[0];
                ac1[SyncState.counter + 1] = ac2[1];
                SyncState.counter += 2;
            }
            // i sets how many decoded chars end up in the returned string, so it must not exceed
            // the input length.
            result = new String(ac1, 0, i);
        }
        return result;
    }

    private Map<String, Expression> entries;

    /**
     * keyA and keyB feed the update of the second char and keyC and keyD the first, so changing
     * any of them changes every string this helper produces.
     */
    private static char keyA = 41391;
    private static char keyB = 59611;
    private static char keyC = 24941;
    private static char keyD = 44608;

}
