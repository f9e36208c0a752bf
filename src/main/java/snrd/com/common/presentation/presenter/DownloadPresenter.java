package snrd.com.common.presentation.presenter;

import java.io.File;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.download.DownloadUseCase;
import snrd.com.common.presentation.base.BasePresenter;
import snrd.com.common.presentation.base.BaseSubscriber;
import snrd.com.common.presentation.base.IView;

/**
 * Downloads a file into a directory and reports the saved file or the failure to the view.
 */
public class DownloadPresenter<V extends DownloadPresenter.View> extends BasePresenter<V> {

    private final DownloadUseCase mDownloadUseCase;

    @Inject
    public DownloadPresenter(DownloadUseCase useCase) {
        mDownloadUseCase = useCase;
    }

    /**
     * The url is also the task id. An empty fileName takes the name from the response or the URL.
     */
    public void download(String url, File saveFileDir, String fileName) {
        mDownloadUseCase.execute(new DownloadUseCase.Params(url, url, saveFileDir, fileName), new BaseSubscriber<File>() {
            @Override
            public void onNext(File file) {
                if (isAttach()) {
                    mView.downloadSucc(file);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isAttach()) {
                    mView.downloadFail(e.getMessage());
                }
            }
        });
    }

    public interface View extends IView {

        void downloadSucc(File file);

        void downloadFail(String msg);
    }
}
