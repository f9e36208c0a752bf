package snrd.com.common.domain.repositry.download;

import io.reactivex.Flowable;

import java.io.File;

import snrd.com.common.domain.interactor.download.DownloadUseCase;

/**
 * Fetches a URL and saves the body as a file.
 */
public interface IDownloadRepository {

    Flowable<File> download(DownloadUseCase.Params params);
}
