package com.ironsource.adqualitysdk.sdk.expression;

import android.view.MotionEvent;
import android.view.View;

final class EventDispatcher$13
  implements TouchDispatcher.TouchHandler
{
  final TouchDispatcher.TouchHandler val$handler;
  
  EventDispatcher$13(TouchDispatcher.TouchHandler paramTouchHandler)
  {
    this.val$handler = paramTouchHandler;
  }
  
  @Override
  public final boolean onTouch2(final TouchDispatcher paramTouchDispatcher, final View paramView, final MotionEvent paramMotionEvent)
  {
    TaskRunner.runOrPostToBackground(new Task()
    {
      @Override
      public final void execute()
      {
        val$handler.onTouch2(paramTouchDispatcher, paramView, paramMotionEvent);
      }
    });
    return false;
  }
}
