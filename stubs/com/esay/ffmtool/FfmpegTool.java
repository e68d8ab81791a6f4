// Stand-in for FfmpegTool (com.esay.ffmtool), written on the platform media APIs instead of native FFmpeg:
// decodToImageWithCall saves one JPEG frame per second (dir + second + ".jpg") and reports each to the ImageDecodeing;
// clipVideo copies [start, start + duration) seconds of a video into a new MP4 and reports to the VideoResult.
package com.esay.ffmtool;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;

/**
 * Both methods block the calling thread and post their callbacks to the main looper. Frame
 * decoding stops at the first second that yields no frame. Clipping copies samples from the sync
 * frame at or before start, clamping timestamps so the clip starts at zero; a failure reports code
 * -1 with the exception message.
 */
public class FfmpegTool {
    private static FfmpegTool instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ImageDecodeing imageDecodeing;

    /**
     * The activity argument is not used here; one shared instance is kept for the process.
     */
    public static synchronized FfmpegTool getInstance(Activity activity) {
        if (instance == null) {
            instance = new FfmpegTool();
        }
        return instance;
    }

    public void setImageDecodeing(ImageDecodeing imageDecodeing) {
        this.imageDecodeing = imageDecodeing;
    }

    /** Frames of seconds start..end of the video at path, one JPEG each at dir + second + ".jpg". */
    public void decodToImageWithCall(String path, String dir, int start, int end) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            for (int second = start; second <= end; second++) {
                Bitmap frame = retriever.getFrameAtTime(second * 1000000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    break;
                }
                final String out = dir + second + ".jpg";
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                }
                final int position = second;
                mainHandler.post(() -> {
                    if (imageDecodeing != null) {
                        imageDecodeing.sucessOne(out, position);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Copies seconds [start, start + duration) of video into outPath (MP4, no re-encoding). */
    public void clipVideo(String video, final String outPath, int start, final int duration, int type, final VideoResult videoResult) {
        int code = 0;
        String msg = "success";
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(video);
            muxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] outTracks = new int[trackCount];
            int bufferSize = 1 << 20;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                outTracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            long startUs = start * 1000000L;
            long endUs = (start + duration) * 1000000L;
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                info.size = extractor.readSampleData(buffer, 0);
                long time = extractor.getSampleTime();
                if (info.size < 0 || time > endUs) {
                    break;
                }
                info.offset = 0;
                info.presentationTimeUs = Math.max(0, time - startUs);
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(outTracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            muxer.stop();
        } catch (Exception e) {
            code = -1;
            msg = String.valueOf(e.getMessage());
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
        final int resultCode = code;
        final String resultMsg = msg;
        mainHandler.post(() -> {
            if (videoResult != null) {
                videoResult.clipResult(resultCode, resultMsg, outPath, resultCode == 0, resultCode == 0 ? duration : 0);
            }
        });
    }

    public interface VideoResult {
        void clipResult(int code, String msg, String path, boolean isClip, int time);
    }

    public interface ImageDecodeing {
        void sucessOne(String path, int position);
    }
}
