package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

final class EventDispatcher$5
  implements View.OnLayoutChangeListener
{
  private static int stateCounterA = 1;
  private static long keyLong = -1076441795606057314L;
  private static int stateCounterB;
  private EventDispatcher dispatcher;
  private List chain;
  private boolean direct;
  final Callable val$callable;
  final Context2 val$context;
  final Scope val$scope;
  
  EventDispatcher$5(EventDispatcher paramEventDispatcher, List paramList, boolean paramBoolean, Callable paramCallable, Context2 paramContext2, Scope paramScope)
  {
    this.dispatcher = paramEventDispatcher;
    this.chain = paramList;
    this.direct = paramBoolean;
    this.val$callable = paramCallable;
    this.val$context = paramContext2;
    this.val$scope = paramScope;
  }
  
  @Override
  public final void onLayoutChange(View paramView, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8)
  {
    try
    {
      final List localList = EventDispatcher.access$3300(this.chain, new Object[] { this, paramView, Integer.valueOf(paramInt1), Integer.valueOf(paramInt2), Integer.valueOf(paramInt3), Integer.valueOf(paramInt4), Integer.valueOf(paramInt5), Integer.valueOf(paramInt6), Integer.valueOf(paramInt7), Integer.valueOf(paramInt8) });
      if (!this.direct)
      {
        TaskRunner.runOrPostToBackground(new Task()
        {
          @Override
          public final void execute()
          {
            val$callable.call(val$context, val$scope, localList);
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
        this.val$callable.call(this.val$context, this.val$scope, localList);
        paramInt1 = ((Object[])null).length;
        return;
      }
      this.val$callable.call(this.val$context, this.val$scope, localList);
    }
    catch (Throwable localThrowable)
    {
      Logger.logError(this.val$scope.getTag(), decryptString("", TextUtils.indexOf("", '0', 0, 0) + 34520).intern() + this.val$callable.getName(), localThrowable);
    }
  }
  
  // Decodes an obfuscated string literal with a position-dependent XOR.
  private static String decryptString(String paramString, int paramInt)
  {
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
