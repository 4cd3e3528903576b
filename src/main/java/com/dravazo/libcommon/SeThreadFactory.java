/*
 * Thread factory that names each new thread "SE #" plus a counter, giving SE #1, SE #2 and so on.
 */
package com.dravazo.libcommon;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class SeThreadFactory implements ThreadFactory {
	
    /**
     * The atomic counter gives each thread a distinct number even when threads are created at the
     * same time.
     */
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "SE #" + threadNumber.getAndIncrement());
    }
}
