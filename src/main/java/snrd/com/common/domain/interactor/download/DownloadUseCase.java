/*
 * Runs a file download as a use case. execute, inherited from BaseUseCase, builds the Flowable
 * here by handing the Params straight to the repository, then subscribes the caller's subscriber.
 * Threading and file naming are therefore up to the repository. Params carries the task id, URL,
 * target directory and optional file name, and none of them change after construction.
 */
package snrd.com.common.domain.interactor.download;

import io.reactivex.Flowable;

import java.io.File;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;
import snrd.com.common.domain.repositry.download.IDownloadRepository;

/**
 * Downloads a file into a directory and emits the saved file.
 */
public class DownloadUseCase extends BaseUseCase<File, DownloadUseCase.Params> {

    private final IDownloadRepository repository;

    @Inject
    public DownloadUseCase(IDownloadRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Flowable<File> buildUseCaseObservable(Params params) {
        // No checks or schedulers are added here; the Params object, null included, reaches the
        // repository unchanged.
        return repository.download(params);
    }

    /**
     * An empty fileName means the name comes from the response or the URL.
     */
    public static class Params {
        /**
         * Separate from url, although DownloadPresenter passes the URL for both, so two downloads
         * of one URL carry the same id.
         */
        private final String taskId;
        private final String url;
        private final File saveFileDir;
        private final String fileName;

        public Params(String taskId, String url, File saveFileDir, String fileName) {
            this.taskId = taskId;
            this.url = url;
            this.saveFileDir = saveFileDir;
            this.fileName = fileName;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getUrl() {
            return url;
        }

        public File getSaveFileDir() {
            return saveFileDir;
        }

        public String getFileName() {
            return fileName;
        }
    }
}
