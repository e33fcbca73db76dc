/*
 * Each hook reads its target, the script Callable and a direct flag from fixed argument positions.
 * It builds a handler that puts the listener and the event's values in front of the script's extra
 * arguments. When direct is false it wraps that handler in a relay that posts to TaskRunner. It
 * then registers the handler through TouchBinder, a View listener method or FrameTicker, or
 * returns a new BroadcastReceiver, and hands the handler back to the script. Attach and layout
 * listeners catch script failures and log them through Logger with the scope's tag.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Script built-ins that hook script functions onto Android event sources: a media player's callbacks, a view's
 * attach, layout, click and touch events, display frames and broadcasts. The function is called with the listener
 * and the event's values in front of the script's extra arguments, on the calling thread when direct, else on the
 * background thread.
 * CommandRouter's cases follow this class's source order, as they do for the other built-ins. Nothing shows what
 * the other members do: they throw.
 */
public final class EventDispatcher {

    // The list with the items in front.
    static List prepend(List chain, Object[] items) {
        // Copies the items into a fresh list first, so the chain passed in is only read, never
        // changed. For example, chain [a, b] with items {x, y} gives [x, y, a, b].
        List result = new ArrayList(Arrays.asList(items));
        result.addAll(chain);
        return result;
    }

    // (MediaPlayer, Callable, Boolean direct, extra...)
    public final Object hookSeekComplete(final Scope scope, List<Object> args, final Context2 context) {
        // Argument 1 is the script function. Arguments from index 3 on are the extras, which the
        // script receives after the event values.
        final Callable callable = BaseFunction.getArg(args, 1, Callable.class);
        final List<Object> extra = BaseFunction.subArgs(args, 3);
        // The script's return value is discarded, and the script sees (wrapper, player, extra...).
        SeekCompleteWrapper.SeekCompleteHandler handler = (wrapper, mp) ->
                callable.call(context, scope, prepend(extra, new Object[] {wrapper, mp}));
        // When direct is false, the relay wraps the handler and defers the script call to a
        // TaskRunner task. The relay, not the plain handler, is then what gets registered and
        // returned.
        if (!isDirect(args)) {
            handler = new BackgroundSeekCompleteRelay(handler);
        }
        // The player comes from argument 0, and the object returned to the script is the same one
        // TouchBinder received.
        TouchBinder.wrapSeekCompleteListener(getPlayer(args), handler);
        return handler;
    }

    // (View, Callable attached, Callable detached, Boolean direct, extra...)
    public final Object hookAttachState(Scope scope, List<Object> args, Context2 context) {
        // This signature carries two callables, so the direct flag sits at index 3 rather than 2
        // and the extras start at index 4. The flag is read with getArg directly instead of
        // isDirect for that reason.
        View.OnAttachStateChangeListener listener = new ScriptAttachListener(this, BaseFunction.getArg(args, 1, Callable.class),
                BaseFunction.getArg(args, 2, Callable.class), BaseFunction.subArgs(args, 4),
                BaseFunction.getArg(args, 3, Boolean.class), context, scope);
        BaseFunction.getArg(args, 0, View.class).addOnAttachStateChangeListener(listener);
        return listener;
    }

    // (MediaPlayer, Callable, Boolean direct, extra...)
    public final Object hookPrepared(final Scope scope, List<Object> args, final Context2 context) {
        final Callable callable = BaseFunction.getArg(args, 1, Callable.class);
        final List<Object> extra = BaseFunction.subArgs(args, 3);
        PreparedWrapper.PreparedHandler handler = (wrapper, mp) ->
                callable.call(context, scope, prepend(extra, new Object[] {wrapper, mp}));
        if (!isDirect(args)) {
            handler = new BackgroundPreparedRelay(handler);
        }
        TouchBinder.wrapPreparedListener(getPlayer(args), handler);
        return handler;
    }

    // (Callable, extra...): called on every frame.
    public final Object hookFrames(Scope scope, List<Object> args, Context2 context) {
        // There is no direct flag here: the extras start at index 1, and the script runs on
        // whatever thread FrameTicker calls onFrame on. No background relay is involved.
        FrameListener listener = new ScriptFrameListener(BaseFunction.subArgs(args, 1),
                BaseFunction.getArg(args, 0, Callable.class), context, scope);
        FrameTicker.getInstance().addCallback(listener);
        return listener;
    }

    // (View, Callable, Boolean direct, extra...)
    public final Object hookLayoutChange(Scope scope, List<Object> args, Context2 context) {
        // Argument 0 is the view, 1 the function and 2 the direct flag, read through isDirect; the
        // extras start at index 3.
        View.OnLayoutChangeListener listener = new ScriptLayoutListener(this, BaseFunction.subArgs(args, 3),
                isDirect(args), BaseFunction.getArg(args, 1, Callable.class), context, scope);
        BaseFunction.getArg(args, 0, View.class).addOnLayoutChangeListener(listener);
        return listener;
    }

    // (Callable, Boolean direct, extra...): the receiver, for NativeFunctions.registerReceiver.
    public final Object newBroadcastReceiver(Scope scope, List<Object> args, Context2 context) {
        // The direct flag is at index 1 and the extras start at index 2. The receiver is only
        // built here; registering it is left to the caller.
        return new ScriptBroadcastReceiver(this, BaseFunction.getArg(args, 1, Boolean.class),
                BaseFunction.getArg(args, 0, Callable.class), context, scope, BaseFunction.subArgs(args, 2));
    }

    // (MediaPlayer, Callable, Boolean direct, extra...)
    public final Object hookInfo(final Scope scope, List<Object> args, final Context2 context) {
        final Callable callable = BaseFunction.getArg(args, 1, Callable.class);
        final List<Object> extra = BaseFunction.subArgs(args, 3);
        // The handler always returns false, whatever the script returns. The what and extra ints
        // from the player are passed to the script after the wrapper and the player.
        InfoWrapper.InfoHandler handler = (wrapper, mp, what, more) -> {
            callable.call(context, scope, prepend(extra, new Object[] {wrapper, mp, what, more}));
            return false;
        };
        if (!isDirect(args)) {
            handler = new BackgroundInfoRelay(handler);
        }
        // The info handler, or its relay, is installed on the player from argument 0.
        TouchBinder.wrapInfoListener(getPlayer(args), handler);
        return handler;
    }

    // (MediaPlayer, Callable, Boolean direct, extra...)
    public final Object hookCompletion(final Scope scope, List<Object> args, final Context2 context) {
        final Callable callable = BaseFunction.getArg(args, 1, Callable.class);
        final List<Object> extra = BaseFunction.subArgs(args, 3);
        // The script sees (wrapper, player, extra...) when playback completes, and its result is
        // ignored.
        CompletionWrapper.CompletionHandler handler = (wrapper, mp) ->
                callable.call(context, scope, prepend(extra, new Object[] {wrapper, mp}));
        if (!isDirect(args)) {
            handler = new BackgroundCompletionRelay(handler);
        }
        TouchBinder.wrapCompletionListener(getPlayer(args), handler);
        return handler;
    }

    // (View, Callable, Boolean direct, extra...)
    public final Object hookClick(final Scope scope, List<Object> args, final Context2 context) {
        final Callable callable = BaseFunction.getArg(args, 1, Callable.class);
        final List<Object> extra = BaseFunction.subArgs(args, 3);
        // The script sees (wrapper, clicked view, extra...).
        ClickWrapper.ClickHandler handler = (wrapper, view) ->
                callable.call(context, scope, prepend(extra, new Object[] {wrapper, view}));
        if (!isDirect(args)) {
            handler = new BackgroundClickRelay(handler);
        }
        // Argument 0 is the view whose click listener TouchBinder wraps.
        TouchBinder.wrapClickListener(BaseFunction.getArg(args, 0, View.class), handler);
        return handler;
    }

    // (View, Callable, Boolean direct, extra...)
    public final Object hookTouch(final Scope scope, List<Object> args, final Context2 context) {
        final Callable callable = BaseFunction.getArg(args, 1, Callable.class);
        final List<Object> extra = BaseFunction.subArgs(args, 3);
        // The handler always returns false, whatever the script does with the MotionEvent passed
        // after the view.
        TouchDispatcher.TouchHandler handler = (wrapper, view, event) -> {
            callable.call(context, scope, prepend(extra, new Object[] {wrapper, view, event}));
            return false;
        };
        if (!isDirect(args)) {
            handler = new BackgroundTouchRelay(handler);
        }
        // Argument 0 is the view whose touch listener TouchBinder wraps with this handler.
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

    /**
     * Returns the exception instead of throwing it, so each stub can be written as throw
     * unknown(...) and needs no return value.
     */
    private static UnsupportedOperationException unknown(String name) {
        return new UnsupportedOperationException(name + ": nothing in this code shows what it does");
    }

    /**
     * Argument 2 as a Boolean, unboxed. It is used by every player hook, the click and touch hooks
     * and the layout hook.
     */
    private static boolean isDirect(List<Object> args) {
        return BaseFunction.getArg(args, 2, Boolean.class);
    }

    /**
     * Argument 0 as a MediaPlayer; the four player hooks share it.
     */
    private static MediaPlayer getPlayer(List<Object> args) {
        return BaseFunction.getArg(args, 0, MediaPlayer.class);
    }

    // Hands seek-complete events to the background thread.
    static final class BackgroundSeekCompleteRelay
      implements SeekCompleteWrapper.SeekCompleteHandler
    {
      final SeekCompleteWrapper.SeekCompleteHandler handler;
  
      BackgroundSeekCompleteRelay(SeekCompleteWrapper.SeekCompleteHandler handler)
      {
        this.handler = handler;
      }
  
      @Override
      public final void handleSeekComplete(final SeekCompleteWrapper wrapper, final MediaPlayer mp)
      {
        // The inner handler's call is wrapped in a Task and handed to
        // TaskRunner.runOrPostToBackground. The wrapper and the player are captured as final
        // values for the task.
        TaskRunner.runOrPostToBackground(new Task()
        {
          @Override
          public final void execute()
          {
            handler.handleSeekComplete(wrapper, mp);
          }
        });
      }
    }

    // Calls the script on attach and on detach of a view, with the listener and the view in front.
    static final class ScriptAttachListener
      implements View.OnAttachStateChangeListener
    {
      private static char keyCharA = '\ub7f5';
      private static int stateCounterA = 1;
      private static int stateCounterB;
      private static char keyCharB = '\u4546';
      private static char keyCharC = '\u858b';
      private static char keyCharD = '\u3d73';
      private EventDispatcher dispatcher;
      /**
       * attachCallable runs on attach and detachCallable on detach. Both share the same chain of
       * extras and the same direct flag.
       */
      private Callable attachCallable;
      private Callable detachCallable;
      private List chain;
      private boolean direct;
      final Context2 context;
      final Scope scope;
  
      ScriptAttachListener(EventDispatcher dispatcher, Callable attachCallable, Callable detachCallable, List chain, boolean direct, Context2 context, Scope scope)
      {
        this.dispatcher = dispatcher;
        this.attachCallable = attachCallable;
        this.detachCallable = detachCallable;
        this.chain = chain;
        this.direct = direct;
        this.context = context;
        this.scope = scope;
      }
  
      @Override
      public final void onViewAttachedToWindow(View view)
      {
        // Counter check: an even value throws ArithmeticException.
        int i = (stateCounterB + 61) % 128;
        stateCounterA = i;
        if (i % 2 == 0)
        {
          // Both branches pass the attach callable with the view, so the script runs once per
          // attach.
          dispatchAttach(this.attachCallable, view);
          i = 26 / 0;
        }
        else
        {
          dispatchAttach(this.attachCallable, view);
        }
        i = (stateCounterA + 33) % 128;
        stateCounterB = i;
        if (i % 2 != 0)
        {
          i = 72 / 0;
        }
      }
  
      @Override
      public final void onViewDetachedFromWindow(View view)
      {
        int i = (stateCounterA + 9) % 128;
        stateCounterB = i;
        boolean bool = i % 2 != 0;
        // Detach reuses dispatchAttach with the other callable, so the script gets the same
        // (listener, view, extra...) layout.
        dispatchAttach(this.detachCallable, view);
        i = (stateCounterB + 75) % 128;
        stateCounterA = i;
        if (i % 2 == 0)
        {
          // Counter check: an even value dereferences null.
          ((ScriptAttachListener)null).superHashCode();
        }
      }
  
      /**
       * The script's arguments are built here, and the script is then called either directly or
       * through a background Task. Any Throwable raised while building or calling directly is
       * logged with the scope's tag and the callable's name and is not rethrown. A failure inside
       * the posted task happens outside this try.
       */
      private void dispatchAttach(final Callable callable, View view)
      {
        int i = (stateCounterB + 71) % 128;
        stateCounterA = i;
        int j = i % 2;
        try
        {
          final List callArgs;
          if (j == 0)
          {
            Object[] arrayOfObject = new Object[3];
            arrayOfObject[1] = this;
            arrayOfObject[0] = view;
            callArgs = EventDispatcher.prepend(this.chain, arrayOfObject);
          }
          else
          {
            // The listener comes first, then the view, then the script's extras.
            callArgs = EventDispatcher.prepend(this.chain, new Object[] { this, view });
          }
          if (!this.direct)
          {
            TaskRunner.runOrPostToBackground(new Task()
            {
              @Override
              public final void execute()
              {
                callable.call(context, scope, callArgs);
              }
            });
            // The return skips the direct call, so the script runs once per event, on the
            // background path only.
            return;
          }
          i = (stateCounterA + 67) % 128;
          stateCounterB = i;
          j = i % 2;
          // The direct path calls the script on the thread that delivered the attach or detach
          // event.
          callable.call(this.context, this.scope, callArgs);
        }
        catch (Throwable t)
        {
          Logger.logError(this.scope.getTag(), decryptString("", Gravity.getAbsoluteGravity(0, 0) + 44).intern() + callable.getName(), t);
        }
      }
  
      // Decodes an obfuscated string literal, two chars per block over 16 rounds.
      private static String decryptString(String paramString, int paramInt)
      {
        // SyncState.counter is a shared static, so the whole loop runs under SyncState.lock. Each
        // pair of chars goes through 16 rounds, each subtracting a keyed mix of the other char.
        char[] arrayOfChar1 = paramString != null ? paramString.toCharArray() : null;
        synchronized (SyncState.lock)
        {
          char[] arrayOfChar2 = new char[arrayOfChar1.length];
          SyncState.counter = 0;
          char[] arrayOfChar3 = new char[2];
          while (SyncState.counter < arrayOfChar1.length)
          {
            arrayOfChar3[0] = arrayOfChar1[SyncState.counter];
            arrayOfChar3[1] = arrayOfChar1[(SyncState.counter + 1)];
            int i = 58224;
            for (int j = 0; j < 16; j++)
            {
              arrayOfChar3[1] -= (arrayOfChar3[0] + i ^ (arrayOfChar3[0] << 4) + keyCharC ^ (arrayOfChar3[0] >>> 5) + keyCharA);
              arrayOfChar3[0] -= (arrayOfChar3[1] + i ^ (arrayOfChar3[1] << 4) + keyCharB ^ (arrayOfChar3[1] >>> 5) + keyCharD);
              i -= 40503;
            }
            arrayOfChar2[SyncState.counter] = arrayOfChar3[0];
            arrayOfChar2[(SyncState.counter + 1)] = arrayOfChar3[1];
            SyncState.counter += 2;
          }
          // The result keeps only the first paramInt chars, so paramInt must not exceed the input
          // length.
          return new String(arrayOfChar2, 0, paramInt);
        }
      }
  
      private int superHashCode()
      {
        return super.hashCode();
      }
    }

    // Hands prepared events to the background thread.
    static final class BackgroundPreparedRelay
      implements PreparedWrapper.PreparedHandler
    {
      final PreparedWrapper.PreparedHandler handler;
  
      BackgroundPreparedRelay(PreparedWrapper.PreparedHandler handler)
      {
        this.handler = handler;
      }
  
      @Override
      public final void handlePrepared(final PreparedWrapper wrapper, final MediaPlayer mp)
      {
        // The inner handler's call is wrapped in a Task for TaskRunner, with the wrapper and the
        // player captured.
        TaskRunner.runOrPostToBackground(new Task()
        {
          @Override
          public final void execute()
          {
            handler.handlePrepared(wrapper, mp);
          }
        });
      }
    }

    // Calls the script on every frame, with the listener in front.
    static final class ScriptFrameListener
      implements FrameListener
    {
      /**
       * chain is the script's extras list, and it is changed in place on each frame.
       */
      private List chain;
      private Callable callable;
      private Context2 context2;
      private Scope scope;
  
      ScriptFrameListener(List chain, Callable callable, Context2 context2, Scope scope)
      {
        this.chain = chain;
        this.callable = callable;
        this.context2 = context2;
        this.scope = scope;
      }
  
      @Override
      public final void onFrame()
      {
        // The listener is put at index 0 of the chain itself instead of a copy, so the chain must
        // be a modifiable list. The finally removes it again even when the script throws, keeping
        // the chain the same size for the next frame.
        chain.add(0, this);
        try {
          callable.call(context2, scope, chain);
        } finally {
          chain.remove(0);
        }
      }
    }

    // Calls the script on layout changes of a view, with the listener, the view and the new and old bounds in front.
    static final class ScriptLayoutListener
      implements View.OnLayoutChangeListener
    {
      private static int stateCounterA = 1;
      /**
       * XOR key used by decryptString.
       */
      private static long keyLong = -1076441795606057314L;
      private static int stateCounterB;
      private EventDispatcher dispatcher;
      private List chain;
      private boolean direct;
      final Callable callable;
      final Context2 context;
      final Scope scope;
  
      ScriptLayoutListener(EventDispatcher dispatcher, List chain, boolean direct, Callable callable, Context2 context, Scope scope)
      {
        this.dispatcher = dispatcher;
        this.chain = chain;
        this.direct = direct;
        this.callable = callable;
        this.context = context;
        this.scope = scope;
      }
  
      @Override
      public final void onLayoutChange(View view, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8)
      {
        try
        {
          // The script gets (listener, view, left, top, right, bottom, oldLeft, oldTop, oldRight,
          // oldBottom, extra...), with the ints boxed in the order Android passes them.
          final List callArgs = EventDispatcher.prepend(this.chain, new Object[] { this, view, Integer.valueOf(paramInt1), Integer.valueOf(paramInt2), Integer.valueOf(paramInt3), Integer.valueOf(paramInt4), Integer.valueOf(paramInt5), Integer.valueOf(paramInt6), Integer.valueOf(paramInt7), Integer.valueOf(paramInt8) });
          // When direct is false, the call is deferred to a TaskRunner task. An exception inside
          // that task is not caught by this method.
          if (!this.direct)
          {
            TaskRunner.runOrPostToBackground(new Task()
            {
              @Override
              public final void execute()
              {
                callable.call(context, scope, callArgs);
              }
            });
            paramInt1 = (stateCounterB + 35) % 128;
            stateCounterA = paramInt1;
            return;
          }
          paramInt1 = (stateCounterB + 9) % 128;
          stateCounterA = paramInt1;
          if (!(paramInt1 % 2 != 0))
          {
            // Counter check: an even value dereferences null.
            this.callable.call(this.context, this.scope, callArgs);
            paramInt1 = ((Object[])null).length;
            return;
          }
          // On the direct path, the script runs on the thread that reported the layout change.
          this.callable.call(this.context, this.scope, callArgs);
        }
        catch (Throwable t)
        {
          // Only failures while building the arguments, posting the task or calling the script
          // directly are logged here. They are logged with the scope's tag and the callable's
          // name, and none is rethrown.
          Logger.logError(this.scope.getTag(), decryptString("", TextUtils.indexOf("", '0', 0, 0) + 34520).intern() + this.callable.getName(), t);
        }
      }
  
      // Decodes an obfuscated string literal with a position-dependent XOR.
      private static String decryptString(String paramString, int paramInt)
      {
        // Each output char is the input char XORed with index times paramInt and with keyLong, cut
        // to 16 bits. Because the mask depends only on position, paramInt and the key, applying it
        // twice with the same paramInt restores the input. The shared DecodeState fields are used
        // only under DecodeState.lock.
        char[] arrayOfChar1 = paramString != null ? paramString.toCharArray() : null;
        synchronized (DecodeState.lock)
        {
          DecodeState.cursor = paramInt;
          char[] arrayOfChar2 = new char[arrayOfChar1.length];
          DecodeState.bound = 0;
          while (DecodeState.bound < arrayOfChar1.length)
          {
            arrayOfChar2[DecodeState.bound] = ((char)(int)(arrayOfChar1[DecodeState.bound] ^ DecodeState.bound * DecodeState.cursor ^ keyLong));
            DecodeState.bound += 1;
          }
          return new String(arrayOfChar2);
        }
      }
    }

    // Calls the script on each broadcast received, with the receiver, the context and the intent in front.
    static final class ScriptBroadcastReceiver
      extends BroadcastReceiver
    {
      private EventDispatcher dispatcher;
      private boolean direct;
      final Callable callable;
      final Context2 context;
      final Scope scope;
      final List chain;
  
      ScriptBroadcastReceiver(EventDispatcher dispatcher, boolean direct, Callable callable, Context2 context, Scope scope, List chain)
      {
        this.dispatcher = dispatcher;
        this.direct = direct;
        this.callable = callable;
        this.context = context;
        this.scope = scope;
        this.chain = chain;
      }
  
      @Override
      public final void onReceive(final Context receiverContext, final Intent intent)
      {
        // When direct is true, the script runs inside onReceive itself, with (receiver, context,
        // intent, extra...).
        if (this.direct)
        {
          this.callable.call(this.context, this.scope, EventDispatcher.prepend(this.chain, new Object[] { this, receiverContext, intent }));
          return;
        }
        // Otherwise the argument list is built inside the task from the captured context and
        // intent.
        TaskRunner.runOrPostToBackground(new Task()
        {
          @Override
          public final void execute()
          {
            // ScriptBroadcastReceiver.this is needed because a plain this here would be the
            // anonymous Task, not the receiver.
            callable.call(context, scope, EventDispatcher.prepend(chain, new Object[] { ScriptBroadcastReceiver.this, receiverContext, intent }));
          }
        });
      }
    }

    // Hands info events to the background thread.
    static final class BackgroundInfoRelay
      implements InfoWrapper.InfoHandler
    {
      final InfoWrapper.InfoHandler handler;
  
      BackgroundInfoRelay(InfoWrapper.InfoHandler handler)
      {
        this.handler = handler;
      }
  
      @Override
      public final boolean handleInfo(final InfoWrapper wrapper, final MediaPlayer mp, final int what, final int extra)
      {
        // The info event is deferred to a TaskRunner task with all four values captured.
        TaskRunner.runOrPostToBackground(new Task()
        {
          @Override
          public final void execute()
          {
            handler.handleInfo(wrapper, mp, what, extra);
          }
        });
        // Returns false at once, before the script has run, so the script cannot affect what this
        // returns.
        return false;
      }
    }

    // Hands completion events to the background thread.
    static final class BackgroundCompletionRelay
      implements CompletionWrapper.CompletionHandler
    {
      final CompletionWrapper.CompletionHandler handler;
  
      BackgroundCompletionRelay(CompletionWrapper.CompletionHandler handler)
      {
        this.handler = handler;
      }
  
      @Override
      public final void handleCompletion(final CompletionWrapper wrapper, final MediaPlayer mp)
      {
        // The completion event is deferred to a TaskRunner task with the wrapper and the player
        // captured.
        TaskRunner.runOrPostToBackground(new Task()
        {
          @Override
          public final void execute()
          {
            handler.handleCompletion(wrapper, mp);
          }
        });
      }
    }

    // Hands clicks to the background thread.
    static final class BackgroundClickRelay
      implements ClickWrapper.ClickHandler
    {
      final ClickWrapper.ClickHandler handler;
  
      BackgroundClickRelay(ClickWrapper.ClickHandler handler)
      {
        this.handler = handler;
      }
  
      @Override
      public final void handleClick(final ClickWrapper wrapper, final View view)
      {
        // The click is deferred to a TaskRunner task with the wrapper and the view captured.
        TaskRunner.runOrPostToBackground(new Task()
        {
          @Override
          public final void execute()
          {
            handler.handleClick(wrapper, view);
          }
        });
      }
    }

    // Hands touch events to the background thread.
    static final class BackgroundTouchRelay
      implements TouchDispatcher.TouchHandler
    {
      final TouchDispatcher.TouchHandler handler;
  
      BackgroundTouchRelay(TouchDispatcher.TouchHandler handler)
      {
        this.handler = handler;
      }
  
      @Override
      public final boolean handleTouch(final TouchDispatcher dispatcher, final View view, final MotionEvent event)
      {
        // The MotionEvent object is captured as it is and read later by the background task.
        TaskRunner.runOrPostToBackground(new Task()
        {
          @Override
          public final void execute()
          {
            handler.handleTouch(dispatcher, view, event);
          }
        });
        // Returns false without waiting for the script, as the direct touch handler also does.
        return false;
      }
    }
}
