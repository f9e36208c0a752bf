package snrd.com.common.data.util;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared Rx transformers.
 */
public class RxTransformerUtil {

    /**
     * Does the work on the io scheduler and delivers the results on the main thread.
     */
    public static <T> FlowableTransformer<T, T> normalTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
