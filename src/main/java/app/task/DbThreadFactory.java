/*
 * Creates named, non-daemon database threads at a fixed priority, in the thread group of the
 * thread that built the factory.
 */
package app.task;

import app.common.util.CommonUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 自己实现一个ThreadFactory,对应数据库操作
 */
public class DbThreadFactory implements ThreadFactory {
   /**
    * Shared by all factories, so each factory gets a distinct number in its name prefix, while
    * threadNumber numbers the threads within one factory.
    */
   public static final AtomicInteger poolNumber = new AtomicInteger(1);
   public final AtomicInteger threadNumber = new AtomicInteger(1);
   public final ThreadGroup threadGroup;
   public final String namePrefix;
   public final int priority;

   public DbThreadFactory(int tp, String pf) {
      priority = tp;
      threadGroup = Thread.currentThread().getThreadGroup();
      namePrefix = CommonUtils.newStringBuilderFrom(pf)
              .append(poolNumber.getAndIncrement())
              .append("-thread-")
              .toString();
   }

   @Override
   public Thread newThread(Runnable runnable) {
      Thread thread = new Thread(threadGroup, runnable, namePrefix + threadNumber.getAndIncrement(), 0L);
      // A new thread inherits daemon status from the thread that creates it, so that status is
      // cleared here. The priority is likewise set explicitly rather than inherited.
      if (thread.isDaemon()) {
         thread.setDaemon(false);
      }

      thread.setPriority(priority);
      return thread;
   }

}
