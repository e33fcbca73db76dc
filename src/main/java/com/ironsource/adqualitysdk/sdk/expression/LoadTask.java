/*
 * Background step of a load started by AdLoader.fetch. doInBackground unpacks the callback and
 * provider and calls runLoad. When the receiver reports no connection, a LoadCallback is
 * registered so the same request is fetched again later. Otherwise the provider's response is
 * logged and posted as a ResultTask, or a null response is posted as a DecodeTask. Exceptions are
 * reported straight to the callback on the background thread.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewConfiguration;

final class LoadTask extends AsyncTask<Object, Object, Object> {
    private static int stateIndex;
    private static int counter = 1;
    private static int[] keyTable = {};
    /**
     * LoadCallback reaches the receiver and fetch through this field.
     */
    final AdLoader loader;

    LoadTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        int next = stateIndex + 25;
        counter = next % 128;
        runLoad((ResponseCallback) params[0], (AdLoader.ResponseProvider) params[1]);
        int after = stateIndex + 119;
        counter = after % 128;
        return null;
    }

    private void runLoad(ResponseCallback request, AdLoader.ResponseProvider responseProvider) {
        int next = counter + 49;
        stateIndex = next % 128;
        boolean connected;
        if (next % 2 == 0) {
            connected = loader.connectivity.isConnected();
        } else {
            connected = loader.connectivity.isConnected();
            ((LoadTask) null).hashCode();
        }
        // Offline requests are neither failed nor dropped: a listener is added and the request is
        // re-sent through fetch when the receiver calls onComplete.
        if (!connected) {
            // Not connected yet: retry once the receiver reports back.
            loadWhenConnected(request, responseProvider);
            int after = stateIndex + 115;
            counter = after % 128;
            if (after % 2 == 0) {
                ((LoadTask) null).hashCode();
            }
            return;
        }
        try {
            AdResult result = responseProvider.getResponse();
            // A non-null result is logged with its ResultParser.format text and handed to the
            // callback through a posted ResultTask.
            if (result != null) {
                String description = ResultParser.format(result);
                Logger2.debug(AdLoader.tag,
                        new StringBuilder()
                        .append(getStringFromIntArray(new int[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 46).intern())
                        .append(description).toString());
                TaskRunner.post(new ResultTask(request, result));
                return;
            }
            // The result is null here, so DecodeTask reports status code -1 together with its
            // message.
            TaskRunner.post(new DecodeTask(result, request));
        } catch (Exception e) {
            // Exceptions from getResponse or formatting are reported directly on this background
            // thread through the two-argument onResult with the exception message, not posted
            // through TaskRunner.
            request.onResult(null,
                    new StringBuilder()
                    .append(getStringFromIntArray(new int[]{}, View.MeasureSpec.getMode(0) + 30).intern())
                    .append(e.getLocalizedMessage())
                    .toString());
        }
    }

    private void loadWhenConnected(ResponseCallback request, AdLoader.ResponseProvider responseProvider) {
        // Each offline attempt adds a new listener; LoadCallback removes itself when it fires.
        loader.connectivity.addListener(new LoadCallback(this, request, responseProvider));
        int next = stateIndex + 111;
        counter = next % 128;
        if (next % 2 == 0) {
            ((LoadTask) null).hashCode();
        }
    }

    // Decodes an obfuscated string from pairs of ints with the key table.
    private static String getStringFromIntArray(int[] intArray, int length) {
        String result;
        // The loop keeps its position and halves in static IntUtils fields, so every call must
        // hold this lock.
        synchronized (IntUtils.lock) {
            char[] chunk = new char[4];
            char[] resultChars = new char[intArray.length << 1];
            int[] keyValues = keyTable.clone();
            IntUtils.lookupCount = 0;
            // Ints are read in pairs and each pair yields four chars, e.g. the pair at lookupCount
            // 2 fills resultChars 4 to 7.
            while (IntUtils.lookupCount < intArray.length) {
                chunk[0] = (char) (intArray[IntUtils.lookupCount] >> 16);
                chunk[1] = (char) intArray[IntUtils.lookupCount];
                chunk[2] = (char) (intArray[IntUtils.lookupCount + 1] >> 16);
                chunk[3] = (char) intArray[IntUtils.lookupCount + 1];
                IntUtils.lookupIndex = (chunk[0] << 16) + chunk[1];
                IntUtils.lookupOffset = (chunk[2] << 16) + chunk[3];
                // The key copy is reversed before the sixteen rounds and again after them, so each
                // pair starts from the same order.
                IntUtils.reverseArray(keyValues);
                for (int i = 0; i < 16; i++) {
                    IntUtils.lookupOffset = IntUtils.transformBlock(IntUtils.lookupIndex ^= keyValues[i]) ^ IntUtils.lookupOffset;
                    int temp = IntUtils.lookupIndex;
                    IntUtils.lookupIndex = IntUtils.lookupOffset;
                    IntUtils.lookupOffset = temp;
                }
                int temp = IntUtils.lookupIndex;
                IntUtils.lookupIndex = IntUtils.lookupOffset;
                IntUtils.lookupOffset = temp;
                IntUtils.lookupOffset = temp ^ keyValues[16];
                IntUtils.lookupIndex ^= keyValues[17];
                chunk[0] = (char) (IntUtils.lookupIndex >>> 16);
                chunk[1] = (char) IntUtils.lookupIndex;
                chunk[2] = (char) (IntUtils.lookupOffset >>> 16);
                chunk[3] = (char) IntUtils.lookupOffset;
                IntUtils.reverseArray(keyValues);
                resultChars[IntUtils.lookupCount << 1] = chunk[0];
                resultChars[(IntUtils.lookupCount << 1) + 1] = chunk[1];
                resultChars[(IntUtils.lookupCount << 1) + 2] = chunk[2];
                resultChars[(IntUtils.lookupCount << 1) + 3] = chunk[3];
                IntUtils.lookupCount += 2;
            }
            // Only the first length chars are kept, which drops trailing slots of the last block.
            result = new String(resultChars, 0, length);
        }
        return result;
    }
}
