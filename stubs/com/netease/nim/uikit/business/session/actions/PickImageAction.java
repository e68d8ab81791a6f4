// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.business.session.actions.PickImageAction):
// picks a picture through the system picker, copies it into the cache and hands the file to onPicked.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class PickImageAction extends BaseAction {

    private static final int PICK = 1;

    /**
     * Stored but never read in this stub, which picks a single item through the system
     * ACTION_GET_CONTENT chooser. The kit's own picker offers camera or album, and lets several
     * pictures be chosen when this is set.
     */
    public final boolean multiSelect;

    protected PickImageAction(int iconResId, int titleId, boolean multiSelect) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
    }

    protected abstract void onPicked(File file);

    protected String mimeType() {
        return "image/*";
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType());
        getActivity().startActivityForResult(intent, makeRequestCode(PICK));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        File file = "file".equals(uri.getScheme()) ? new File(uri.getPath()) : copy(uri);
        if (file != null) {
            onPicked(file);
        }
    }

    private File copy(Uri uri) {
        File file = new File(getActivity().getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
