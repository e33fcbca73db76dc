package com.ironsource.adqualitysdk.sdk.expression;

import android.media.MediaPlayer;

final class EventDispatcher$3
  implements PreparedForwarder.PreparedHandler
{
  final PreparedForwarder.PreparedHandler val$handler;
  
  EventDispatcher$3(PreparedForwarder.PreparedHandler paramPreparedHandler)
  {
    this.val$handler = paramPreparedHandler;
  }
  
  @Override
  public final void onPrepared2(final PreparedForwarder paramPreparedForwarder, final MediaPlayer paramMediaPlayer)
  {
    TaskRunner.runOrPostToBackground(new Task()
    {
      @Override
      public final void execute()
      {
        val$handler.onPrepared2(paramPreparedForwarder, paramMediaPlayer);
      }
    });
  }
}
