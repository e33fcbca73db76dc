package com.ironsource.adqualitysdk.sdk.expression;

import android.media.MediaPlayer;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Script built-ins that hook script functions onto Android event sources: a media player's callbacks, a view's
 * attach, layout, click and touch events, display frames and broadcasts. The function is called with the listener
 * and the event's values in front of the script's extra arguments, on the calling thread when direct, else on the
 * background thread (the EventDispatcher$N pieces).
 * The names are CommandRouter's and do not tell the jobs: its cases follow this class's source order, as they do
 * for the other built-ins, and the ten hooks take the cases in the order of the pieces' numbers. Nothing shows what
 * the other members do: they throw.
 */
public final class EventDispatcher {

    // The list with the items in front.
    static List access$3300(List chain, Object[] items) {
        List result = new ArrayList(Arrays.asList(items));
        result.addAll(chain);
        return result;
    }

    // (MediaPlayer, Callable, Boolean direct, extra...)
    public final Object subscribeEvent(final Scope scope, List<Object> args, final Context2 context) {
        final Callable callable = BaseFunction.getArg(args, 1, Callable.class);
        final List<Object> extra = BaseFunction.subArgs(args, 3);
        SeekCompleteWrapper.SeekCompleteHandler handler = (wrapper, mp) ->
                callable.call(context, scope, access$3300(extra, new Object[] {wrapper, mp}));
        if (!isDirect(args)) {
            handler = new EventDispatcher$1(handler);
        }
        TouchBinder.wrapSeekCompleteListener(getPlayer(args), handler);
        return handler;
    }

    // (View, Callable attached, Callable detached, Boolean direct, extra...)
    public final Object fireEvent(Scope scope, List<Object> args, Context2 context) {
        View.OnAttachStateChangeListener listener = new EventDispatcher$2(this, BaseFunction.getArg(args, 1, Callable.class),
                BaseFunction.getArg(args, 2, Callable.class), BaseFunction.subArgs(args, 4),
                BaseFunction.getArg(args, 3, Boolean.class), context, scope);
        BaseFunction.getArg(args, 0, View.class).addOnAttachStateChangeListener(listener);
        return listener;
    }

    // (MediaPlayer, Callable, Boolean direct, extra...)
    public final Object setListener(final Scope scope, List<Object> args, final Context2 context) {
        final Callable callable = BaseFunction.getArg(args, 1, Callable.class);
        final List<Object> extra = BaseFunction.subArgs(args, 3);
        PreparedWrapper.PreparedHandler handler = (wrapper, mp) ->
                callable.call(context, scope, access$3300(extra, new Object[] {wrapper, mp}));
        if (!isDirect(args)) {
            handler = new EventDispatcher$3(handler);
        }
        TouchBinder.wrapPreparedListener(getPlayer(args), handler);
        return handler;
    }

    // (Callable, extra...): called on every frame.
    public final Object removeListener(Scope scope, List<Object> args, Context2 context) {
        FrameListener listener = new EventDispatcher$4(BaseFunction.subArgs(args, 1),
                BaseFunction.getArg(args, 0, Callable.class), context, scope);
        FrameTicker.getInstance().addCallback(listener);
        return listener;
    }

    // (View, Callable, Boolean direct, extra...)
    public final Object addCallback(Scope scope, List<Object> args, Context2 context) {
        View.OnLayoutChangeListener listener = new EventDispatcher$5(this, BaseFunction.subArgs(args, 3),
                isDirect(args), BaseFunction.getArg(args, 1, Callable.class), context, scope);
        BaseFunction.getArg(args, 0, View.class).addOnLayoutChangeListener(listener);
        return listener;
    }

    // (Callable, Boolean direct, extra...): the receiver, for NativeFunctions.registerReceiver.
    public final Object removeCallback(Scope scope, List<Object> args, Context2 context) {
        return new EventDispatcher$6(this, BaseFunction.getArg(args, 1, Boolean.class),
                BaseFunction.getArg(args, 0, Callable.class), context, scope, BaseFunction.subArgs(args, 2));
    }

    // (MediaPlayer, Callable, Boolean direct, extra...)
    public final Object getCallbacks(final Scope scope, List<Object> args, final Context2 context) {
        final Callable callable = BaseFunction.getArg(args, 1, Callable.class);
        final List<Object> extra = BaseFunction.subArgs(args, 3);
        InfoWrapper.InfoHandler handler = (wrapper, mp, what, more) -> {
            callable.call(context, scope, access$3300(extra, new Object[] {wrapper, mp, what, more}));
            return false;
        };
        if (!isDirect(args)) {
            handler = new EventDispatcher$8(handler);
        }
        TouchBinder.wrapInfoListener(getPlayer(args), handler);
        return handler;
    }

    // (MediaPlayer, Callable, Boolean direct, extra...)
    public final Object getSubscriptions(final Scope scope, List<Object> args, final Context2 context) {
        final Callable callable = BaseFunction.getArg(args, 1, Callable.class);
        final List<Object> extra = BaseFunction.subArgs(args, 3);
        CompletionWrapper.CompletionHandler handler = (wrapper, mp) ->
                callable.call(context, scope, access$3300(extra, new Object[] {wrapper, mp}));
        if (!isDirect(args)) {
            handler = new EventDispatcher$9(handler);
        }
        TouchBinder.wrapCompletionListener(getPlayer(args), handler);
        return handler;
    }

    // (View, Callable, Boolean direct, extra...)
    public final Object subscribeAll(final Scope scope, List<Object> args, final Context2 context) {
        final Callable callable = BaseFunction.getArg(args, 1, Callable.class);
        final List<Object> extra = BaseFunction.subArgs(args, 3);
        ClickWrapper.ClickHandler handler = (wrapper, view) ->
                callable.call(context, scope, access$3300(extra, new Object[] {wrapper, view}));
        if (!isDirect(args)) {
            handler = new EventDispatcher$12(handler);
        }
        TouchBinder.wrapClickListener(BaseFunction.getArg(args, 0, View.class), handler);
        return handler;
    }

    // (View, Callable, Boolean direct, extra...)
    public final Object dispatchAll(final Scope scope, List<Object> args, final Context2 context) {
        final Callable callable = BaseFunction.getArg(args, 1, Callable.class);
        final List<Object> extra = BaseFunction.subArgs(args, 3);
        TouchDispatcher.TouchHandler handler = (wrapper, view, event) -> {
            callable.call(context, scope, access$3300(extra, new Object[] {wrapper, view, event}));
            return false;
        };
        if (!isDirect(args)) {
            handler = new EventDispatcher$13(handler);
        }
        TouchBinder.wrapTouchListener(BaseFunction.getArg(args, 0, View.class), handler);
        return handler;
    }

    public static Object removeEventListener(List<Object> args) {
        throw unknown("removeEventListener");
    }

    public final Object unsubscribeEvent(List<Object> args) {
        throw unknown("unsubscribeEvent");
    }

    public final Object clearListeners(List<Object> args) {
        throw unknown("clearListeners");
    }

    public static Object dispatchEvent(List<Object> args) {
        throw unknown("dispatchEvent");
    }

    public static Object emitEvent(List<Object> args) {
        throw unknown("emitEvent");
    }

    public static Object clearEvents(List<Object> args) {
        throw unknown("clearEvents");
    }

    public final Object getSubscriptionCount(List<Object> args) {
        throw unknown("getSubscriptionCount");
    }

    public final Object unsubscribeAll(List<Object> args) {
        throw unknown("unsubscribeAll");
    }

    public final Object getSubscriber(List<Object> args) {
        throw unknown("getSubscriber");
    }

    public final Object setSubscriber(List<Object> args) {
        throw unknown("setSubscriber");
    }

    public static Object getEventCount(List<Object> args) {
        throw unknown("getEventCount");
    }

    public final Object flushEvents(Scope scope, List<Object> args) {
        throw unknown("flushEvents");
    }

    public static Object hasEvent(List<Object> args) {
        throw unknown("hasEvent");
    }

    public static Object getEventName(List<Object> args) {
        throw unknown("getEventName");
    }

    public static Object getEventData(List<Object> args) {
        throw unknown("getEventData");
    }

    public static Object setEventData(List<Object> args) {
        throw unknown("setEventData");
    }

    public static Object getEventTime(List<Object> args) {
        throw unknown("getEventTime");
    }

    public static Object setEventTime(List<Object> args) {
        throw unknown("setEventTime");
    }

    private static UnsupportedOperationException unknown(String name) {
        return new UnsupportedOperationException(name + ": nothing in this code shows what it does");
    }

    private static boolean isDirect(List<Object> args) {
        return BaseFunction.getArg(args, 2, Boolean.class);
    }

    private static MediaPlayer getPlayer(List<Object> args) {
        return BaseFunction.getArg(args, 0, MediaPlayer.class);
    }
}
