/*
 * Wraps one ThreadPoolExecutor sized from the CPU count: core = max(2, min(cpus - 1, 4)) and max =
 * cpus * 2 + 1. For example, 8 CPUs give 4 core and 17 maximum threads, and 2 CPUs give 2 and 5.
 * The pool queues up to 128 tasks before it starts threads beyond the core count.
 */
package com.dravazo.libcommon;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** 
 * description: 线程池管理
 */
public class ThreadManager {   
	/** 
	 * 类名
	 */  
	private final String className = getClass().getSimpleName();  
	/**
	 * CPU的核心数
	 */  
	private final int cpuCount = Runtime.getRuntime().availableProcessors();  
	/**
	 * 核心线程数
	 */  
	private final int corePoolSize = Math.max(2, Math.min(cpuCount - 1, 4));   
	/**
	 * 最大线程数
	 */
	private final int maximumPoolSize = cpuCount * 2 + 1;  
	/**
	 * 线程池中空闲线程的时间
	 */
	private final int keepAliveSeconds = 30;  
	/**
	 * 队列的容量
	 */
	private final int queueCapacity = 128;  
	/**
	 * 定义个LinkedBlockingQueue的任务队列
	 */
	private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(queueCapacity);   
	/**
	 * 自定义的线程工厂
	 */
	private static final ThreadFactory threadFactory = new SeThreadFactory();   
	/** 
	 * 线程池
	 */ 
	public ThreadPoolExecutor pool = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveSeconds,TimeUnit.SECONDS, workQueue, threadFactory);   
	/** 
	 * 构造函数初始化线程池
	 */  
	public ThreadManager() {  
		// Lets core threads also exit after 30 idle seconds, so an idle pool holds no threads.
		pool.allowCoreThreadTimeOut(true);  
	}   
	/** 
	 * 添加线程
	 * @param runnable
	 */  
	public void add(Runnable runnable) {  
		// If the queue is full and the maximum thread count is reached, the default handler throws
		// RejectedExecutionException.
		pool.execute(runnable);//这个线程执行方法，把线程直接添加到线程池中去  
	}   
	/** 
	 * 从线程池的任务队列移除任务
	 * @param runnable
	 */  
	public void  remove(Runnable runnable){  
		// Removes only a task that is still waiting in the queue; a task that is already running
		// keeps running, and the boolean result is ignored.
		pool.remove(runnable);  
	}  
}
