/*
 * Connects RegisterPhotoActivity to its layout. The constructor looks up each required view by id,
 * writes it into the activity's fields, and attaches one listener object to each clickable view,
 * keeping those clickable views in this binding's own fields. unbind() reverses that work: it
 * nulls the activity's view fields, detaches every listener and drops the stored views. It may run
 * only once per binding. The activity fields are assigned directly, not through setters, so they
 * must stay accessible from this package.
 */
package com.welvavio.social.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.login.listener.RegisterPhotoSlot3ClickListener;
import app.login.listener.RegisterPhotoCameraClickListener;
import app.login.listener.RegisterPhotoClose1ClickListener;
import app.login.listener.RegisterPhotoClose2ClickListener;
import app.login.listener.RegisterPhotoClose3ClickListener;
import app.login.listener.RegisterPhotoClose4ClickListener;
import app.login.listener.RegisterPhotoNextClickListener;
import app.login.listener.RegisterPhotoVideoClickListener;
import app.login.listener.RegisterPhotoBackClickListener;
import app.login.listener.RegisterPhotoSlot1ClickListener;
import app.login.listener.RegisterPhotoSlot2ClickListener;

public class RegisterPhotoActivity_ViewBinding implements Unbinder {

	/**
	 * Activity being bound. unbind() sets this to null first, and that is how a second unbind()
	 * call is detected.
	 */
	public RegisterPhotoActivity target;

	/**
	 * The clickable views are kept only so unbind() can remove their listeners. close1Btn to
	 * close4Btn hold the iv_close1 to iv_close4 icons.
	 */
	public View close1Btn;

	public View close2Btn;

	public View close3Btn;

	public View close4Btn;

	public View nextBtn;

	/**
	 * Holds the rl_radio layout, which is given the video click listener.
	 */
	public View radioBtn;

	/**
	 * Holds the iv_close view, which is given the back click listener.
	 */
	public View backBtn;

	/**
	 * upload1Btn to upload3Btn hold rl_photo1 to rl_photo3. upload4Btn holds tv_camera, not a
	 * fourth photo row.
	 */
	public View upload1Btn;

	public View upload2Btn;

	public View upload3Btn;

	public View upload4Btn;

	/**
	 * Every lookup is required. If an id is missing from the layout, or its view has the wrong
	 * type, Utils throws IllegalStateException naming the quoted field. A layout that lacks any of
	 * these ids therefore fails here rather than at first use.
	 */
	public RegisterPhotoActivity_ViewBinding(final RegisterPhotoActivity registerPhotoActivity, View view) {
		this.target = registerPhotoActivity;
		registerPhotoActivity.iv1 = Utils.findRequiredViewAsType(view, R.id.iv_1, "field 'iv1'", ImageView.class);
		registerPhotoActivity.iv2 = Utils.findRequiredViewAsType(view, R.id.iv_2, "field 'iv2'", ImageView.class);
		registerPhotoActivity.iv3 = Utils.findRequiredViewAsType(view, R.id.iv_3, "field 'iv3'", ImageView.class);
		registerPhotoActivity.iv4 = Utils.findRequiredViewAsType(view, R.id.iv_4, "field 'iv4'", ImageView.class);
		registerPhotoActivity.tvError1 = Utils.findRequiredViewAsType(view, R.id.tv_error_1, "field 'tvError1'", TextView.class);
		registerPhotoActivity.tvError2 = Utils.findRequiredViewAsType(view, R.id.tv_error_2, "field 'tvError2'", TextView.class);
		registerPhotoActivity.tvError3 = Utils.findRequiredViewAsType(view, R.id.tv_error_3, "field 'tvError3'", TextView.class);
		registerPhotoActivity.tvError4 = Utils.findRequiredViewAsType(view, R.id.tv_error_4, "field 'tvError4'", TextView.class);
		// A clickable view that is also an activity field is found once as a plain View. It is
		// cast for the field and kept as a View for the listener, so one instance serves both.
		View closeView1 = Utils.findRequiredView(view, R.id.iv_close1, "field 'ivClose1' and method 'onClick'");
		registerPhotoActivity.ivClose1 = Utils.castView(closeView1, R.id.iv_close1, "field 'ivClose1'", ImageView.class);
		this.close1Btn = closeView1;
		// Each listener class is named after the view it is set on here.
		closeView1.setOnClickListener(new RegisterPhotoClose1ClickListener(this, registerPhotoActivity));
		View closeView2 = Utils.findRequiredView(view, R.id.iv_close2, "field 'ivClose2' and method 'onClick'");
		registerPhotoActivity.ivClose2 = Utils.castView(closeView2, R.id.iv_close2, "field 'ivClose2'", ImageView.class);
		this.close2Btn = closeView2;
		closeView2.setOnClickListener(new RegisterPhotoClose2ClickListener(this, registerPhotoActivity));
		View closeView3 = Utils.findRequiredView(view, R.id.iv_close3, "field 'ivClose3' and method 'onClick'");
		registerPhotoActivity.ivClose3 = Utils.castView(closeView3, R.id.iv_close3, "field 'ivClose3'", ImageView.class);
		this.close3Btn = closeView3;
		closeView3.setOnClickListener(new RegisterPhotoClose3ClickListener(this, registerPhotoActivity));
		View closeView4 = Utils.findRequiredView(view, R.id.iv_close4, "field 'ivClose4' and method 'onClick'");
		registerPhotoActivity.ivClose4 = Utils.castView(closeView4, R.id.iv_close4, "field 'ivClose4'", ImageView.class);
		this.close4Btn = closeView4;
		closeView4.setOnClickListener(new RegisterPhotoClose4ClickListener(this, registerPhotoActivity));
		registerPhotoActivity.ivPlay = Utils.findRequiredViewAsType(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
		registerPhotoActivity.ivLogoVideo = Utils.findRequiredViewAsType(view, R.id.iv_logo_video, "field 'ivLogoVideo'", ImageView.class);
		registerPhotoActivity.ivLogoYanbi = Utils.findRequiredViewAsType(view, R.id.iv_logo_yanbi, "field 'ivLogoYanbi'", ImageView.class);
		// ll_next is bound as a LinearLayout and gets a click listener; tv_next next to it is
		// looked up for display only.
		View nextView = Utils.findRequiredView(view, R.id.ll_next, "field 'nextLL' and method 'onClick'");
		registerPhotoActivity.nextLL = Utils.castView(nextView, R.id.ll_next, "field 'nextLL'", LinearLayout.class);
		this.nextBtn = nextView;
		nextView.setOnClickListener(new RegisterPhotoNextClickListener(this, registerPhotoActivity));
		registerPhotoActivity.nextTv = Utils.findRequiredViewAsType(view, R.id.tv_next, "field 'nextTv'", TextView.class);
		// rl_radio is stored in the activity as rvRadio, but the listener attached to it is the
		// video click listener.
		View radioView = Utils.findRequiredView(view, R.id.rl_radio, "field 'rvRadio' and method 'onClick'");
		registerPhotoActivity.rvRadio = Utils.castView(radioView, R.id.rl_radio, "field 'rvRadio'", RelativeLayout.class);
		this.radioBtn = radioView;
		radioView.setOnClickListener(new RegisterPhotoVideoClickListener(this, registerPhotoActivity));
		// failRv and uploadRv are display-only and get no listener.
		registerPhotoActivity.failRv = Utils.findRequiredViewAsType(view, R.id.rv_fail, "field 'failRv'", RelativeLayout.class);
		registerPhotoActivity.uploadRv = Utils.findRequiredViewAsType(view, R.id.rv_upload, "field 'uploadRv'", RelativeLayout.class);
		// the close icon, the photo rows and the camera are click targets only; no activity field receives them.
		View backView = Utils.findRequiredView(view, R.id.iv_close, "method 'onClick'");
		this.backBtn = backView;
		backView.setOnClickListener(new RegisterPhotoBackClickListener(this, registerPhotoActivity));
		View uploadView1 = Utils.findRequiredView(view, R.id.rl_photo1, "method 'onClick'");
		this.upload1Btn = uploadView1;
		uploadView1.setOnClickListener(new RegisterPhotoSlot1ClickListener(this, registerPhotoActivity));
		View uploadView2 = Utils.findRequiredView(view, R.id.rl_photo2, "method 'onClick'");
		this.upload2Btn = uploadView2;
		uploadView2.setOnClickListener(new RegisterPhotoSlot2ClickListener(this, registerPhotoActivity));
		View uploadView3 = Utils.findRequiredView(view, R.id.rl_photo3, "method 'onClick'");
		this.upload3Btn = uploadView3;
		uploadView3.setOnClickListener(new RegisterPhotoSlot3ClickListener(this, registerPhotoActivity));
		View uploadView4 = Utils.findRequiredView(view, R.id.tv_camera, "method 'onClick'");
		this.upload4Btn = uploadView4;
		uploadView4.setOnClickListener(new RegisterPhotoCameraClickListener(this, registerPhotoActivity));
	}

	/**
	 * Nulls all activity fields, then detaches the listeners in the order they were attached. If
	 * target is already null, it throws instead of returning.
	 */
	@Override
	public void unbind() {
		RegisterPhotoActivity registerPhotoActivity = this.target;
		if (registerPhotoActivity != null) {
			this.target = null;
			registerPhotoActivity.iv1 = null;
			registerPhotoActivity.iv2 = null;
			registerPhotoActivity.iv3 = null;
			registerPhotoActivity.iv4 = null;
			registerPhotoActivity.tvError1 = null;
			registerPhotoActivity.tvError2 = null;
			registerPhotoActivity.tvError3 = null;
			registerPhotoActivity.tvError4 = null;
			registerPhotoActivity.ivClose1 = null;
			registerPhotoActivity.ivClose2 = null;
			registerPhotoActivity.ivClose3 = null;
			registerPhotoActivity.ivClose4 = null;
			registerPhotoActivity.ivPlay = null;
			registerPhotoActivity.ivLogoVideo = null;
			registerPhotoActivity.ivLogoYanbi = null;
			registerPhotoActivity.nextLL = null;
			registerPhotoActivity.nextTv = null;
			registerPhotoActivity.rvRadio = null;
			registerPhotoActivity.failRv = null;
			registerPhotoActivity.uploadRv = null;
			// Each listener is cleared before its view reference is dropped, so the views no
			// longer hold listener objects that were built with this binding and the activity.
			this.close1Btn.setOnClickListener(null);
			this.close1Btn = null;
			this.close2Btn.setOnClickListener(null);
			this.close2Btn = null;
			this.close3Btn.setOnClickListener(null);
			this.close3Btn = null;
			this.close4Btn.setOnClickListener(null);
			this.close4Btn = null;
			this.nextBtn.setOnClickListener(null);
			this.nextBtn = null;
			this.radioBtn.setOnClickListener(null);
			this.radioBtn = null;
			this.backBtn.setOnClickListener(null);
			this.backBtn = null;
			this.upload1Btn.setOnClickListener(null);
			this.upload1Btn = null;
			this.upload2Btn.setOnClickListener(null);
			this.upload2Btn = null;
			this.upload3Btn.setOnClickListener(null);
			this.upload3Btn = null;
			this.upload4Btn.setOnClickListener(null);
			this.upload4Btn = null;
			return;
		}
		// Reached only when target is already null, that is, after an earlier unbind() call.
		throw new IllegalStateException("Bindings already cleared.");
	}
}
