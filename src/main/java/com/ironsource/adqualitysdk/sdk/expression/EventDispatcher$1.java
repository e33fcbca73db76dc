package com.ironsource.adqualitysdk.sdk.expression;

import android.media.MediaPlayer;

final class EventDispatcher$1
  implements SeekCompleteWrapper.SeekCompleteHandler
{
  final SeekCompleteWrapper.SeekCompleteHandler val$handler;
  
  EventDispatcher$1(SeekCompleteWrapper.SeekCompleteHandler paramSeekCompleteHandler)
  {
    this.val$handler = paramSeekCompleteHandler;
  }
  
  @Override
  public final void onSeekComplete2(final SeekCompleteWrapper paramSeekCompleteWrapper, final MediaPlayer paramMediaPlayer)
  {
    TaskRunner.runOrPostToBackground(new Task()
    {
      @Override
      public final void execute()
      {
        val$handler.onSeekComplete2(paramSeekCompleteWrapper, paramMediaPlayer);
      }
    });
  }
}
