/*
 * Callback whose doJob holds the work a scheduled Job runs.
 */
package com.branotra.buyyer.message.schedule;

public interface IJobInterface {

    void doJob();
}
