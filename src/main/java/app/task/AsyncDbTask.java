/*
 * Base for database work: a subclass implements compute, and a submit method hands dbRunnable to a
 * shared static executor once DatabaseHelper is initialized. The runnable wraps compute in a
 * transaction on the writable database, then posts the result to the callback on the main thread.
 * submitSync always uses the single thread, so those tasks run in order.
 */
package app.task;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import app.database.DatabaseHelper;

import app.database.ResultCallback2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 数据库异步操作执行类，同步添加到了事物中
 */
public abstract class AsyncDbTask<T> {

    public static final ThreadFactory threadFactory = new DbThreadFactory(10, "acme-db-thread");

    /**
     * 默认场景 下的单线程池(同步，非双写日志模式)
     */
    public static final ExecutorService singleExecutor = Executors.newSingleThreadExecutor(threadFactory);

    /**
     * 开启双写日志模式时使用的线程池
     */
    public static final ExecutorService poolExecutor = Executors.newFixedThreadPool(2, threadFactory);

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ResultCallback2<T> callback;

    /**
     * Counts delayed resubmissions while DatabaseHelper is not yet initialized. It is reset after
     * each run so the task can be submitted again.
     */
    public int retryCount = 0;

    public Runnable dbRunnable = new Runnable() {
        @Override
        public void run() {
            T result = null;
            // 强制同步，无论哪种模式
            synchronized (AsyncDbTask.this) {
                SQLiteDatabase database = null;
                try {
                    database = DatabaseHelper.getInstance().getWritableDatabase();
                    if (database == null || !database.isOpen()) {
                        deliver(result);
                    } else {
                        // WAL mode allows a non-exclusive transaction so that readers are not
                        // blocked; otherwise an exclusive one is taken.
                        if (DatabaseHelper.getInstance().walEnabled) {
                            database.beginTransactionNonExclusive();
                        } else {
                            database.beginTransaction();
                        }
                        // The transaction is marked successful only if compute returns normally.
                        // If compute throws, endTransaction rolls back, the error is printed and
                        // result stays null.
                        result = compute();
                        database.setTransactionSuccessful();
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                } finally {
                    if (database != null && database.isOpen()) {
                        database.endTransaction();
                    }
                    deliver(result);
                    retryCount = 0;
                }
            }

            // The callback is posted outside the lock and runs even when compute failed, in which
            // case it receives null.
            ResultCallback2<T> callback = AsyncDbTask.this.callback;
            if (callback != null) {
                mainHandler.post(new DeliverResultTask(AsyncDbTask.this, callback, result));
            }
        }
    };

    public AsyncDbTask() {
    }

    public AsyncDbTask(ResultCallback2<T> callback) {
        this.callback = callback;
    }

    public void submitAsync() {
        if (DatabaseHelper.isInitialized()) {
            (DatabaseHelper.getInstance().walEnabled ? poolExecutor : singleExecutor).submit(dbRunnable);
        } else if (retryCount++ <= 40) {
            // Retries every 50 ms while retryCount is 0 to 40, giving 41 attempts over about two
            // seconds. After that the task is dropped without running.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    submitAsync();
                }
            }, 50);
        }
    }

    public void submitSync() {
        if (DatabaseHelper.isInitialized()) {
            singleExecutor.submit(dbRunnable);
        } else if (retryCount++ <= 40) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    submitSync();
                }
            }, 50);
        }
    }

    public abstract T compute();

    public final void deliver(final T o) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // 主线程回调，当前无处理
            }
        });
    }
}
