package com.cytalix.fitness.bodyshaper;

import android.os.Process;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A thread factory that gives every thread it creates the same name and runs the thread's task
 * with the given thread priority.
 */
public class NamedThreadFactory implements ThreadFactory {
  /**
   * Threads come from the default factory, so they keep its thread group, non-daemon status and
   * Java priority; only the name is changed.
   */
  private final ThreadFactory delegateFactory = Executors.defaultThreadFactory();
  private final String threadName;
  private final int threadPriority;

  /**
   * Default constructor. The thread priority will be set to the default priority.
   *
   * @param name The name assigned to the created threads. Must not be {@code null}.
   */
  public NamedThreadFactory(String name) {
    this(name, Process.THREAD_PRIORITY_DEFAULT);
  }

  /**
   * Constructor.
   *
   * @param name The name assigned to the created threads. Must not be {@code null}.
   * @param priority The thread priority passed to {@link Process#setThreadPriority(int)}.
   */
  public NamedThreadFactory(String name, int priority) {
    this.threadName = (String) Preconditions.checkNotNull((Object) name, "Name must not be null");
    this.threadPriority = priority;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    // Process.setThreadPriority affects the calling thread, so the priority is set by the wrapper
    // once the new thread starts. Every thread gets the same name.
    Thread thread = delegateFactory.newThread(new PriorityRunnable(runnable, threadPriority));
    thread.setName(threadName);
    return thread;
  }
}
