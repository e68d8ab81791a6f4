/*
 * RxJava consumer that copies each emitted input stream into the file at savePath through
 * FileBitmapUtils.copyStreamToFile. Any exception from the copy propagates into the stream as an
 * error.
 */
package app.util;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.InputStream;

public class FileWriteConsumer implements Consumer<InputStream> {
    public final Downloader downloader;
    public final String savePath;

    public FileWriteConsumer(Downloader downloader, String savePath) {
        this.downloader = downloader;
        this.savePath = savePath;
    }

    @Override
    public void accept(InputStream inputStream) throws Exception {
        FileBitmapUtils.copyStreamToFile(inputStream, new File(savePath));
    }
}
