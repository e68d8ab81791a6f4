/*
 * Debounced click handler for EsayVideoEditActivity. When the Butterknife base class lets a click
 * through, doClick passes the clicked view unchanged to the activity's single onClick method.
 */
package app.core.picker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.image.EsayVideoEditActivity;
import com.welvavio.social.image.EsayVideoEditActivity_ViewBinding;

public class EsayVideoEditClickListener extends DebouncingOnClickListener {

    public final EsayVideoEditActivity_ViewBinding binding;
    public final EsayVideoEditActivity activity;


    public EsayVideoEditClickListener(EsayVideoEditActivity_ViewBinding viewBinding, EsayVideoEditActivity esayVideoEditActivity) {

        this.binding = viewBinding;
        this.activity = esayVideoEditActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
