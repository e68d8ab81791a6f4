package com.welvavio.social.image;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.esay.ffmtool.FfmpegTool;
import com.welvavio.social.R;
import com.welvavio.social.image.video.RangeBar;

import app.core.picker.ClipVideoTask;
import app.core.picker.DecodeImageTask;
import app.core.picker.EsayVideoDecodeListener;
import app.core.picker.EsayVideoSeekListener;
import app.core.picker.VideoScrollListener;
import app.gallery.view.ImageAdapter;
import app.gallery.view.ImageOption;
import app.gallery.view.VideoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Trims a picked video ("path") to at most ten seconds: a strip of one frame per second, a range
 * bar over the seconds, and "done" cuts the range out and returns it like the picker does
 * ("select_result" paths and "image_result" images).
 */
public class EsayVideoEditActivity extends Activity {
    public static final int MAX_SECONDS = 10;

    public RangeBar rangeBar;
    public RecyclerView recyclerview;
    public VideoView uVideoView;

    public FfmpegTool ffmpegTool;
    public String sourcePath;
    public String outputDir;
    public String pathPrefix;
    public String clipPath;
    public int startTime;
    public int endTime;
    public int seconds;
    public ImageAdapter adapter;
    public LinearLayoutManager layoutManager;
    public List<ImageOption> frames = new ArrayList<>();
    public Intent resultIntent;
    public int decodeState;
    public int firstIndex;
    public int currentIndex;
    public int lastIndex;
    public boolean loadingMore;
    public boolean scrolling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esay_video_edit);
        ButterKnife.bind(this);
        sourcePath = getIntent().getStringExtra("path");
        File dir = new File(getCacheDir(), "clip");
        dir.mkdirs();
        outputDir = dir.getAbsolutePath();
        pathPrefix = outputDir + File.separator + "frame_";
        seconds = (int) Math.max(1, VideoUtils.getVideoDuration(sourcePath) / 1000);
        for (int i = 0; i < seconds; i++) {
            frames.add(new ImageOption(i, i + ".jpg"));
        }
        ffmpegTool = FfmpegTool.getInstance(this);
        ffmpegTool.setImageDecodeing(new EsayVideoDecodeListener(this));
        adapter = new ImageAdapter(this, frames, new EsayVideoSeekListener(this));
        adapter.setUrlPrefix(pathPrefix);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
        recyclerview.addOnScrollListener(new VideoScrollListener(this));
        rangeBar.setOnRangeBarChangeListener((bar, left, right) -> {
            startTime = left;
            endTime = Math.min(right + 1, left + MAX_SECONDS);
            seekTo(this, left);
        });
        rangeBar.setTickCount(seconds);
        uVideoView.setVideoPath(sourcePath);
        uVideoView.start();
        lastIndex = Math.min(seconds, MAX_SECONDS) - 1;
        startDecode(this, 0, lastIndex + 1);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit_bt:
                new Thread(new ClipVideoTask(this)).start();
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ffmpegTool.setImageDecodeing(null);
        uVideoView.stopPlayback();
    }

    // Accessors used by the tasks and listeners of this screen

    public static String getSourcePath(EsayVideoEditActivity activity) {
        return activity.sourcePath;
    }

    public static String getOutputDir(EsayVideoEditActivity activity) {
        return activity.outputDir;
    }

    public static String getPathPrefix(EsayVideoEditActivity activity) {
        return activity.pathPrefix;
    }

    public static String getClipPath(EsayVideoEditActivity activity) {
        return activity.clipPath;
    }

    public static void setClipPath(EsayVideoEditActivity activity, String clipPath) {
        activity.clipPath = clipPath;
    }

    public static int getStartTime(EsayVideoEditActivity activity) {
        return activity.startTime;
    }

    public static int getEndTime(EsayVideoEditActivity activity) {
        return activity.endTime;
    }

    public static Intent getResultIntent(EsayVideoEditActivity activity) {
        return activity.resultIntent;
    }

    public static void setResultIntent(EsayVideoEditActivity activity, Intent intent) {
        activity.resultIntent = intent;
    }

    /** The cut is written: hand it back and close. */
    public static void onClipReady(EsayVideoEditActivity activity) {
        activity.setResult(RESULT_OK, activity.resultIntent);
        activity.finish();
    }

    public static ImageAdapter getAdapter(EsayVideoEditActivity activity) {
        return activity.adapter;
    }

    public static LinearLayoutManager getLayoutManager(EsayVideoEditActivity activity) {
        return activity.layoutManager;
    }

    public static void onImageDecoded(EsayVideoEditActivity activity, int position) {
        if (position >= activity.lastIndex) {
            activity.decodeState = 0;
        }
    }

    public static int getDecodeState(EsayVideoEditActivity activity) {
        return activity.decodeState;
    }

    public static int getFirstIndex(EsayVideoEditActivity activity) {
        return activity.currentIndex;
    }

    public static int getCurrentIndex(EsayVideoEditActivity activity) {
        return activity.currentIndex;
    }

    public static void setCurrentIndex(EsayVideoEditActivity activity, int index) {
        activity.currentIndex = Math.max(0, index);
    }

    public static int getLastIndex(EsayVideoEditActivity activity) {
        return activity.lastIndex;
    }

    public static void setLastIndex(EsayVideoEditActivity activity, int index) {
        activity.lastIndex = Math.max(0, index);
    }

    public static boolean isLoadingMore(EsayVideoEditActivity activity) {
        return activity.loadingMore;
    }

    public static void setLoadingMore(EsayVideoEditActivity activity, boolean loadingMore) {
        activity.loadingMore = loadingMore;
    }

    public static void setScrolling(EsayVideoEditActivity activity, boolean scrolling) {
        activity.scrolling = scrolling;
    }

    /** Frames for seconds start .. start + count - 1, decoded off the main thread. */
    public static void startDecode(EsayVideoEditActivity activity, int start, int count) {
        activity.decodeState = 1;
        new Thread(new DecodeImageTask(activity, start, Math.min(activity.seconds, start + count) - 1)).start();
    }

    /** The strip nears its decoded end: decode the next seconds. */
    public static void loadMoreFrames(EsayVideoEditActivity activity) {
        int start = activity.lastIndex + 1;
        if (start < activity.seconds) {
            activity.lastIndex = Math.min(activity.seconds, start + MAX_SECONDS) - 1;
            startDecode(activity, start, activity.lastIndex - start + 1);
        }
    }

    public static void seekTo(EsayVideoEditActivity activity, int index) {
        activity.uVideoView.seekTo(index * 1000);
    }

    public static void refreshUi(EsayVideoEditActivity activity) {
        if (!activity.scrolling) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
