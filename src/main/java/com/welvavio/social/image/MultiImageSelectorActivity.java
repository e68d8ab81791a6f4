/*
 * Hosts a MultiImageSelectorFragment, collects the images the user picks through its callbacks,
 * and returns their paths and Image objects as the activity result. onCreate reads the limits and
 * mode from the intent and passes them to the fragment in a bundle. The select and unselect
 * callbacks keep the two selection lists in step and refresh the confirm button's label.
 * Confirming either returns the selection at once or, for long videos in edit mode, first goes
 * through an editor whose result is forwarded. It registers on EventBus in initView and
 * unregisters in onDestroy.
 */
package com.welvavio.social.image;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.OnClick;

import com.welvavio.social.R;
import com.welvavio.social.image.bean.Image;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseMvpActivity;
import app.base.mvp.MvpPresenter;
import app.event.NoteBean;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class MultiImageSelectorActivity extends BaseMvpActivity implements
    MultiImageSelectorFragment.Callback {

  /**
   * These keys name both the incoming intent extras and the arguments bundle handed to the
   * fragment.
   */
  public static final String EXTRA_SELECT_COUNT = "max_select_count";
  public static final String EXTRA_SELECT_MODE = "select_count_mode";
  public static final String EXTRA_SHOW_CAMERA = "show_camera";
  public static final String EXTRA_SELECT_TYPE = "select_type";

  //多选模式
  public static final int MODE_MULTIPLE = 1;
  //编辑模式
  public static final int MODE_EDIT = 2;
  /**
   * Result keys: EXTRA_RESULT carries the path list, IMAGE_RESULT the Image list.
   */
  public static final String EXTRA_RESULT = "select_result";
  public static final String IMAGE_RESULT = "image_result";
  public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
  public Button confirmButton;

  /**
   * The select and unselect callbacks add to and remove from both lists together.
   */
  public ArrayList<String> selectedPaths = new ArrayList<>();
  public ArrayList<Image> selectedImages = new ArrayList<>();

  public int selectCountMode;
  public int maxSelectCount = 9;

  public int selectType;

  @Override public void initView() {
    compatStatusBar(true, "#00ffffff");
    EventBus.getDefault().register(this);
  }

  @Override public int getLayoutResId() {
    return R.layout.activity_multi_image_selector;
  }

  @Override public MvpPresenter createPresenter() {
    return null;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    // Defaults when the caller sets nothing: up to 9 picks, multiple-selection mode, camera shown.
    maxSelectCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
    selectCountMode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTIPLE);
    boolean showCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);

    // A preselected list is honoured only in multiple mode; in that case it replaces the empty
    // list.
    if (selectCountMode == MODE_MULTIPLE && intent.hasExtra(EXTRA_DEFAULT_SELECTED_LIST)) {
      selectedPaths = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
    }
    boolean isShow = getIntent().getBooleanExtra("is_show", false);
    // The type extra defaults to 0, and onClick compares it with MODE_EDIT (2) to decide whether
    // to route videos through the editor.
    selectType = getIntent().getIntExtra("type", 0);
    confirmButton = (Button) findViewById(R.id.btn_confirm);
    if (isShow) confirmButton.setBackgroundResource(R.drawable.bg_red_pressed);
    // whether show selected button
    if (selectCountMode == MODE_MULTIPLE) {
      updateConfirmButton(selectedPaths);
      confirmButton.setVisibility(View.VISIBLE);
    } else {
      confirmButton.setVisibility(View.GONE);
    }

    // The fragment is added only on first creation: after a recreation the fragment manager
    // restores the existing one, and adding another would stack a second grid.
    if (savedInstanceState == null) {
      Bundle bundle = new Bundle();
      bundle.putInt(EXTRA_SELECT_COUNT, maxSelectCount);
      bundle.putInt(EXTRA_SELECT_MODE, selectCountMode);
      bundle.putInt(EXTRA_SELECT_TYPE, selectType);
      bundle.putBoolean(EXTRA_SHOW_CAMERA, showCamera);
      bundle.putStringArrayList(EXTRA_DEFAULT_SELECTED_LIST, selectedPaths);

      getSupportFragmentManager().beginTransaction()
          .add(R.id.image_grid,
              Fragment.instantiate(this, MultiImageSelectorFragment.class.getName(), bundle))
          .commit();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * The label always shows the done text with the count and the limit. For example, 3 paths with a
   * limit of 9 give the selected-button format filled with done, 3 and 9. A null or empty list
   * disables the button and shows a count of 0.
   */
  public final void updateConfirmButton(ArrayList<String> resultList) {
    int count = 0;
    if (resultList != null && resultList.size() > 0) {
      count = resultList.size();
      confirmButton.setEnabled(true);
    } else {
      confirmButton.setText(R.string.mis_action_done);
      confirmButton.setEnabled(false);
    }
    confirmButton.setText(
        getString(R.string.mis_action_button_selected, getString(R.string.mis_action_done), count,
            maxSelectCount));
  }

  /**
   * The toolbar home item cancels the pick with RESULT_CANCELED.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      setResult(RESULT_CANCELED);
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Previewing ends the pick at once: the previewed image is appended without a duplicate check
   * and returned along with anything already selected.
   */
  @Override public void onImagePreview(Image image) {
    Intent data = new Intent();
    selectedPaths.add(image.path);
    selectedImages.add(image);
    data.putStringArrayListExtra(EXTRA_RESULT, selectedPaths);
    data.putExtra(IMAGE_RESULT, selectedImages);
    setResult(RESULT_OK, data);
    finish();
  }

  /**
   * A path that is already selected is ignored, so repeated select callbacks cannot list the same
   * file twice.
   */
  @Override public void onImageSelected(Image image) {
    if (!selectedPaths.contains(image.path)) {
      selectedPaths.add(image.path);
      selectedImages.add(image);
    }
    updateConfirmButton(selectedPaths);
  }

  @Override public void onImageUnselected(Image image) {
    // Membership is tested by path; the path and the Image object are then removed from their
    // lists.
    if (selectedPaths.contains(image.path)) {
      selectedPaths.remove(image.path);
      selectedImages.remove(image);
    }
    updateConfirmButton(selectedPaths);
  }

  @Override public void onCameraCaptured(File photoFile) {

  }

  @SingleClick @OnClick({ R.id.left, R.id.btn_confirm }) public void onClick(View v) {
    switch (v.getId()) {
      case R.id.left:
        finish();
        break;
      case R.id.btn_confirm:
        // videos longer than ten seconds are trimmed in the editor before returning
        if (selectType == MODE_EDIT && !selectedImages.isEmpty()
            && selectedImages.get(0).during > 10 * 1000) {
          // Only the first selected item is checked and sent to the editor; request code 10002 is
          // matched in onActivityResult.
          Intent intent =
              new Intent(MultiImageSelectorActivity.this, EsayVideoEditActivity.class);
          intent.putExtra("path",selectedImages.get(0).path);
          startActivityForResult(intent,10002);
        } else {
          confirmSelection();
        }
        break;
    }
  }

  public final void confirmSelection() {
    Intent data = new Intent();
    data.putStringArrayListExtra(EXTRA_RESULT, selectedPaths);
    data.putExtra(IMAGE_RESULT, selectedImages);
    setResult(RESULT_OK, data);
    finish();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The editor's result and data become this activity's result. A cancelled edit leaves the
    // picker open, and a later confirm overwrites that result.
    if (requestCode == 10002) {
      setResult(resultCode, data);
      if (resultCode == RESULT_OK) finish();
    }
  }

  /**
   * Runs on the main thread whenever a NoteBean is posted, returning the current selection as if
   * confirm had been pressed.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onPreviewFinishEvent(
      final NoteBean noteBean) {
    confirmSelection();
    finish();
  }
}
