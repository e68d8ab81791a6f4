// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh): the downward arrow of the classic header.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

public class ArrowDrawable extends PaintDrawable {

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width();
        float h = b.height();
        float line = Math.max(1f, w / 11);
        mPaint.setStrokeWidth(line);
        canvas.drawLine(b.left + w / 2, b.top, b.left + w / 2, b.top + h - line, mPaint);
        Path head = new Path();
        head.moveTo(b.left, b.top + h / 2);
        head.lineTo(b.left + w / 2, b.top + h);
        head.lineTo(b.left + w, b.top + h / 2);
        head.lineTo(b.left + w - line, b.top + h / 2 - line);
        head.lineTo(b.left + w / 2, b.top + h - 2 * line);
        head.lineTo(b.left + line, b.top + h / 2 - line);
        head.close();
        canvas.drawPath(head, mPaint);
    }
}
