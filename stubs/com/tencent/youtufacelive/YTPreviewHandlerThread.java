// Stand-in for the YouTu reflection worker bundled in the WeBank face SDK
// (com.tencent.youtufacelive.YTPreviewHandlerThread), native code that can't be had here: a thread that keeps the
// mask's state and step; its listeners' types are those the SDK's callbacks implement.
package com.tencent.youtufacelive;

import android.graphics.Rect;
import android.os.HandlerThread;

import com.tencent.youtuface.DataPack;

public class YTPreviewHandlerThread extends HandlerThread {
    private int state;
    private int index;

    public interface ISetCameraParameterListener {
        void onNoFace();

        void onSetMeteringAreas(Rect rect, float x, float y, float weight);
    }

    public interface IUploadListener {
        void onError(int err, String msg);

        void onUpload(String sign, DataPack pack);
    }

    public YTPreviewHandlerThread(String name) {
        super(name);
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setIndex(int current, int total, int total2) {
        index = current;
    }
}
