package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;

final class EventDispatcher$12
  implements ClickWrapper.ClickHandler
{
  final ClickWrapper.ClickHandler val$handler;
  
  EventDispatcher$12(ClickWrapper.ClickHandler paramClickHandler)
  {
    this.val$handler = paramClickHandler;
  }
  
  @Override
  public final void onClick2(final ClickWrapper paramClickWrapper, final View paramView)
  {
    TaskRunner.runOrPostToBackground(new Task()
    {
      @Override
      public final void execute()
      {
        val$handler.onClick2(paramClickWrapper, paramView);
      }
    });
  }
}
