/*
 * Downloads a URL through the download service obtained for the task id, writes the response body
 * to a file, and emits that File on the Android main thread. download builds the Rx chain and
 * convertFile streams the body to disk. When no file name is given, getFileName takes one from the
 * Content-Disposition header or else from the URL path, then adds a (n) counter until the name is
 * free in the target directory.
 */
package com.branotra.buyyer.data.repository.download;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branotra.buyyer.data.service.DownloadService;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import retrofit2.Response;

import snrd.com.common.domain.interactor.download.DownloadUseCase;
import snrd.com.common.domain.repositry.download.IDownloadRepository;

public class DownloadRepository implements IDownloadRepository {
    @Inject
    public DownloadRepository() {
    }

    @Override
    public Flowable<File> download(DownloadUseCase.Params params) {
        // The request is subscribed on the io scheduler and the blocking file write in map also
        // runs on io; only the finished File is handed to the main thread.
        return DownloadService.getDownloadService(params.getTaskId()).download(params.getUrl())
                .observeOn(Schedulers.io())
                //将ResponseBoby转为file文件
                .map(response -> {
                        return convertFile(params.getSaveFileDir(), params.getFileName(), response);
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Nullable
    private File convertFile(File saveFileDir, String fileName, Response<ResponseBody> response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        BufferedSink sink = null;
        Source source = null;
        try {
            // A null or empty name means the name is derived from the response and checked against
            // files already in saveFileDir.
            if (TextUtils.isEmpty(fileName)) {
                fileName = getFileName(saveFileDir, response);
            }
            File file = new File(saveFileDir, fileName);
            sink = Okio.buffer(Okio.sink(file));
            source = Okio.source(body.byteStream());
            sink.writeAll(source);
            sink.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Close failures are only printed, so they neither replace an earlier exception nor
            // discard a fully written file; the response body is closed afterward in every case.
            try {
                if (sink != null) sink.close();
                if (source != null) source.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            body.close();
        }
    }

    @NonNull
    private String getFileName(File saveFileDir, Response<ResponseBody> response) {
        okhttp3.Response raw = response.raw();
        String content = raw.header("Content-Disposition");
        String fileName = "";
        if (TextUtils.isEmpty(content) || !content.contains("filename=")) {
            // getFile gives the path plus query; for /files/report.pdf?x=1 the part after the last
            // slash up to the question mark is report.pdf.
            String encodedPath = raw.request().url().url().getFile();
            int beginIndex = encodedPath.lastIndexOf("/") + 1;
            int endIndex = encodedPath.contains("?") ? encodedPath.indexOf("?") : encodedPath.length();
            fileName = encodedPath.substring(beginIndex, endIndex);
        } else {
            try {
                // Everything after the 9 characters of filename= is URL-decoded; "a%20b.pdf" in
                // quotes decodes to "a b.pdf", which splits on quotes into an empty part and a
                // b.pdf, so index 1 is taken, while an unquoted value uses index 0.
                String value = URLDecoder.decode(content.substring(content.indexOf("filename=") + 9), "UTF-8");
                String[] parts = value.split("\"");
                fileName = parts[value.contains("\"") ? 1 : 0];
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                String value = content.substring(content.indexOf("filename=") + 9);
                String[] parts = value.split("\"");
                fileName = parts[value.contains("\"") ? 1 : 0];
            }
            // Only the last name segment is kept, so the file stays in saveFileDir.
            fileName = new File(fileName).getName();
        }
        String separate = ".";
        String suffix = "";
        String prefix = fileName;
        // Only the last dot counts and the suffix keeps it: a.tar.gz gives prefix a.tar and suffix
        // .gz; with no dot the suffix stays empty.
        int suffixIndex = fileName.lastIndexOf(separate);
        if (suffixIndex >-1) {
            suffix = fileName.substring(suffixIndex, fileName.length());
            prefix = fileName.substring(0, suffixIndex);
        }
        // 文件已存在时追加序号，如 name(1).ext
        int index = 0;
        File file = new File(saveFileDir, fileName);
        // If report.pdf and report(1).pdf exist, the loop stops at report(2).pdf; the name is only
        // checked here, and convertFile creates the file later.
        while (file.exists()) {
            fileName = String.format(Locale.getDefault(),"%s(%d)%s", prefix,++index,suffix);
            file = new File(saveFileDir, fileName);
        }
        return fileName;
    }

}
