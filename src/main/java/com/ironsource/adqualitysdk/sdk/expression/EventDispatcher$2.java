package com.ironsource.adqualitysdk.sdk.expression;

import android.view.Gravity;
import android.view.View;

import java.util.List;

final class EventDispatcher$2
  implements View.OnAttachStateChangeListener
{
  private static char keyCharA = '\ub7f5';
  private static int stateCounterA = 1;
  private static int stateCounterB;
  private static char keyCharB = '\u4546';
  private static char keyCharC = '\u858b';
  private static char keyCharD = '\u3d73';
  private EventDispatcher dispatcher;
  private Callable attachCallable;
  private Callable detachCallable;
  private List chain;
  private boolean direct;
  final Context2 val$context;
  final Scope val$scope;
  
  EventDispatcher$2(EventDispatcher paramEventDispatcher, Callable paramCallable1, Callable paramCallable2, List paramList, boolean paramBoolean, Context2 paramContext2, Scope paramScope)
  {
    this.dispatcher = paramEventDispatcher;
    this.attachCallable = paramCallable1;
    this.detachCallable = paramCallable2;
    this.chain = paramList;
    this.direct = paramBoolean;
    this.val$context = paramContext2;
    this.val$scope = paramScope;
  }
  
  @Override
  public final void onViewAttachedToWindow(View paramView)
  {
    // Counter check: an even value throws ArithmeticException.
    int i = (stateCounterB + 61) % 128;
    stateCounterA = i;
    if (i % 2 == 0)
    {
      dispatchAttach(this.attachCallable, paramView);
      i = 26 / 0;
    }
    else
    {
      dispatchAttach(this.attachCallable, paramView);
    }
    i = (stateCounterA + 33) % 128;
    stateCounterB = i;
    if (i % 2 != 0)
    {
      i = 72 / 0;
    }
  }
  
  @Override
  public final void onViewDetachedFromWindow(View paramView)
  {
    int i = (stateCounterA + 9) % 128;
    stateCounterB = i;
    boolean bool = i % 2 != 0;
    dispatchAttach(this.detachCallable, paramView);
    i = (stateCounterB + 75) % 128;
    stateCounterA = i;
    if (i % 2 == 0)
    {
      // Counter check: an even value dereferences null.
      ((EventDispatcher$2)null).superHashCode();
    }
  }
  
  private void dispatchAttach(final Callable paramCallable, View paramView)
  {
    int i = (stateCounterB + 71) % 128;
    stateCounterA = i;
    int j = i % 2;
    try
    {
      final List localList;
      if (j == 0)
      {
        Object[] arrayOfObject = new Object[3];
        arrayOfObject[1] = this;
        arrayOfObject[0] = paramView;
        localList = EventDispatcher.access$3300(this.chain, arrayOfObject);
      }
      else
      {
        localList = EventDispatcher.access$3300(this.chain, new Object[] { this, paramView });
      }
      if (!this.direct)
      {
        TaskRunner.runOrPostToBackground(new Task()
        {
          @Override
          public final void execute()
          {
            paramCallable.call(val$context, val$scope, localList);
          }
        });
        return;
      }
      i = (stateCounterA + 67) % 128;
      stateCounterB = i;
      j = i % 2;
      paramCallable.call(this.val$context, this.val$scope, localList);
    }
    catch (Throwable localThrowable)
    {
      Logger.logError(this.val$scope.getTag(), decryptString("", Gravity.getAbsoluteGravity(0, 0) + 44).intern() + paramCallable.getName(), localThrowable);
    }
  }
  
  // Decodes an obfuscated string literal, two chars per block over 16 rounds.
  private static String decryptString(String paramString, int paramInt)
  {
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
      return new String(arrayOfChar2, 0, paramInt);
    }
  }
  
  private int superHashCode()
  {
    return super.hashCode();
  }
}
