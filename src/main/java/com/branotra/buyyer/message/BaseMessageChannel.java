/*
 * Message channel base that starts the jobs a subclass supplies and forwards their results to one
 * callback. login asks generateJob for jobs and starts each one on a shared Dispatcher. Subclasses
 * push results through notifyModel and pass server errors to handleSDException; on the EA0001
 * code, that method tells the callback that manual login is needed and stops the dispatcher.
 * loginOut stops the dispatcher and drops the callback, so setCallBack must be called again before
 * results are delivered.
 */
package com.branotra.buyyer.message;

import androidx.annotation.NonNull;

import com.branotra.buyyer.data.exception.SDEXception;
import com.branotra.buyyer.message.schedule.Dispatcher;
import com.branotra.buyyer.message.schedule.Job;

import snrd.common.messager.channel.ChannelInterfae;
import snrd.common.messager.channel.IChannelCallback;
import snrd.common.messager.model.BaseMessageModel;

public abstract class BaseMessageChannel implements ChannelInterfae {

    /**
     * Single listener; it is null until setCallBack is called and null again after loginOut.
     */
    private IChannelCallback callback = null;

    /**
     * One dispatcher per channel, shared by login, handleSDException and loginOut.
     */
    private Dispatcher mDispatcher = new Dispatcher();

    @Override
    public boolean isConnected() {
        // Always true; no connection state is tracked in this class.
        return true;
    }

    @Override
    public void setCallBack(IChannelCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean login() {

        Job[] jobList = generateJob();
        // With null or zero jobs, login returns false and nothing is started.
        if (jobList == null || jobList.length <= 0) return false;
        for (int i = 0; i < jobList.length; i++) {
            mDispatcher.start(jobList[i]);
        }
        return true;
    }

    /**
     * 处理异常
     *
     * @param xception
     */
    protected void handleSDException(SDEXception xception) {
        // Matches the code with or without a leading minus; any other code is ignored, and the
        // jobs keep running.
        if ("-EA0001".equals(xception.code) || "EA0001".equals(xception.code)) {
            if (this.callback != null) {
                this.callback.received(new BaseMessageModel<>(4, "用户需要手动登录"));
            }
            // The callback hears first, then jobs stop; unlike loginOut, the callback is kept.
            mDispatcher.stop();
        }
    }

    @Override
    public boolean loginOut() {

        mDispatcher.stop();
        // Cleared after stopping, so no later model reaches the old listener.
        callback = null;

        return true;
    }

    /**
     * Called on every login; returning null or an empty array makes login fail.
     */
    public abstract Job[] generateJob();

    /**
     * 分发通知
     *
     * @param model
     */
    protected void notifyModel(@NonNull BaseMessageModel model) {
        // Models are dropped silently when no callback is set or the model is null despite
        // @NonNull.
        if (callback != null && model != null) {

            callback.received(model);

        }
    }
}
