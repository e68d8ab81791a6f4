/*
 * Frame layout that hides the soft keyboard when a press lands outside all of its EditText
 * descendants. On attach it walks its view tree and caches every EditText; each ACTION_DOWN seen
 * while intercepting is tested against their on-screen rects, and a miss hides the keyboard. The
 * cache is dropped on detach, and EditTexts added while attached are not seen unless
 * collectEditTexts runs again.
 */
package com.welvavio.social.http.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动隐藏输入法
 */
public class ImeObserverLayout extends FrameLayout {

    public List<EditText> editTexts;

    public ImeObserverLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImeObserverLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 递归遍历获取所有的EditText
        collectEditTexts(this);
    }

    @Override
    public void onDetachedFromWindow() {
        clearEditTexts();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the down event is checked, and the call to super still decides interception, so
        // touches keep reaching children as before.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isTouchOutsideEditTexts(ev)) {
            // 隐藏输入法
            hideKeyboard();
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 遍历获取所有的EditText
     */
    public final void collectEditTexts(View view) {
        if (editTexts == null) {
            editTexts = new ArrayList<>();
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                collectEditTexts(child);
            }
        } else if (view instanceof EditText && !editTexts.contains(view)) {
            editTexts.add((EditText) view);
        }
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Passing 0, without HIDE_IMPLICIT_ONLY, hides the keyboard even if it was shown
        // explicitly.
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public final void clearEditTexts() {
        if (editTexts != null) {
            editTexts.clear();
            editTexts = null;
        }
    }

    public final boolean isTouchOutsideEditTexts(MotionEvent event) {
        // With no cached EditTexts this returns false, so this layout never hides the keyboard in
        // that case.
        if (editTexts != null && !editTexts.isEmpty()) {
            // Screen coordinates, as the EditTexts' global rects are in the activity's full-screen
            // window; the event's own x and y are local to this layout.
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            Rect rect = new Rect();
            for (EditText editText : editTexts) {
                editText.getGlobalVisibleRect(rect);
                // A hit on any one EditText means the touch is inside, so the scan stops early.
                if (rect.contains(x, y)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
