package com.branotra.buyyer.message.schedule;

import androidx.annotation.NonNull;

import snrd.com.common.data.util.LoggerUtil;

/**
 * Wraps an IJobInterface for Dispatcher; delay and period are in seconds.
 */
public class Job implements Runnable {

    /**
     * 启动延时
     */
    int delay = 0;
    /**
     * 是否重复执行
     */
    boolean repeat = true;
    /**
     * 重复时间
     */
    int period = 0;

    public IJobInterface jobTask;

    /**
     *
     * @param delay delay SECONDS For the first schedule start
     * @param repeat flag if use repeat schedule
     * @param period period SECONDS
     * @param job extra job task
     */
    public Job(int delay, boolean repeat, int period, @NonNull IJobInterface job){
        this.delay = delay;
        this.repeat = repeat;
        this.period = period;
        this.jobTask = job;
    }

    /**
     * Starts at once; period is ignored when repeat is false.
     */
    public Job(boolean repeat, int period, @NonNull IJobInterface job){
        this(0, repeat, period, job);
    }

    public Job(int delay, @NonNull IJobInterface job){
        this(delay, false, 0, job);
    }

    public Job(@NonNull IJobInterface job){
        this(0, false, 0, job);
    }

    @Override
    public void run() {
        // Catching here keeps a repeating job alive: an exception escaping a fixed-delay task
        // cancels all its later runs.
        try {
            jobTask.doJob();
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e("SDLog----Job",e);
        }
    }

}
