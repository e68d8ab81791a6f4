/*
 * Click handler built with EsayVideoEditActivity's view binding. The Butterknife base class lets
 * one click through and blocks the rest until it re-enables on a later main-thread pass; doClick
 * then gives the clicked view to the activity's onClick.
 */
package app.core.picker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.image.EsayVideoEditActivity;
import com.welvavio.social.image.EsayVideoEditActivity_ViewBinding;

public class EsayVideoEditBackClickListener extends DebouncingOnClickListener {

    public final EsayVideoEditActivity_ViewBinding binding;
    public final EsayVideoEditActivity activity;


    public EsayVideoEditBackClickListener(EsayVideoEditActivity_ViewBinding viewBinding, EsayVideoEditActivity esayVideoEditActivity) {
        this.binding = viewBinding;
        this.activity = esayVideoEditActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);

    }
}
