/*
 * Adapts a plain Runnable to Task so TaskRunner can execute it.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class RunnableTask extends Task {
  private Runnable runnable;
  
  RunnableTask(Runnable runnable) {
    this.runnable = runnable;
  }
  
  @Override
  public final void execute() {
    this.runnable.run();
  }
}
