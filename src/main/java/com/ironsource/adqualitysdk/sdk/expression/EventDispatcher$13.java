package com.ironsource.adqualitysdk.sdk.expression;

import android.view.MotionEvent;
import android.view.View;

final class EventDispatcher$13
  implements TouchForwarder.TouchHandler
{
  final TouchForwarder.TouchHandler val$handler;
  
  EventDispatcher$13(TouchForwarder.TouchHandler paramTouchHandler)
  {
    this.val$handler = paramTouchHandler;
  }
  
  @Override
  public final boolean onTouch2(final TouchForwarder paramTouchForwarder, final View paramView, final MotionEvent paramMotionEvent)
  {
    TaskRunner.runOrPostToBackground(new Task()
    {
      @Override
      public final void execute()
      {
        val$handler.onTouch2(paramTouchForwarder, paramView, paramMotionEvent);
      }
    });
    return false;
  }
}
