/*
 * Static holders for a shared Executor, a lock object and a replaceable strategy object, plus a
 * thread factory that gives its threads numbered names.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Detail：线程池Executor的静态持有类及命名线程工厂
 */
public final class ExecutorHolder {
	
	/**
	 * A marker interface with no methods. The strategy field holds the active instance and starts
	 * as a DefaultExecutorStrategy.
	 */
	public interface ExecutorStrategy {
		
	}
	
	public static volatile ExecutorStrategy strategy = new DefaultExecutorStrategy();
	
	public static class DefaultExecutorStrategy implements ExecutorStrategy {

	}
	
	public static final Object lock = new Object();
	/**
	 * Declared volatile so that a value assigned on one thread is visible to other threads.
	 */
	public static volatile Executor executor;
	
	public static class NamedThreadFactory implements ThreadFactory {
        /**
         * Starts at 1, so the first thread is named namePrefix followed by 1. It is atomic so that
         * concurrent newThread calls get distinct numbers.
         */
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final ThreadGroup   group;
        final public String        namePrefix;

        public NamedThreadFactory(final String prefix) {
            final SecurityManager s = System.getSecurityManager();
            // Uses the security manager's thread group when one is installed, otherwise the thread
            // group of the creating thread.
            group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            namePrefix = prefix;
        }

        @Override
        public Thread newThread(final Runnable r) {
            // A stack size of 0 leaves the choice of stack size to the VM.
            return new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0L);
        }
    }
	
}
