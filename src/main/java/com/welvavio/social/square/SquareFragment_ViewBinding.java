/*
 * Wires SquareFragment's layout: each field gets its view from the given root, and five of those
 * views get a click listener that holds this binding and the fragment. Those five views are kept
 * in the numbered fields so unbind can remove their listeners. unbind clears every field set here
 * and then the target, so it runs once; a second call throws.
 */
package com.welvavio.social.square;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.square.listener.SquareFragmentBindClickListener;
import app.square.listener.SquareFragmentClickListener;
import app.square.listener.SquareFragmentMessageClickListener;
import app.square.listener.SquareFragmentTapClickListener;
import app.square.listener.SquareFragmentViewClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SquareFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a finished unbind.
     */
    public SquareFragment target;

    /**
     * Clickable views in constructor order: quanzi_tv, title_square_tv, iv_send_dynamic,
     * iv_dynamic_delete, iv_message.
     */
    public View view2131297287;
    public View view2131297817;
    public View view2131296840;
    public View view2131296759;
    public View view2131296811;

    public SquareFragment_ViewBinding(final SquareFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.quanzi_tv, "field 'quanziTv' and method 'onClick'");
        target.quanziTv = Utils.castView(view, R.id.quanzi_tv, "field 'quanziTv'", TextView.class);
        view2131297287 = view;
        view.setOnClickListener(new SquareFragmentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.title_square_tv, "field 'titleSquareTv' and method 'onClick'");
        target.titleSquareTv = Utils.castView(view, R.id.title_square_tv, "field 'titleSquareTv'", TextView.class);
        view2131297817 = view;
        view.setOnClickListener(new SquareFragmentBindClickListener(this, target));
        // The two line views need no cast, since their fields are plain View.
        target.lineSquareView = Utils.findRequiredView(source, R.id.line_square_view, "field 'lineSquareView'");
        target.lineQuanziView = Utils.findRequiredView(source, R.id.line_quanzi_view, "field 'lineQuanziView'");
        view = Utils.findRequiredView(source, R.id.iv_send_dynamic, "field 'iv_send_dynamic' and method 'onClick'");
        target.iv_send_dynamic = Utils.castView(view, R.id.iv_send_dynamic, "field 'iv_send_dynamic'", ImageView.class);
        view2131296840 = view;
        view.setOnClickListener(new SquareFragmentViewClickListener(this, target));
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mSvgaView = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'mSvgaView'", SVGAImageView.class);
        target.msg_notice_tv = Utils.findRequiredViewAsType(source, R.id.msg_notice_tv, "field 'msg_notice_tv'", TextView.class);
        target.tv_re_publish = Utils.findRequiredViewAsType(source, R.id.tv_re_publish, "field 'tv_re_publish'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_dynamic_delete, "field 'iv_dynamic_delete' and method 'onClick'");
        target.iv_dynamic_delete = Utils.castView(view, R.id.iv_dynamic_delete, "field 'iv_dynamic_delete'", ImageView.class);
        view2131296759 = view;
        view.setOnClickListener(new SquareFragmentTapClickListener(this, target));
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        target.rl_dynamic_error = Utils.findRequiredViewAsType(source, R.id.rl_dynamic_error, "field 'rl_dynamic_error'", RelativeLayout.class);
        // iv_message has no fragment field; only its listener is set and the view is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
        view2131296811 = view;
        view.setOnClickListener(new SquareFragmentMessageClickListener(this, target));
    }

    @Override
    public void unbind() {
        SquareFragment target = this.target;
        // Clearing target first makes any later unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields drops its references to the destroyed layout.
        target.quanziTv = null;
        target.titleSquareTv = null;
        target.lineSquareView = null;
        target.lineQuanziView = null;
        target.iv_send_dynamic = null;
        target.indicator = null;
        target.mViewPager = null;
        target.mSvgaView = null;
        target.msg_notice_tv = null;
        target.tv_re_publish = null;
        target.iv_dynamic_delete = null;
        target.tv_error = null;
        target.rl_dynamic_error = null;

        // Removing the listeners stops these views from calling into the fragment after unbind.
        view2131297287.setOnClickListener(null);
        view2131297287 = null;
        view2131297817.setOnClickListener(null);
        view2131297817 = null;
        view2131296840.setOnClickListener(null);
        view2131296840 = null;
        view2131296759.setOnClickListener(null);
        view2131296759 = null;
        view2131296811.setOnClickListener(null);
        view2131296811 = null;
    }
}
