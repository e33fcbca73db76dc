package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;

final class EventDispatcher$12
  implements ClickForwarder.ClickHandler
{
  final ClickForwarder.ClickHandler val$handler;
  
  EventDispatcher$12(ClickForwarder.ClickHandler paramClickHandler)
  {
    this.val$handler = paramClickHandler;
  }
  
  @Override
  public final void onClick2(final ClickForwarder paramClickForwarder, final View paramView)
  {
    TaskRunner.runOrPostToBackground(new Task()
    {
      @Override
      public final void execute()
      {
        val$handler.onClick2(paramClickForwarder, paramView);
      }
    });
  }
}
