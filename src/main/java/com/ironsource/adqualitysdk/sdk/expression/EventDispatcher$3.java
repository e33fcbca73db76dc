package com.ironsource.adqualitysdk.sdk.expression;

import android.media.MediaPlayer;

final class EventDispatcher$3
  implements PreparedWrapper.PreparedHandler
{
  final PreparedWrapper.PreparedHandler val$handler;
  
  EventDispatcher$3(PreparedWrapper.PreparedHandler paramPreparedHandler)
  {
    this.val$handler = paramPreparedHandler;
  }
  
  @Override
  public final void onPrepared2(final PreparedWrapper paramPreparedWrapper, final MediaPlayer paramMediaPlayer)
  {
    TaskRunner.runOrPostToBackground(new Task()
    {
      @Override
      public final void execute()
      {
        val$handler.onPrepared2(paramPreparedWrapper, paramMediaPlayer);
      }
    });
  }
}
