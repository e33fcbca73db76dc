package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class EventDispatcher$4
  implements FrameListener
{
  private List chain;
  private Callable callable;
  private Context2 context2;
  private Scope scope;
  
  EventDispatcher$4(List paramList, Callable paramCallable, Context2 paramContext2, Scope paramScope)
  {
    this.chain = paramList;
    this.callable = paramCallable;
    this.context2 = paramContext2;
    this.scope = paramScope;
  }
  
  @Override
  public final void onFrame()
  {
    chain.add(0, this);
    try {
      callable.call(context2, scope, chain);
    } finally {
      chain.remove(0);
    }
  }
}
