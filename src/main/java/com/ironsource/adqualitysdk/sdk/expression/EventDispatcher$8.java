package com.ironsource.adqualitysdk.sdk.expression;

import android.media.MediaPlayer;

final class EventDispatcher$8
  implements InfoWrapper.InfoHandler
{
  final InfoWrapper.InfoHandler val$handler;
  
  EventDispatcher$8(InfoWrapper.InfoHandler paramInfoHandler)
  {
    this.val$handler = paramInfoHandler;
  }
  
  @Override
  public final boolean onInfo2(final InfoWrapper paramInfoWrapper, final MediaPlayer paramMediaPlayer, final int paramInt1, final int paramInt2)
  {
    TaskRunner.runOrPostToBackground(new Task()
    {
      @Override
      public final void execute()
      {
        val$handler.onInfo2(paramInfoWrapper, paramMediaPlayer, paramInt1, paramInt2);
      }
    });
    return false;
  }
}
