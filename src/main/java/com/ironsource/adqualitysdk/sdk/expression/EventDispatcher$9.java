package com.ironsource.adqualitysdk.sdk.expression;

import android.media.MediaPlayer;

final class EventDispatcher$9
  implements CompletionForwarder.CompletionHandler
{
  final CompletionForwarder.CompletionHandler val$handler;
  
  EventDispatcher$9(CompletionForwarder.CompletionHandler paramCompletionHandler)
  {
    this.val$handler = paramCompletionHandler;
  }
  
  @Override
  public final void onCompletion2(final CompletionForwarder paramCompletionForwarder, final MediaPlayer paramMediaPlayer)
  {
    TaskRunner.runOrPostToBackground(new Task()
    {
      @Override
      public final void execute()
      {
        val$handler.onCompletion2(paramCompletionForwarder, paramMediaPlayer);
      }
    });
  }
}
