package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends requests to the store once the app session is ready.
 * Requests submitted before that are kept and run when the session becomes ready.
 */
public final class RequestQueue
{
    private List<Runnable> pending = new ArrayList<>();

    AdLoader host;

    CacheStore store;

    private String sourceName;

    public RequestQueue(Context ctx, AdLoader client, String sourceName)
    {
        store = new CacheStore(ctx
                , decodeString("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 35569).intern(),
                decodeString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 131).intern());

        host = client;
        this.sourceName = sourceName;

        // register session callback to flush pending requests once the session is ready
        AppSession.getInstance().addReadyCallback(new ReadyCallback()
        {
            @Override
            public void onReady()
            {
                List<Runnable> toRun;

                synchronized (RequestQueue.this)
                {
                    toRun = new ArrayList<>(pending);
                    pending.clear();
                }

                for (Runnable r : toRun)
                    r.run();
            }
        });
    }

    /**
     * Submits a request built from the given name and value.
     *
     * @param name to query
     * @param value to query
     * @param callback to trigger
     * @return the value the store holds for the request's key, or null if name or value is empty
     */
    public String submit(String name, String value, ResponseListener callback)
    {
        String result = submitRequest(new Request.Params(name, value), callback);
        int next = index + 87;
        counter = next % 128;
        // deliberately throws when the sum is odd
        if (next % 2 != 0)
        {
            int zero = 86 / 0;
        }
        return result;
    }

    /**
     * Dispatches the request now if the session is ready, otherwise queues it.
     *
     * @param request that holds all the request data
     * @param callback to trigger once the response is ready
     * @return the value the store holds for the request's key, or null if name or value is empty
     */
    public String submitRequest(Request request, ResponseListener callback)
    {
        String value = null;
        if(!TextUtils.isEmpty(request.getName()) && !TextUtils.isEmpty(request.getValue())) {
            final String key = request.getKey();
            // check that session is ready
            boolean ready;

            synchronized (this)
            {
                ready = AppSession.getInstance().isReady();
                if (!ready)
                    pending.add(new Task() {
                        @Override
                        public void execute() {
                            dispatch(request, callback);
                        }
                    });
            }

            // run task only if session is ready
            if (ready) {
                dispatch(request, callback);
            }
            value = store.readValue(key);
        }
        return value;
    }

    /**
     * Asks the store about the request's key and hands the answer to a ReadyRequestListener.
     *
     * @param request to execute
     * @param callback to notify once response arrives
     */
    final void dispatch(com.ironsource.adqualitysdk.sdk.expression.Request request, ResponseListener callback)
    {
        // tag of the request
        String tag = request.getTag();

        // entry name built from the source name and the tag
        String entryName = getSourceName() + decodeString("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 32869).intern() + tag;

        // key of the request
        String requestKey = request.getKey();

        store.checkExpiredAsync(requestKey, AppSession.getInstance().getTimeout(),
                new ReadyRequestListener(this, entryName, request, requestKey, callback));

        int next = index + 13;
        counter = next % 128;
        // deliberately throws when the sum is odd
        if (next % 2 != 0)
        {
            ((RequestQueue) null).hashCode();
        }
    }

    private synchronized String getSourceName()
    {
        int next = counter + 53;
        index = next % 128;
        String name = sourceName;
        // deliberately throws when the sum is even
        if (next % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    static int counter;

    static int index = 1;

    static String label;

    private static long xorKey;

    static void initXorKey()
    {
        xorKey = -2140280213447223172L;
    }

    private static String decodeString(String str, int len) {
        char[] buffer = (str != null)? str.toCharArray() : null;

        String result;
        synchronized(CharTable.lock)
        {
            CharTable.key = len;

            int bufferLen = buffer.length;
            char[] decryptBuffer = (char[])new char[bufferLen];
            CharTable.index = 0;

            while (CharTable.index < bufferLen)
            {
                decryptBuffer[CharTable.index] = (char)(buffer[CharTable.index] ^ CharTable.index * CharTable.key ^ xorKey);
                CharTable.index = CharTable.index + 1;
            }

            result = new String(decryptBuffer);
        }

        return result;
    }

    static
    {
        initXorKey();

        label = decodeString("",
                65099 - Color.green(0)).intern();

        int next = counter + 45;
        index = next % 128;
        // deliberately throws when the sum is even
        if (next % 2 == 0)
        {
            ((RequestQueue) null).hashCode();
        }
    }
}
