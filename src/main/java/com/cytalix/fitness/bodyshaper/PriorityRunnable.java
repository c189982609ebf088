/*
 * Sets the running thread's priority through Process.setThreadPriority and then runs the task.
 * NamedThreadFactory wraps each new thread's task in one, so the priority applies on that thread
 * itself.
 */
package com.cytalix.fitness.bodyshaper;

import android.os.Process;

final class PriorityRunnable implements Runnable {
  private final Runnable task;
  private final int priority;

  public PriorityRunnable(Runnable task, int priority) {
    this.task = task;
    this.priority = priority;
  }

  @Override
  public final void run() {
    Process.setThreadPriority(priority);
    task.run();
  }
}
