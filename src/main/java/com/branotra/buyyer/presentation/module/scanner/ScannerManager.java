/*
 * Turns scanned text into an action: it rejects empty text, splits off the query, strips scheme
 * and host to get a route key, and looks up a processor for that key. Processors are created on
 * first use and cached, and the query is converted into the processor's parameter class before the
 * call. Failures come back as a returned Exception rather than being thrown, and dispose forwards
 * to each cached processor.
 */
package com.branotra.buyyer.presentation.module.scanner;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.branotra.buyyer.presentation.module.scanner.processer.OrderProcess;

import javax.inject.Inject;

import snrd.com.common.data.util.DataConvert;
import snrd.com.common.data.util.LoggerUtil;
import snrd.com.common.presentation.base.IView;

public class ScannerManager {
    /**
     * Processor cache keyed by the route key's hashCode.
     */
    private SparseArray<IScannerResultProcesser> processes = null;
    /**
     * Set by field injection after construction; process passes it to processors, so it must be
     * injected first.
     */
    @Inject
    Activity mActivity;
    private String nowContent;

    @Inject
    public ScannerManager() {
        processes = new SparseArray<>(1);
    }

    /**
     * 检查内容
     */
    private Exception check() {

        if (TextUtils.isEmpty(nowContent))
            return new Exception("错误的协议");
        return null;
    }

    /**
     * 核心业务流转处理
     */
    public Exception process(IView mIView, String content) {
        LoggerUtil.d("Scanner", "Process " + content);
        // Kept in a field because check reads the content from there.
        nowContent = content;

        Exception e = check();

        if (e != null)
            return e;

        Uri routerUrl = Uri.parse(content);

        LoggerUtil.d("Scanner", "Process " + routerUrl.getHost() + "," + routerUrl.getScheme());


        if (routerUrl == null) {
            return new Exception(content);
        }

        String routerParams = null;
        // Only a '?' after the first character splits; the query stays as the raw text after it.
        int index = content.indexOf("?");  //拿到?
        if (index > 0) {
            routerParams = content.substring(index + 1);
            content = content.substring(0, index);
        }

        final String scheme = routerUrl.getScheme();
        final String host = routerUrl.getHost();
        // Built by text replacement rather than from the Uri path, so a fragment stays in the key;
        // content with a scheme and host followed by "/appbuy/#/codeDetail?..." yields
        // "appbuy/#/codeDetail".
        final String key = content.replace(scheme + "://", "").replace(host + "/", "");

        IScannerResultProcesser scannerProcesser = createRouterProcess(key);

        if (scannerProcesser == null) {
            return new Exception("不支持的扫码内容");
        } else {
            Object bean = null;
            Class paramClass = scannerProcesser.needParams();
            // With no parameter class the query is ignored and the processor receives null.
            if (paramClass != null)
                bean = DataConvert.objectFromFormString(routerParams, paramClass);
            return scannerProcesser.process(mActivity, mIView, bean);
        }
    }

    /**
     * 增加处理
     */
    public IScannerResultProcesser createRouterProcess(@NonNull String content) {
        if (TextUtils.isEmpty(content))
            return null;

        // Unknown keys return null and are not cached, so they are matched again on every call.
        IScannerResultProcesser scannerProcess = processes.get(content.hashCode());
        if (scannerProcess == null) {
            switch (content) {
                case "appbuy/#/codeDetail":
                    scannerProcess = new OrderProcess();
                    break;
            }
            if (scannerProcess != null)
                processes.put(content.hashCode(), scannerProcess);
        }
        return scannerProcess;
    }

    /**
     * Cancels the requests that the processors have running.
     */
    public void dispose() {
        // Disposed processors stay in the cache and are returned again by later lookups.
        for (int i = 0; i < processes.size(); i++) {
            processes.valueAt(i).dispose();
        }
    }

    public interface RouterProcess<T> {
        Class<T> needParams();

        Exception process(@NonNull Activity currActivity, T object);

        void dispose();
    }

    public static abstract class BaseProcess<T> implements IScannerResultProcesser<T> {

    }
}
