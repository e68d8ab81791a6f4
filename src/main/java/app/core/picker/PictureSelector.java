/*
 * Builds one Intent for MultiImageSelectorActivity through chained setters, each of which writes
 * an extra and returns this. The Intent is then launched for a result from an activity or a
 * fragment. Every alias calls one base setter, so names for the same setting share one extra and
 * the last call wins. Settings left unset are simply absent from the Intent.
 */
package app.core.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.welvavio.social.image.MultiImageSelectorActivity;

/**
 * Opens the picture and video picker (MultiImageSelectorActivity) for a result. The screens that
 * open it name the same settings differently, so each setting answers to each name used:
 * camera cell; single pick; multiple picks; the most picks; the highlighted confirm button; what
 * is picked (0 pictures, 1 videos, 2 a video to trim).
 */
public class PictureSelector {
    public Context context;
    public Intent intent;

    public PictureSelector(Context context) {
        this.context = context;
        // The Intent is made once, so extras build up across calls and stay in place for every
        // later start on this instance.
        this.intent = new Intent(context, MultiImageSelectorActivity.class);
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public static PictureSelector with(Context context) {
        return new PictureSelector(context);
    }

    // the camera cell

    public PictureSelector setCamera(boolean show) {
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, show);
        return this;
    }

    public PictureSelector showCamera(boolean show) {
        return setCamera(show);
    }

    public PictureSelector useCamera(boolean show) {
        return setCamera(show);
    }

    public PictureSelector setShowCamera(boolean show) {
        return setCamera(show);
    }

    // a single pick returns at once

    public PictureSelector setSingle() {
        // Mode 0 is written as a literal. setMultiple writes MODE_MULTIPLE to the same key, so
        // setSingle().setMultiple() ends in multiple mode, and the reverse order ends in mode 0.
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, 0);
        return this;
    }

    public PictureSelector single() {
        return setSingle();
    }

    /**
     * The no-argument setSelectMode means single mode, while the int overload below sets "type"
     * instead, so the argument list decides which key is written.
     */
    public PictureSelector setSelectMode() {
        return setSingle();
    }

    public PictureSelector selectVideo() {
        return setSingle();
    }

    public PictureSelector gallery() {
        return setSingle();
    }

    public PictureSelector setMultiMode() {
        return setSingle();
    }

    public PictureSelector setImageOnly() {
        return setSingle();
    }

    // several picks, confirmed with the button

    public PictureSelector setMultiple() {
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTIPLE);
        return this;
    }

    public PictureSelector multiple() {
        return setMultiple();
    }

    public PictureSelector selectImage() {
        return setMultiple();
    }

    public PictureSelector crop() {
        return setMultiple();
    }

    public PictureSelector setCrop() {
        return setMultiple();
    }

    public PictureSelector setCropEnabled() {
        return setMultiple();
    }

    // the most picks

    public PictureSelector setMaxCount(int count) {
        // The count goes in unchecked, zero or negative included.
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, count);
        return this;
    }

    public PictureSelector maxCount(int count) {
        return setMaxCount(count);
    }

    public PictureSelector maxSelectCount(int count) {
        return setMaxCount(count);
    }

    public PictureSelector setMaxSelect(int count) {
        return setMaxCount(count);
    }

    public PictureSelector setImageCount(int count) {
        return setMaxCount(count);
    }

    // the highlighted confirm button

    public PictureSelector setPreviewEnabled(boolean show) {
        // The key is the literal "is_show" rather than an activity constant, and every alias
        // below, whatever its name, sets only this flag.
        intent.putExtra("is_show", show);
        return this;
    }

    public PictureSelector canPreview(boolean show) {
        return setPreviewEnabled(show);
    }

    public PictureSelector multiSelect(boolean show) {
        return setPreviewEnabled(show);
    }

    public PictureSelector compress(boolean show) {
        return setPreviewEnabled(show);
    }

    public PictureSelector setCompressed(boolean show) {
        return setPreviewEnabled(show);
    }

    public PictureSelector setCrop(boolean show) {
        return setPreviewEnabled(show);
    }

    // what is picked

    public PictureSelector setMode(int type) {
        // This is also a literal key, and its value is passed through unchecked. setMaxSelectNum
        // writes here as well, not to EXTRA_SELECT_COUNT.
        intent.putExtra("type", type);
        return this;
    }

    public PictureSelector mediaType(int type) {
        return setMode(type);
    }

    public PictureSelector selectMode(int type) {
        return setMode(type);
    }

    public PictureSelector setSelectMode(int type) {
        return setMode(type);
    }

    public PictureSelector setMaxSelectNum(int type) {
        return setMode(type);
    }

    // open the picker

    public void start(Activity activity, int requestCode) {
        // The result comes back to this activity's onActivityResult with requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        // This takes the support Fragment, so the result arrives in that fragment's
        // onActivityResult.
        fragment.startActivityForResult(intent, requestCode);
    }

    public void startForResult(Activity activity, int requestCode) {
        // Both of these aliases launch only from an activity, since neither has a fragment form.
        start(activity, requestCode);
    }

    public void forResult(Activity activity, int requestCode) {
        start(activity, requestCode);
    }
}
