/*
 * Holds a Handler bound to the main looper and one small shared pool that drops work once it is
 * full.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ConcurrencyUtil {
	public final static Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Task one starts a thread, the next five queue, the seventh starts a second thread, and an
	 * eighth while both threads are busy and the queue is full is rejected.
	 */
	public final static ThreadPoolExecutor executor = new ThreadPoolExecutor(
		1,
		2,
		30,
		TimeUnit.SECONDS,
		new LinkedBlockingQueue<>(5),
		new ThreadFactory() {
			public final AtomicInteger mCount = new AtomicInteger(1);

			@Override
			public final Thread newThread(Runnable r) {
				return new Thread(r, "ConcurrencyUtil#" + mCount.getAndIncrement());
			}
		},
		new RejectedExecutionHandler() {
			@Override
			public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
				// Rejected tasks are silently dropped.
			}
		}
	);

	static {
		// The single core thread also exits after 30 idle seconds.
		executor.allowCoreThreadTimeOut(true);
	}
}
