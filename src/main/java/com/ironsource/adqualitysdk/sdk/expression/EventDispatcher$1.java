package com.ironsource.adqualitysdk.sdk.expression;

import android.media.MediaPlayer;

final class EventDispatcher$1
  implements SeekCompleteForwarder.SeekCompleteHandler
{
  final SeekCompleteForwarder.SeekCompleteHandler val$handler;
  
  EventDispatcher$1(SeekCompleteForwarder.SeekCompleteHandler paramSeekCompleteHandler)
  {
    this.val$handler = paramSeekCompleteHandler;
  }
  
  @Override
  public final void onSeekComplete2(final SeekCompleteForwarder paramSeekCompleteForwarder, final MediaPlayer paramMediaPlayer)
  {
    TaskRunner.runOrPostToBackground(new Task()
    {
      @Override
      public final void execute()
      {
        val$handler.onSeekComplete2(paramSeekCompleteForwarder, paramMediaPlayer);
      }
    });
  }
}
