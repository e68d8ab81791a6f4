// Stand-in for the YouTu reflection mask bundled in the WeBank face SDK (com.tencent.youtufacelive.YTPreviewMask):
// the type told of each step of the colour sequence.
package com.tencent.youtufacelive;

public class YTPreviewMask {
    public interface TickCallback {
        void onTick(int current, int total, int total2);
    }
}
