/*
 * Inflates a row with a title, content text, divider and badge into this RelativeLayout, and
 * offers setters that write the two texts and show or hide the badge. Clicks on the badge go to a
 * UserTagClickListener built around this view, and setOnClickListener stores an OnTagClickListener
 * in clickListener.
 */
package com.welvavio.social.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import app.view.listeners.UserTagClickListener;

public class UserTagView extends RelativeLayout{
    public TextView titleView, contentView, badgeView;
    public View lineView;
    public OnTagClickListener clickListener;

    public UserTagView(Context context) {
        this(context, null);
    }

    public UserTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this view makes the inflated views its children, so the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.item_user_tag, this, true);
        titleView= findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        lineView = findViewById(R.id.line);
        badgeView = findViewById(R.id.tv_num);
        badgeView.setOnClickListener(new UserTagClickListener(this));
    }

    public interface OnTagClickListener{
        void onClick(View v);
    }

    /**
     * An overload, not an override of View.setOnClickListener: it only stores the listener and
     * registers nothing on any view.
     */
    public void setOnClickListener(OnTagClickListener listener) {
        this.clickListener = listener;
    }

    public void setTvTitle(String title) {
        // The null checks cover a layout that lacks the id.
        if(titleView != null){
            titleView.setText(title);
        }
    }

    public void setTvContent(String content) {
        if(contentView != null){
            contentView.setText(content);
        }
    }

    public void showBadge() {
        if(badgeView != null){
            badgeView.setVisibility(VISIBLE);
        }
    }

    public void hideBadge() {
        if(badgeView != null){
            // GONE also frees the badge's layout space, unlike INVISIBLE.
            badgeView.setVisibility(GONE);
        }
    }

}
