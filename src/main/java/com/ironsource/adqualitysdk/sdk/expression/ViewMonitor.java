/*
 * Singleton that watches views added to the app, hooks their touch handling and keeps the most
 * recent accepted touch. start registers a listener with ViewTracker; each added ViewGroup is
 * narrowed to a subtree near the activity's content view and passed to attachListener along with a
 * layout listener that repeats attachListener on later layout changes. Depending on
 * ActivityFilter, attachListener either covers the group with a transparent TouchOverlayLayout or
 * wraps the touch listeners of the group and its descendants on the main thread. Both paths feed
 * onTouch, which hit-tests the point and stores it with timestamps. stop, also called from
 * onViewAdded once Settings2 reports enabled, removes the overlays and unregisters.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ViewMonitor {
    static int opCounter = 0;
    static int opCounterAlt = 1;
    /**
     * Each static method in this group forwards to the matching private or instance method; the
     * nested listener and task classes and TouchOverlayLayout call these.
     */
    static ViewGroup findCommonAncestorStatic(ViewGroup current, ViewGroup stop) {
        opCounter = (opCounterAlt + 83) % 128;
        int i = opCounter % 2;
        ViewGroup viewGroup = findCommonAncestor(current, stop);
        opCounterAlt = (opCounter + 55) % 128;
        int i2 = opCounterAlt % 2;
        return viewGroup;
    }

    static void attachToChildrenStatic(ViewMonitor viewMonitor, ViewGroup viewGroup, View.OnLayoutChangeListener onLayoutChangeListener) {
        opCounter = (opCounterAlt + 23) % 128;
        int i = opCounter % 2;
        viewMonitor.attachToChildren(viewGroup, onLayoutChangeListener);
        opCounterAlt = (opCounter + 119) % 128;
        int i2 = opCounterAlt % 2;
    }

    static void onTouchStatic(ViewMonitor viewMonitor, MotionEvent motionEvent) {
        opCounterAlt = (opCounter + 105) % 128;
        int i = opCounterAlt % 2;
        viewMonitor.onTouch(motionEvent);
        opCounter = (opCounterAlt + 99) % 128;
        int i2 = opCounter % 2;
    }

    static View.OnLayoutChangeListener createLayoutListenerStatic(ViewMonitor viewMonitor, ViewGroup viewGroup) {
        opCounter = (opCounterAlt + 1) % 128;
        int i = opCounter % 2;
        View.OnLayoutChangeListener createLayoutListener = viewMonitor.createLayoutListener(viewGroup);
        opCounterAlt = (opCounter + 101) % 128;
        int i2 = opCounterAlt % 2;
        return createLayoutListener;
    }

    static void attachTouchListenerStatic(View view, TouchDispatcher.TouchHandler touchCallback) {
        opCounter = (opCounterAlt + 69) % 128;
        int i = opCounter % 2;
        attachTouchListener(view, touchCallback);
        opCounterAlt = (opCounter + 103) % 128;
        if (opCounterAlt % 2 == 0) {
            ((ViewMonitor) null).hashCode();
        }
    }

    static void attachListenerStatic(ViewMonitor viewMonitor, ViewGroup viewGroup, View.OnLayoutChangeListener onLayoutChangeListener) {
        opCounter = (opCounterAlt + 115) % 128;
        boolean z = opCounter % 2 == 0;
        viewMonitor.attachListener(viewGroup, onLayoutChangeListener);
        if (!z) {
            int i = 38 / 0;
        }
        opCounter = (opCounterAlt + 117) % 128;
        if ((opCounter % 2 == 0 ? '^' : ':') == '^') {
            return;
        }
        ((ViewMonitor) null).hashCode();
    }

    private static ViewMonitor instance;
    private static char[] decodeTable = {};
    private Set<CacheStore.Subscriber> listeners = new HashSet();
    /**
     * Overlays created by addOverlay, with weak keys so a layout dropped from the hierarchy can be
     * collected; stop detaches the rest. Only the keys are used.
     */
    private Map<RelativeLayout, Object> overlays = new WeakHashMap();
    /**
     * Holds all -1 values until the first accepted touch replaces it.
     */
    private Window lastTouch = new Window(-1, -1, -1L, -1L);
    /**
     * Set by start and cleared by stop; both check it first, so a second start without stop, or a
     * stop without start, returns early.
     */
    private ViewStateListener viewListener;

    private ViewMonitor() {}

    /**
     * The synchronized modifier and the block both lock ViewMonitor.class, so the first caller
     * creates the instance and every later caller gets that same one.
     */
    public static synchronized ViewMonitor getInstance() {
        ViewMonitor viewMonitor;
        synchronized (ViewMonitor.class) {
            opCounterAlt = (opCounter + 21) % 128;
            int i = opCounterAlt % 2;
            if ((instance == null ? (char) 1 : (char) 24) == 1) {
                instance = new ViewMonitor();
                opCounter = (opCounterAlt + 5) % 128;
                int i2 = opCounter % 2;
            }
            viewMonitor = instance;
        }
        return viewMonitor;
    }

    /**
     * Registers a single ViewStateListener with ViewTracker; if one is already held the call
     * returns before creating another.
     */
    public final synchronized void start() {
        opCounterAlt = (opCounter + 125) % 128;
        boolean z = opCounterAlt % 2 == 0;
        ViewStateListener viewAttachListener = null;
        if (z) {
            ViewStateListener viewAttachListener2 = viewListener;
            int i = 68 / 0;
            if (viewAttachListener2 != null) {
                return;
            }
        } else if ((viewListener != null ? (char) 3 : (char) 30) == 3) {
            return;
        }
        // For an added view: if Settings2 reports enabled, the whole monitor stops instead; views
        // that are not groups are ignored; a group whose context is an Activity is replaced by the
        // node findCommonAncestor picks relative to the activity's content view.
        viewAttachListener = new ViewStateListener() {
            @Override
            public final void onViewAdded(View view) {
                if (Settings2.getInstance().isEnabled()) {
                    ViewMonitor.this.stop();
                    return;
                }
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    if ((viewGroup.getContext() instanceof Activity ? (char) 14 : (char) 7) == 14) {
                        viewGroup = ViewMonitor.findCommonAncestorStatic(viewGroup, (ViewGroup) ((Activity) viewGroup.getContext()).findViewById(android.R.id.content));
                    }
                    ViewMonitor viewMonitor = ViewMonitor.this;
                    // The layout listener is built for the chosen group and captures it, so later
                    // layout passes re-run attachListener on that same group.
                    ViewMonitor.attachListenerStatic(viewMonitor, viewGroup, ViewMonitor.createLayoutListenerStatic(viewMonitor, viewGroup));
                }
            }

            @Override
            public final void onViewRemoved(View view) {}
        };
        viewListener = viewAttachListener;
        ViewTracker.getInstance().addListener(viewListener);
        opCounterAlt = (opCounter + 31) % 128;
        int i = opCounterAlt % 2;
    }

    /**
     * Undoes start: each tracked overlay is detached from its parent when that parent is a
     * ViewGroup, the map is cleared and the ViewTracker listener is dropped, so a later start can
     * register afresh.
     */
    public final synchronized void stop() {
        opCounter = (opCounterAlt + 61) % 128;
        if (!(opCounter % 2 == 0)) {
            ViewStateListener viewAttachListener = viewListener;
            ((ViewMonitor) null).hashCode();
            if (viewAttachListener == null) {
                return;
            }
        } else if ((viewListener != null ? 29 : '6') == 54) {
            return;
        }
        opCounterAlt = (opCounter + 43) % 128;
        int i = opCounterAlt % 2;
        Iterator<RelativeLayout> it = this.overlays.keySet().iterator();
        while ((it.hasNext() ? '=' : 24) != 24) {
            ViewGroup viewGroup = (ViewGroup) it.next();
            ViewParent parent = viewGroup.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(viewGroup);
            }
        }
        this.overlays.clear();
        ViewTracker.getInstance().removeListener(viewListener);
        this.viewListener = null;
    }

    /**
     * Reads and writes are both synchronized on this monitor, so a caller on any thread sees the
     * Window most recently stored by onTouch.
     */
    public final synchronized Window getLastTouch() {
        opCounter = (opCounterAlt + 83) % 128;
        int i = opCounter % 2;
        Window touchPoint = this.lastTouch;
        if (i != 0) {
            ((ViewMonitor) null).hashCode();
        }
        return touchPoint;
    }

    private synchronized void setLastTouch(Window touchPoint) {
        opCounterAlt = (opCounter + 29) % 128;
        int i = opCounterAlt % 2;
        this.lastTouch = touchPoint;
        opCounterAlt = (opCounter + 3) % 128;
        if (opCounterAlt % 2 != 0) {
            return;
        }
        ((ViewMonitor) null).hashCode();
    }

    // Walks up from viewGroup2; once a node's parent is viewGroup, returns the node visited just before it.
    private static ViewGroup findCommonAncestor(ViewGroup viewGroup, ViewGroup viewGroup2) {
        // With viewGroup2 null there is nothing to walk, and viewGroup comes back unchanged.
        if ((viewGroup2 == null ? (char) 24 : (char) 6) == 24) {
            return viewGroup;
        }
        ViewGroup viewGroup3 = viewGroup2;
        // Example: content C sits under L1, which sits under decor D, and viewGroup is D. C's
        // parent is L1, so viewGroup3 becomes C and the walk moves on to L1; L1's parent is D, so
        // C is returned. Had C's parent been D, C would be returned at once.
        while (viewGroup2 != null) {
            opCounterAlt = (opCounter + 121) % 128;
            int i = opCounterAlt % 2;
            ViewParent parent = viewGroup2.getParent();
            if (parent == viewGroup) {
                opCounter = (opCounterAlt + 99) % 128;
                if (opCounter % 2 != 0) {
                    ((ViewMonitor) null).hashCode();
                }
                // Both branches yield viewGroup3: the node one step below the current one, or the
                // start node if no step was taken.
                return viewGroup3 == viewGroup2 ? viewGroup2 : viewGroup3;
            }
            if (parent instanceof ViewGroup) {
                viewGroup3 = viewGroup2;
                viewGroup2 = (ViewGroup) parent;
            } else {
                // The walk stops at a node whose parent is not a ViewGroup, such as the view root;
                // if viewGroup was never met, that topmost group is returned.
                break;
            }
        }
        return viewGroup2;
    }

    /**
     * Builds the listener that keeps a group hooked: a layout change on any view it is registered
     * on re-runs attachListener for the captured group, unless Settings2 reports enabled. It
     * passes itself along, so the same instance is registered again.
     */
    private View.OnLayoutChangeListener createLayoutListener(ViewGroup viewGroup) {
        View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
            private static char key3 = '\u9eeb';
            private static int layoutCounter;
            private static int layoutCounterAlt = 1;
            private static char key1 = '\u137d';
            private static char key0 = '\ua53d';
            private static char key2 = '\ub1a6';

            @Override
            public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                layoutCounterAlt = (layoutCounter + 111) % 128;
                if (layoutCounterAlt % 2 == 0) {
                    boolean z = Settings2.getInstance().isEnabled();
                    int i9 = 37 / 0;
                    if (z) {
                        layoutCounter = (layoutCounterAlt + 99) % 128;
                        int i10 = layoutCounter % 2;
                        return;
                    }
                } else if (Settings2.getInstance().isEnabled()) {
                    layoutCounter = (layoutCounterAlt + 99) % 128;
                    int i10 = layoutCounter % 2;
                    return;
                }
                // A failure while re-attaching is logged through ErrorLogger and does not
                // propagate out of onLayoutChange.
                try {
                    ViewMonitor.attachListenerStatic(ViewMonitor.this, viewGroup, this);
                    return;
                } catch (Throwable e) {
                    ErrorLogger.log(decodeLabel("", 26 - Color.red(0)).intern(), decodeLabel("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 23).intern(), e, false);
                }
                layoutCounter = (layoutCounterAlt + 99) % 128;
                int i9 = layoutCounter % 2;
            }

            // Processes the input two chars at a time through 16 rounds keyed by key0 to key3,
            // writes each pair back in place and returns the first i chars. SyncState.counter is
            // shared, so the whole pass holds SyncState.lock.
            private static String decodeLabel(String str, int i) {
                char[] charArray = str != null ? str.toCharArray() : null;
                synchronized (SyncState.lock) {
                    char[] cArr = new char[charArray.length];
                    SyncState.counter = 0;
                    char[] cArr2 = new char[2];
                    while (SyncState.counter < charArray.length) {
                        cArr2[0] = charArray[SyncState.counter];
                        cArr2[1] = charArray[SyncState.counter + 1];
                        int i2 = 58224;
                        for (int i3 = 0; i3 < 16; i3++) {
                            cArr2[1] = (char) (cArr2[1] - (((((cArr2[0] << 4) + key2) ^ (cArr2[0] + i2)) ^ ((cArr2[0] >>> 5) + key3))));
                            cArr2[0] = (char) (cArr2[0] - (((((cArr2[1] << 4) + key0) ^ (cArr2[1] + i2)) ^ ((cArr2[1] >>> 5) + key1))));
                            i2 -= 40503;
                        }
                        cArr[SyncState.counter] = cArr2[0];
                        cArr[SyncState.counter + 1] = cArr2[1];
                        SyncState.counter += 2;
                    }
                    str = new String(cArr, 0, i);
                }
                return str;
            }
        };
        opCounterAlt = (opCounter + 71) % 128;
        int i = opCounterAlt % 2;
        return layoutListener;
    }


    private synchronized void dispatchToListeners() {
        opCounterAlt = (opCounter + 7) % 128;
        int i = opCounterAlt % 2;
        Iterator<CacheStore.Subscriber> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next();
            opCounter = (opCounterAlt + 103) % 128;
            int i2 = opCounter % 2;
        }
        opCounter = (opCounterAlt + 123) % 128;
        int i2 = opCounter % 2;
    }

    /**
     * Nothing happens for a null group or for one whose children are all TextViews. Otherwise the
     * group's activity decides: if ActivityFilter.isExcluded is true, an overlay is added unless
     * one with the overlay id is already in the subtree; else if isIncluded is true, the group and
     * its descendants get wrapped touch listeners; otherwise nothing changes.
     */
    private void attachListener(ViewGroup viewGroup, View.OnLayoutChangeListener onLayoutChangeListener) {
        opCounterAlt = (opCounter + 111) % 128;
        int i = opCounterAlt % 2;
        if ((viewGroup == null ? (char) 14 : 18) != 14) {
            opCounter = (opCounterAlt + 41) % 128;
            int i2 = opCounter % 2;
            if (!hasOnlyTextChildren(viewGroup)) {
                Activity activity = ViewUtils.getActivity(viewGroup);
                if (ActivityFilter.getInstance().isExcluded(activity)) {
                    // 160766228 is the id given to the touch overlay
                    if (viewGroup.findViewById(160766228) == null) {
                        // findViewById searches descendants too, so once the overlay is in this
                        // subtree, later layout passes skip this call.
                        addOverlay(viewGroup, onLayoutChangeListener);
                        return;
                    }
                } else if (ActivityFilter.getInstance().isIncluded(activity)) {
                    opCounter = (opCounterAlt + 83) % 128;
                    int i3 = opCounter % 2;
                    attachToChildren(viewGroup, onLayoutChangeListener);
                }
                opCounterAlt = (opCounter + 45) % 128;
                int i4 = opCounterAlt % 2;
                return;
            }
        }
        opCounter = (opCounterAlt + 21) % 128;
        if (opCounter % 2 == 0) {
            return;
        }
        ((ViewMonitor) null).hashCode();
    }

    /**
     * Makes a fully transparent TouchOverlayLayout, which still takes part in touch dispatch, and
     * records it so stop can remove it. It gets the id that attachListener checks for, and the
     * insertion is posted to the main looper, because view hierarchy changes belong on the UI
     * thread.
     */
    private void addOverlay(ViewGroup viewGroup, View.OnLayoutChangeListener onLayoutChangeListener) {
        TouchOverlayLayout touchOverlayLayout = new TouchOverlayLayout(this, viewGroup.getContext());
        touchOverlayLayout.setAlpha(0.0F);
        synchronized (this) {
            this.overlays.put(touchOverlayLayout, new Object());
        }
        touchOverlayLayout.setId(160766228);
        new Handler(Looper.getMainLooper()).post(new AddOverlayTask(viewGroup, touchOverlayLayout, onLayoutChangeListener));
    }

    /**
     * The handler, shared across the subtree, forwards each motion event to onTouch and returns
     * true. The work runs on the main looper: the group itself and its leaf children get wrapped
     * listeners, and child groups recurse through attachToChildrenStatic, which posts a further
     * task for each nested group, so a deep tree is covered over several main-thread messages.
     */
    private void attachToChildren(final ViewGroup viewGroup, final View.OnLayoutChangeListener onLayoutChangeListener) {
        final TouchDispatcher.TouchHandler touchHandler = new TouchDispatcher.TouchHandler() {
            @Override
            public final boolean handleTouch(TouchDispatcher touchDispatcher, View view, MotionEvent motionEvent) {
                ViewMonitor.onTouchStatic(ViewMonitor.this, motionEvent);
                return true;
            }
        };
        new Handler(Looper.getMainLooper()).post(new Task() {
            @Override
            public final void run() {
                ViewMonitor.attachTouchListenerStatic(viewGroup, touchHandler);
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    if (childAt instanceof ViewGroup) {
                        ViewMonitor.attachToChildrenStatic(ViewMonitor.this, (ViewGroup) childAt, onLayoutChangeListener);
                    } else {
                        ViewMonitor.attachTouchListenerStatic(childAt, touchHandler);
                    }
                }
                // Remove then add keeps a single registration of the layout listener, since layout
                // passes can lead back into this method for the same group.
                viewGroup.removeOnLayoutChangeListener(onLayoutChangeListener);
                viewGroup.addOnLayoutChangeListener(onLayoutChangeListener);
            }
        });
        opCounterAlt = (opCounter + 99) % 128;
        if ((opCounterAlt % 2 == 0 ? '+' : 2) != 2) {
            int i = 50 / 0;
        }
    }

    private static void attachTouchListener(View view, TouchDispatcher.TouchHandler touchCallback) {
        opCounter = (opCounterAlt + 85) % 128;
        int i = opCounter % 2;
        TouchBinder.wrapTouchListener(view, touchCallback);
        opCounter = (opCounterAlt + 23) % 128;
        int i2 = opCounter % 2;
    }

    /**
     * Receives motion events from overlays and wrapped views. Raw screen coordinates are rounded
     * (a getRawX of 120.6 gives 121). A point that HitTest.hitTest rejects is reported with both
     * coordinates and not stored. An accepted point becomes lastTouch, with wall-clock and
     * elapsed-realtime timestamps, before dispatchToListeners runs.
     */
    final void onTouch(MotionEvent motionEvent) {
        int i;
        int i2;
        opCounter = (opCounterAlt + 75) % 128;
        boolean z = opCounter % 2 == 0;
        try {
            boolean hit;
            if (z) {
                i = Math.round(motionEvent.getRawX());
                i2 = Math.round(motionEvent.getRawY());
                hit = HitTest.hitTest(i, i2);
            } else {
                i = Math.round(motionEvent.getRawX());
                i2 = Math.round(motionEvent.getRawY());
                hit = HitTest.hitTest(i, i2);
                ((ViewMonitor) null).hashCode();
            }
            if (!hit) {
                ErrorReporter.report(decodeString("", true, new int[]{}).intern(), new StringBuilder().append(decodeString("", true, new int[]{}).intern()).append(i).append(decodeString("", true, new int[]{}).intern()).append(i2).append(decodeString("", false, new int[]{}).intern()).toString());
                opCounterAlt = (opCounter + 47) % 128;
                int i4 = opCounterAlt % 2;
                return;
            }
            setLastTouch(new Window(i, i2, Clock.getCurrentTimeMillis(), Clock.getElapsedRealtime()));
            dispatchToListeners();
        } catch (Throwable e) {
            // Any failure is logged and swallowed, so it does not escape into the view's touch
            // handling.
            ErrorLogger.log(decodeString("", true, new int[]{}).intern(), decodeString("", true, new int[]{}).intern(), e, false);
            return;
        }
        opCounter = (opCounterAlt + 47) % 128;
        if ((opCounter % 2 == 0 ? '0' : 31) != 31) {
            return;
        }
        ((ViewMonitor) null).hashCode();
    }

    /**
     * Returns false for a group with no children, and true only when every child is a TextView or
     * a subclass such as Button or EditText; attachListener then leaves the group alone. Errors
     * are reported and count as false.
     */
    private static boolean hasOnlyTextChildren(ViewGroup viewGroup) {
        opCounter = (opCounterAlt + 119) % 128;
        int i = opCounter % 2;
        try {
            if (i != 0) {
                int childCount = viewGroup.getChildCount();
                ((ViewMonitor) null).hashCode();
                if (childCount == 0) {
                    return false;
                }
            } else if (viewGroup.getChildCount() == 0) {
                return false;
            }
            for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                if (!(viewGroup.getChildAt(i2) instanceof TextView)) {
                    return false;
                }
            }
        } catch (Throwable th) {
            ErrorReporter.reportError(decodeString("", true, new int[]{}).intern(), decodeString("", true, new int[]{}).intern(), th);
            return false;
        }
        opCounter = (opCounterAlt + 95) % 128;
        int i3 = opCounter % 2;
        return true;
    }

    /**
     * Builds a string from the slice of decodeTable that iArr describes (iArr[0] start, iArr[1]
     * length). When str is given, its bytes add a bit to each doubled char. iArr[3] rotates the
     * chars left, z reverses them and iArr[2] is subtracted from each one. DecodeState.index is
     * shared, so the lock is held; any failure is rethrown unchecked.
     */
    private static String decodeString(String str, boolean z, int[] iArr) {
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            synchronized (DecodeState.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = new char[i2];
                System.arraycopy(decodeTable, i, cArr, 0, i2);
                if (bytes != null) {
                    char[] cArr2 = new char[cArr.length];
                    DecodeState.index = 0;
                    char c = 0;
                    while (DecodeState.index < cArr.length) {
                        // Each output char is the table char doubled, plus the flag bit, minus the
                        // previous output char: table char 5 with flag 1 after a previous output
                        // of 3 gives 10 + 1 - 3 = 8.
                        cArr2[DecodeState.index] = (char) (bytes[DecodeState.index] == 1 ? (cArr[DecodeState.index] << 1) + 1 - c : (cArr[DecodeState.index] << 1) - c);
                        c = cArr2[DecodeState.index];
                        DecodeState.index++;
                    }
                    cArr = cArr2;
                }
                if (i4 > 0) {
                    char[] cArr3 = new char[cArr.length];
                    System.arraycopy(cArr, 0, cArr3, 0, cArr.length);
                    // Rotation left by i4: with chars abcde and i4 of 2, the result is cdeab.
                    System.arraycopy(cArr3, 0, cArr, cArr.length - i4, i4);
                    System.arraycopy(cArr3, i4, cArr, 0, cArr.length - i4);
                }
                if (z) {
                    char[] cArr4 = new char[cArr.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < cArr.length) {
                        cArr4[DecodeState.index] = cArr[(cArr.length - DecodeState.index) - 1];
                        DecodeState.index++;
                    }
                    cArr = cArr4;
                }
                if (i3 > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < cArr.length) {
                        cArr[DecodeState.index] = (char) (cArr[DecodeState.index] - iArr[2]);
                        DecodeState.index++;
                    }
                }
                String valueOf = String.valueOf(cArr);
                return valueOf;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
