/*
 * Wires InviteFriendActivity to its layout with Butter Knife. The constructor looks up the
 * required views by id and stores code, people and recyclerView on the activity. It attaches an
 * InviteFriendClickListener to both the copy and saveTv views and keeps those two views so they
 * can be detached later. unbind reverses this once: it clears the activity fields and listeners,
 * and any further call throws.
 */
package com.welvavio.social.personal.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.welvavio.social.R;

import app.personal.listener.InviteFriendClickListener;

public class InviteFriendActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity; null after unbind, which also marks the binding as cleared.
     */
    public InviteFriendActivity target;

    /**
     * Kept only so unbind can remove the listener set on the copy view.
     */
    public View copyView;

    public View saveView;

    public InviteFriendActivity_ViewBinding(final InviteFriendActivity inviteFriendActivity, View view) {
        this.target = inviteFriendActivity;
        inviteFriendActivity.code = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.code, "field 'code'", TextView.class);
        // findRequiredView fails when the id is missing from the layout, so binding needs copy,
        // saveTv, saveLly and the other ids all present.
        View requiredView = butterknife.internal.Utils.findRequiredView(view, R.id.copy, "field 'copy' and method 'onClick'");
        TextView copy = butterknife.internal.Utils.castView(requiredView, R.id.copy, "field 'copy'", TextView.class);
        copyView = requiredView;
        // The copy and saveTv views each get their own listener instance, both tied to this
        // binding and the activity.
        requiredView.setOnClickListener(new InviteFriendClickListener(this, inviteFriendActivity));
        inviteFriendActivity.people = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.people, "field 'people'", TextView.class);
        View requiredView2 = butterknife.internal.Utils.findRequiredView(view, R.id.saveTv, "field 'saveTv' and method 'onClick'");
        TextView saveTv = butterknife.internal.Utils.castView(requiredView2, R.id.saveTv, "field 'saveTv'", TextView.class);
        saveView = requiredView2;
        requiredView2.setOnClickListener(new InviteFriendClickListener(this, inviteFriendActivity));
        LinearLayout saveLly = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.saveLly, "field 'saveLly'", LinearLayout.class);
        inviteFriendActivity.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The first call clears everything, including the two listeners, so the views stop calling
        // into the activity. A second call finds target null and throws IllegalStateException.
        InviteFriendActivity inviteFriendActivity = this.target;
        if (inviteFriendActivity != null) {
            this.target = null;
            inviteFriendActivity.code = null;
            inviteFriendActivity.people = null;
            inviteFriendActivity.recyclerView = null;
            this.copyView.setOnClickListener(null);
            this.copyView = null;
            this.saveView.setOnClickListener(null);
            this.saveView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
