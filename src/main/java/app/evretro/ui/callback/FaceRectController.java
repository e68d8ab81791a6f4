/*
 * Contract for an object that holds the face rectangle and its overlay state: color, tip, message,
 * index, progress, and angle and percent text. It also maps a camera Rect to a RectF.
 */
package app.evretro.ui.callback;

import android.graphics.Rect;
import android.graphics.RectF;

public interface FaceRectController {
    void setColor(int index);
    void setFaceRect(RectF rect);
    void setTip(String tip);
    void setMessage(String result);
    void setIndex(int res);
    RectF getFaceRect();
    void setProgress(int progress);
    RectF mapFaceRect(Rect rect);
    RectF getFaceBgRect();
    void setAngleInfo(String info);
    void setPercentInfo(String info);
}
