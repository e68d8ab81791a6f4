/*
 * Shows the device's images or videos in a grid, lets the user pick one or several up to a limit,
 * filters by folder through a popup, captures new media with the camera, and hands the selection
 * to a preview screen. Launch options come from the fragment arguments (select_count_mode,
 * max_select_count, show_camera, select_type, default_list) and are read through small getters
 * each time they are needed. Media loading starts in onActivityCreated through
 * MediaLoaderCallbacks. Listener classes elsewhere reach the fields through the static accessors
 * near the end. The host activity must implement Callback, which receives selection, capture and
 * preview events.
 */
package com.welvavio.social.image;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;
import com.welvavio.social.base.BaseMVPFragment;
import com.welvavio.social.image.bean.Image;
import com.welvavio.social.utils.SingleClick;

import app.base.mvp.MvpPresenter;
import app.core.picker.FolderItemClickListener;
import app.core.picker.ImageItemClickListener;
import app.core.picker.MediaLoaderCallbacks;
import app.core.picker.PermissionRequestClickListener;
import app.core.picker.PicassoScrollListener;
import app.client.core.picker.adapter.FolderAdapter;
import app.client.core.picker.adapter.ImageGridAdapter;
import app.image.model.ImageFolder;
import app.client.core.picker.util.ScreenUtils;
import app.client.core.picker.util.TempFileUtils;
import app.util.ClickDebouncer;
import app.util.PrefKeys;
import app.util.SingleClickAspect;
import app.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类描述：多图片选择
 */
public class MultiImageSelectorFragment extends BaseMVPFragment {
    /**
     * Static part describing clickView. initAspect fills it in the static initializer, and
     * clickView passes it to Factory.makeJP on each preview click.
     */
    public static JoinPoint.StaticPart clickAdvice = null;
    // Image grid
    public GridView gridView;
    // Image Adapter
    public ImageGridAdapter adapter;
    // Folder Adapter
    public FolderAdapter folderAdapter;
    // Calllback interface
    public Callback callback;
    // Current camera file
    public File tempFile;
    // Select paths
    public ArrayList<String> selectedPaths = new ArrayList<>();

    // 采用下部弹出样式
    public ListPopupWindow folderPopup;
    /**
     * Anchor for the folder popup, looked up in onViewCreated. initFolderPopup reads it, so the
     * popup must be built after the view exists.
     */
    public View anchorView;
    /**
     * Value 0 means still-image capture in takePhoto and image preview in onPreviewClick. Any
     * other value captures video, and values 1 and 2 send the first selected path to video
     * editing. It reads as 0 when there are no arguments.
     */
    public int selectType;
    /**
     * Folder list that findFolderByPath scans. It is also exposed through getFolders.
     */
    public ArrayList<ImageFolder> folders = new ArrayList<ImageFolder>();

    @Override
    public void initViews(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_multi_image_selector;
    }

    @Override
    public MvpPresenter createPresenter() {
        // No presenter is used, so createPresenter returns null.
        return null;
    }

    @Override
    public void initData() {

    }

    @BindView(R.id.preview_tv)
    public TextView previewTv;
    /**
     * Read and written only through isFolderShown and setFolderShown.
     */
    public boolean folderShown = false;
    /**
     * On view created.
     *
     * @param view               the view
     * @param savedInstanceState Bundle
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int mode = getSelectCountMode();
        // Preselected paths are taken only in multiple mode and only when default_list is
        // non-empty. An empty or missing list keeps the fresh empty selection.
        if (mode == MultiImageSelectorActivity.MODE_MULTIPLE && getArguments() != null) {
            ArrayList<String> tmp = getArguments().getStringArrayList("default_list");
            if (tmp != null && tmp.size() > 0) {
                selectedPaths = tmp;
            }
        }
        selectType=getArguments() == null ? 0 : getArguments().getInt("select_type", 0);
        // The camera tile flag comes from shouldShowCamera, which is true when there are no
        // arguments or when show_camera is absent.
        adapter = new ImageGridAdapter(getActivity(), shouldShowCamera(), 3);
        adapter.setMultiMode(mode == MultiImageSelectorActivity.MODE_MULTIPLE);
        anchorView = view.findViewById(R.id.anchor_view);

        folderNameTv = (TextView) view.findViewById(R.id.folder_name_tv);
        folderNameTv.setText(R.string.mis_folder_all);
        // Each tap on the folder name goes through FolderNameClickListener, which builds the popup
        // on demand.
        folderNameTv.setOnClickListener(new FolderNameClickListener(this));

        gridView = (GridView) view.findViewById(R.id.grid_view);

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ImageItemClickListener(this, mode));

        gridView.setOnScrollListener(new PicassoScrollListener(this));

        // Created here but attached to a popup only later, when initFolderPopup runs.
        folderAdapter = new FolderAdapter(getActivity());

    }

    /**
     * On activity created.
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts loader id 0 with no arguments. loaderCallbacks is set by its field initializer,
        // so it already exists when this runs.
        getActivity().getSupportLoaderManager().initLoader(0, null, loaderCallbacks);
    }

    /**
     * On attach.
     *
     * @param context Context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casting the host here fails at attach time when the activity does not implement
            // Callback. The failure is rethrown with a message naming the interface.
            callback = (Callback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("The Activity must implement MultiImageSelectorFragment.Callback interface...");
        }
    }

    /**
     * Gets select count mode.
     *
     * @return the select count mode
     */
    public final int getSelectCountMode() {
        // Without arguments, the fragment uses multiple mode, a limit of 9 and a visible camera.
        // With arguments, a missing key falls back to the Bundle default: 0 for the mode and the
        // limit, true for show_camera.
        if (getArguments() == null) {
            return MultiImageSelectorActivity.MODE_MULTIPLE;
        }
        return getArguments().getInt("select_count_mode");
    }

    /**
     * Gets max select count.
     *
     * @return the max select count
     */
    public final int getMaxSelectCount() {
        if (getArguments() == null) {
            return 9;
        }
        return getArguments().getInt("max_select_count");
    }

    /**
     * Should show camera boolean.
     *
     * @return the boolean
     */
    public final boolean shouldShowCamera() {
        return getArguments() == null || getArguments().getBoolean("show_camera", true);
    }

    public TextView folderNameTv;

    /**
     * Created by the field initializer so that onActivityCreated can hand it to the loader
     * manager.
     */
    public LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new MediaLoaderCallbacks(this);

    /**
     * On saved instance state.
     *
     * @param outState Bundle
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the capture file so that a capture started before the fragment is recreated can
        // still be found in onActivityResult.
        outState.putSerializable("key_temp_file", tempFile);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the File that onSaveInstanceState stored under the same key.
            tempFile = (File) savedInstanceState.getSerializable("key_temp_file");
        }
    }

    public List<Image> imageList = new ArrayList<Image>();
    public List<Image> allImages = new ArrayList<Image>();

    /**
     * Scans the folders in order and compares each key with TextUtils.equals, so a null key
     * matches a null path. It returns the first match, or null when nothing matches or folders is
     * null.
     */
    public final ImageFolder findFolderByPath(String path) {
        if (folders != null) {
            for (ImageFolder folder : folders) {
                if (TextUtils.equals(folder.key, path)) {
                    return folder;
                }
            }
        }
        return null;
    }

    /**
     * On activity result.
     *
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param data        the data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code that takePhoto uses for capture.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (tempFile != null) {
                    if (callback != null) {
                        // The callback is told first, then the file is added to both image lists
                        // and the grid is reloaded. Without a callback, nothing is added to the
                        // grid.
                        callback.onCameraCaptured(tempFile);

                        // The file path serves as both path and cover. The trailing 0 is the
                        // starting duration, which is replaced below for anything that is not a
                        // still image.
                        Image image = new Image(tempFile.getPath(), tempFile.getPath(), tempFile.getName(), tempFile.lastModified(), 0L);
                        image.cover = tempFile.getPath();
                        // Paths ending in png or jpg count as still images. Any other capture is
                        // probed with MediaPlayer for its duration in milliseconds. The player is
                        // released in finally even when prepare throws, and the image is added
                        // either way.
                        if (!tempFile.getPath().endsWith("png") && !tempFile.getPath().endsWith("jpg")) {

                            MediaPlayer player = new MediaPlayer();
                            try {
                                player.setDataSource(tempFile.getPath());
                                player.prepare();
                                image.during = player.getDuration();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                player.release();
                            }
                        }
                        allImages.add(image);
                        imageList.add(image);
                        adapter.setData(imageList);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // On cancel or failure the unused capture file is deleted once, and tempFile is
                // cleared only after a successful delete.
                if (tempFile != null && tempFile.exists()) {
                    boolean success = tempFile.delete();
                    if (success) {
                        tempFile = null;
                    }
                }
            }

        }
    }

    /**
     * On configuration changed.
     *
     * @param newConfig the new config
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The popup is dismissed before the change because initFolderPopup sized it from the old
        // screen dimensions.
        if (folderPopup != null && folderPopup.isShowing()) {
            folderPopup.dismiss();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Take photo.
     */
    public final void takePhoto() {
        // Without camera permission on API 16 and later, the user is asked using request code 110.
        // onRequestPermissionsResult calls takePhoto again once permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionWithRationale(Manifest.permission.CAMERA, getString(R.string.mis_permission_rationale_write_storage), 110);
        } else {
            // selectType 0 requests still-image capture; any other value requests video capture.
            Intent captureIntent = new Intent(selectType == 0 ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
            // When no activity can handle the capture intent, the no-camera toast is shown
            // instead.
            if (captureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                try {
                    // If this throws, the stack trace is printed and tempFile is cleared. The
                    // exists() check below decides whether capture starts.
                    tempFile = TempFileUtils.createTmpFile(getActivity(), selectType);
                } catch (IOException e) {
                    e.printStackTrace();
                    tempFile = null;
                }

                if (tempFile != null && tempFile.exists()) {
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".FileProvider", tempFile);
                    } else {
                        uri = Uri.fromFile(tempFile);
                    }
                    // The configured limit is used when it is positive; otherwise the limit is 15
                    // seconds.
                    if (PrefKeys.videoDurationLimit>0){
                        captureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, PrefKeys.videoDurationLimit);
                    }else{
                        // 限制时长等于规定时长
                        captureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
                    }

                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // The result comes back to onActivityResult under code 100, which reads
                    // tempFile.
                    startActivityForResult(captureIntent, 100);
                } else {
                    ToastUtils.showToast(R.string.mis_error_image_not_exist);
                }

            } else {
                ToastUtils.showToast(R.string.mis_msg_no_camera);
            }

        }
    }

    public final void requestPermissionWithRationale(String permission, String rationale, final int requestCode) {
        final String[] requestPermissions = new String[]{permission};

        // When a rationale should be shown, the dialog's OK button hands the same permission and
        // request code to PermissionRequestClickListener, and Cancel just closes the dialog.
        // Otherwise the permission is requested at once.
        if (shouldShowRequestPermissionRationale(permission)) {

            AlertDialog.Builder okAndCancel = new AlertDialog.Builder(getContext());
            okAndCancel.setTitle(R.string.mis_permission_dialog_title);
            okAndCancel.setMessage(rationale);
            okAndCancel.setPositiveButton(R.string.mis_permission_dialog_ok, new PermissionRequestClickListener(this, permission, requestCode));
            okAndCancel.setNegativeButton(R.string.mis_permission_dialog_cancel, null);
            Dialog dialog = okAndCancel.create();
            dialog.show();
            VdsAgent.showDialog(dialog);
        } else {
            requestPermissions(requestPermissions, requestCode);
        }
    }

    /**
     * On request permissions result.
     *
     * @param requestCode  the request code
     * @param permissions  the permissions
     * @param grantResults the grant results
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 110) {
            // Only one permission is requested, so only the first result is checked. A denial does
            // nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public final void initFolderPopup() {
        // The popup spans the full screen width and 4.5/8 of the screen height. For example, a
        // 1080x1920 screen gives 1080 wide and 1920 × 0.5625 = 1080 high.
        Point point = ScreenUtils.getScreenSize(getActivity());
        int width = point.x;
        int height = (int) (point.y * (4.5f / 8));

        folderPopup = new ListPopupWindow(getActivity());
        folderPopup.setBackgroundDrawable(new ColorDrawable(Color.GREEN));
        folderPopup.setAdapter(folderAdapter);
        folderPopup.setContentWidth(width);
        folderPopup.setWidth(width);
        folderPopup.setHeight(height);
        folderPopup.setAnchorView(anchorView);
        // A modal ListPopupWindow takes all touch and key input while it is shown.
        folderPopup.setModal(true);
        folderPopup.setOnItemClickListener(new FolderItemClickListener(this));
    }

    /**
     * Type 1 toggles the image in the selection and type 0 only reports a preview to the callback.
     * For a non-null image, any type ends with the preview label being refreshed.
     */
    public final void updateSelection( Image image, int type){
                    if (image != null) {

                        if (type == 1) {
                            if (selectedPaths.contains(image.path)) {
                                selectedPaths.remove(image.path);
                                if (callback != null) {
                                    callback.onImageUnselected(image);
                                }
                            } else {
                                // Adding is refused once the selection size equals the limit. The
                                // toast shows the limit, and the method returns before the adapter
                                // or label change. For example, with 9 selected and a limit of 9,
                                // a tenth tap only shows the toast.
                                if (getMaxSelectCount() == selectedPaths.size()) {

                                    String message = getResources().getString(R.string.mis_msg_amount_limit, "" + getMaxSelectCount());
                                    ToastUtils.showToast(message);
                                    return;
                                }
                                selectedPaths.add(image.path);
                                if (callback != null) {
                                    callback.onImageSelected(image);
                                }
                            }
                            // Runs for both adding and removing, so the grid reflects the new
                            // state either way.
                            adapter.select(image);
                        } else if (type == 0) {
                            if (callback != null) {
                                callback.onImagePreview(image);
                            }
                        }
                        // The label shows the count; for example, 3 selected gives "预览(3)".
                        if (selectedPaths.size() > 0) {
                            previewTv.setText("预览(" + selectedPaths.size() + ")");
                        } else {
                            previewTv.setText("预览");
                        }
                    }

    }

    @OnClick(R.id.preview_tv)
    @SingleClick
    public void clickView(View view) {
        // Builds the join point from clickAdvice and passes it to clickViewAdvice, which decides
        // whether onPreviewClick runs.
        JoinPoint joinPoint = Factory.makeJP(clickAdvice, this, this, view);
        clickViewAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only if the clicked view is not being clicked again too quickly
    public static final void clickViewAdvice(MultiImageSelectorFragment fragment, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;

        // The first View argument is used as the debounce key. With none, the preview runs without
        // debouncing.
        for (int index = 0; index < args.length; ++index) {
            Object arg = args[index];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }

        if (clickedView == null) {
            onPreviewClick(fragment, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // The gap between taps is read from SingleClick on the invoked method. Without that
        // annotation, the click does nothing.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onPreviewClick(fragment, view, proceedingJoinPoint);
        }
    }

    /**
     * The static wrappers and accessors below give FolderNameClickListener and the other picker
     * listeners access to the fragment's members through the instance they hold.
     */
    public static ImageFolder findFolderStatic(MultiImageSelectorFragment fragment, String folderPath) {
        return fragment.findFolderByPath(folderPath);
    }

    public static void updateSelectionStatic(MultiImageSelectorFragment fragment, Image item, int selectCount) {
        fragment.updateSelection(item, selectCount);
    }

    public static boolean isCameraShown(MultiImageSelectorFragment fragment) {
        return fragment.shouldShowCamera();
    }

    public static void initFolderPopupStatic(MultiImageSelectorFragment fragment) {
        fragment.initFolderPopup();
    }

    public static GridView getGridView(MultiImageSelectorFragment fragment) {
        return fragment.gridView;
    }

    public static ArrayList getSelectedPaths(MultiImageSelectorFragment fragment) {
        return fragment.selectedPaths;
    }

    public static ArrayList getFolders(MultiImageSelectorFragment fragment) {
        return fragment.folders;
    }

    public static int getSelectType(MultiImageSelectorFragment fragment) {
        return fragment.selectType;
    }

    public static List getAllImages(MultiImageSelectorFragment fragment) {
        return fragment.allImages;
    }

    public static boolean isFolderShown(MultiImageSelectorFragment fragment) {
        return fragment.folderShown;
    }

    /**
     * Returns the stored value so the caller can use the assignment inline.
     */
    public static boolean setFolderShown(MultiImageSelectorFragment fragment, boolean show) {
        fragment.folderShown = show;
        return show;
    }

    public static FolderAdapter getFolderAdapter(MultiImageSelectorFragment fragment) {
        return fragment.folderAdapter;
    }

    public static TextView getFolderNameTv(MultiImageSelectorFragment fragment) {
        return fragment.folderNameTv;
    }

    public static ListPopupWindow getFolderPopup(MultiImageSelectorFragment fragment) {
        return fragment.folderPopup;
    }

    public static LoaderManager.LoaderCallbacks getLoaderCallbacks(MultiImageSelectorFragment fragment) {
        return fragment.loaderCallbacks;
    }

    public static void takePhotoStatic(MultiImageSelectorFragment fragment) {
        fragment.takePhoto();
    }

    public static ImageGridAdapter getGridAdapter(MultiImageSelectorFragment fragment) {
        return fragment.adapter;
    }

    static {
        // Sets clickAdvice at class load, before any clickView call can use it.
        initAspect();
    }

    /**
     * Handles only the preview label. Nothing happens with an empty selection. For video types the
     * first selected path is sent for editing, with request code 10002.
     */
    public static final void onPreviewClick(MultiImageSelectorFragment fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.preview_tv:
                int size = fragment.selectedPaths.size();
                Intent intent;
                if (size == 0){
                        return;
                }
                // Images are sent under "images", the extra PreviewActivity reads in initView. The
                // video edit request is started from the host activity, so code 10002 is delivered
                // to the activity's onActivityResult. Any selectType other than 0, 1 or 2 does
                // nothing.
                if (fragment.selectType == 0) {
                intent=new Intent(fragment.getActivity(),PreviewActivity.class);
                intent.putStringArrayListExtra("images", fragment.selectedPaths);
                fragment.startActivity(intent);
                } else if (fragment.selectType ==1 || fragment.selectType==2) {
                intent = new Intent(fragment.getActivity(), EsayVideoEditActivity.class);
                intent.putExtra("path", fragment.selectedPaths.get(0));
                fragment.getActivity().startActivityForResult(intent, 10002);
            }
        }

    }

    public static void initAspect() {
        Factory factory = new Factory("MultiImageSelectorFragment.java", MultiImageSelectorFragment.class);
        // Static part describing clickView: its modifiers, declaring type, parameter type and
        // name, and return type.
        clickAdvice = factory.makeSJP("method-execution", factory.makeMethodSig("0", "clickView", "com.welvavio.social.image.MultiImageSelectorFragment", "android.view.View", "view", "", "void"), 653);
    }



    /**
     * Implemented by the host activity, as onAttach requires. updateSelection calls select,
     * unselect and preview, and onActivityResult calls onCameraCaptured.
     */
    public interface Callback {
        void onImageSelected(Image image);

        void onCameraCaptured(File file);

        void onImageUnselected(Image image);

        void onImagePreview(Image image);
    }
}
