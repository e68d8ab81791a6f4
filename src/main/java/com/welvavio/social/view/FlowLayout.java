/*
 * Lays out children left to right in rows, wrapping to a new row when the next child would pass
 * the available width. onMeasure measures the children and calls getChildMsg, which computes each
 * child's bounds, stores them as a Rect in the child's tag and returns the total size. onLayout
 * then places each child from that tag, so layout depends on a measure pass having run first, and
 * any other tag on a child is replaced.
 */
package com.welvavio.social.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.attachment.JLog;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 测量孩子
     * @param widthMeasureSpec 宽度规则
     * @param heightMeasureSpec 高度规则
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childWidth;
        int childHeight;

        // 0.测量子View
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The wrap limit is the given width minus the right padding, or unlimited when the width
        // is unspecified, so all children then stay on one row.
        Map<String, Integer> childMsg = getChildMsg(widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : selfWidth - getPaddingRight());

        //1.确定宽高
        if (widthMode == MeasureSpec.EXACTLY) {
            childWidth = selfWidth;
        } else if (widthMode == MeasureSpec.AT_MOST) {//wrap_content
            childWidth = childMsg.get("allChildWidth");
        } else {
            // UNSPECIFIED width or height measures as the children's size.
            childWidth = childMsg.get("allChildWidth");
        }

        // An exact height is used as given; otherwise the computed total height of the rows is
        // used.
        if (heightMode == MeasureSpec.EXACTLY) {
            childHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {//wrap_content
            childHeight = childMsg.get("allChildHeight");
        } else {
            childHeight = childMsg.get("allChildHeight");
        }
        setMeasuredDimension(childWidth, childHeight);
    }

    /**
     * 计算孩子
     *
     * @param allowMaxChildSize 允许孩子最多有多宽（Max）
     * @return 第一个值为孩子总占用宽度（包括横向间隔），第二个值为孩子总占用高度（包括纵向间隔）
     */
    public final Map<String, Integer> getChildMsg(int allowMaxChildSize) {

        // Walks the children in order, keeping a cursor x, the current row's top y and, in
        // currentMaxWidth, the tallest child in the row. A child that does not fit starts a new
        // row at the left padding, moving y down by the previous row's height. For example, with a
        // limit of 300, no padding and three 120×50 children, the first two end at x 240; the
        // third would reach 360, so it wraps to y 50, giving width 300 and height 100.
        Map<String, Integer> map = new HashMap<>();

        int currentX = getPaddingLeft();
        int currentY = getPaddingTop();
        int currentMaxWidth = 0;
        boolean firstLine = true;
        int allChildWidth = 0;
        int allChildHeight = 0;
        int childWidth;
        int childHeight;

        for (int i = 0; i < getChildCount(); i++) {
            View view = this.getChildAt(i);
            childWidth = view.getMeasuredWidth();
            childHeight = view.getMeasuredHeight();
            // Children need MarginLayoutParams; children inflated from XML get them through
            // generateLayoutParams.
            MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
            // 2. 获取每个child占用的实际位置
            int actureWidth = childWidth + params.leftMargin + params.rightMargin;
            int actureHeight = childHeight + params.topMargin + params.bottomMargin;
            //如果当前行不能放下当前child,就折到下一行
            if (currentX + actureWidth > allowMaxChildSize) {
                currentX = getPaddingLeft();
                currentY = currentY + currentMaxWidth;
                currentMaxWidth = actureHeight;
                firstLine = false;//多行
            }
            //更新行高,相当于最坏的一个
            currentMaxWidth = Math.max(currentMaxWidth, actureHeight);
            currentX += actureWidth;
            //根据坐标为:currentX-actureWidth,currentY,currentX,currentY+actureHeight绘制
            Rect rect = new Rect(currentX - actureWidth + params.leftMargin, currentY + params.topMargin,
                    currentX - params.rightMargin, currentY + actureHeight - params.bottomMargin);
            // The stored rect excludes the margins, and onLayout reads it back.
            view.setTag(rect);
        }
        // A single row reports the cursor position, which includes the left padding but not the
        // right; several rows report the full limit.
        if (firstLine) {//只有一行时,allChildWidth=所有孩子的宽度和
            allChildWidth += currentX;
        } else {//多行时,allChildWidth=允许的最大宽度
            allChildWidth += allowMaxChildSize;
        }
        // The last row's top, plus its height, plus the bottom padding.
        allChildHeight += currentY + currentMaxWidth + getPaddingBottom();

        JLog.d("当前计算高度 ---- " + allChildHeight);
        map.put("allChildWidth", allChildWidth);
        map.put("allChildHeight", allChildHeight);
        return map;

    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Relies on every child holding a Rect tag from the last measure pass.
        for (int c = 0; c < getChildCount(); c++) {
            View child = getChildAt(c);
            Rect rect = (Rect) getChildAt(c).getTag();
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }


}
