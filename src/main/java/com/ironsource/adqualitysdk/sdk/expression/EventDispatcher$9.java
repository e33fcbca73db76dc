package com.ironsource.adqualitysdk.sdk.expression;

import android.media.MediaPlayer;

final class EventDispatcher$9
  implements CompletionWrapper.CompletionHandler
{
  final CompletionWrapper.CompletionHandler val$handler;
  
  EventDispatcher$9(CompletionWrapper.CompletionHandler paramCompletionHandler)
  {
    this.val$handler = paramCompletionHandler;
  }
  
  @Override
  public final void onCompletion2(final CompletionWrapper paramCompletionWrapper, final MediaPlayer paramMediaPlayer)
  {
    TaskRunner.runOrPostToBackground(new Task()
    {
      @Override
      public final void execute()
      {
        val$handler.onCompletion2(paramCompletionWrapper, paramMediaPlayer);
      }
    });
  }
}
