/*
 * Runs Job instances on a lazily built pool of three scheduler threads, either once after the
 * job's delay or repeatedly, with all times in seconds. stop shuts the pool down and drops it, so
 * a later start builds a fresh pool.
 */
package com.branotra.buyyer.message.schedule;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Dispatcher {

    private ScheduledExecutorService service = null;

    private ScheduledExecutorService executorService(){
        if (service == null || service.isShutdown()) {
            service = Executors.newScheduledThreadPool(3);
        }
        return service;
    }

    public void start(Job job){
        if (!job.repeat) {
            executorService().schedule(job, job.delay, TimeUnit.SECONDS);
        } else {
            // The period is measured from the end of one run to the start of the next, so a slow
            // run pushes every later run back.
            executorService().scheduleWithFixedDelay(job, job.delay, job.period, TimeUnit.SECONDS);
        }
    }

    public void stop(){
        if (service == null) {
            return;
        }
        if (!service.isShutdown()) {
            try {
                service.shutdown();
            } catch (Exception e) {
            }
        }
        service = null;
    }
}
