package com.ironsource.adqualitysdk.sdk.expression;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class EventDispatcher$6
  extends BroadcastReceiver
{
  private EventDispatcher dispatcher;
  private boolean direct;
  final Callable val$callable;
  final Context2 val$context;
  final Scope val$scope;
  final List val$chain;
  
  EventDispatcher$6(EventDispatcher paramEventDispatcher, boolean paramBoolean, Callable paramCallable, Context2 paramContext2, Scope paramScope, List paramList)
  {
    this.dispatcher = paramEventDispatcher;
    this.direct = paramBoolean;
    this.val$callable = paramCallable;
    this.val$context = paramContext2;
    this.val$scope = paramScope;
    this.val$chain = paramList;
  }
  
  @Override
  public final void onReceive(final Context paramContext, final Intent paramIntent)
  {
    if (this.direct)
    {
      this.val$callable.call(this.val$context, this.val$scope, EventDispatcher.access$3300(this.val$chain, new Object[] { this, paramContext, paramIntent }));
      return;
    }
    TaskRunner.runOrPostToBackground(new Task()
    {
      @Override
      public final void execute()
      {
        val$callable.call(val$context, val$scope, EventDispatcher.access$3300(val$chain, new Object[] { EventDispatcher$6.this, paramContext, paramIntent }));
      }
    });
  }
}
