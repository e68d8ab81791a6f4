// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.business.session.viewholder.MsgViewHolderPicture):
// an image (or video) message: its picture.
package com.netease.nim.uikit.business.session.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class MsgViewHolderPicture extends MsgViewHolderBase {

    protected ImageView imageView;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void inflateContentView() {
        imageView = new ImageView(context);
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        contentContainer.addView(imageView, new ViewGroup.LayoutParams(size, size));
    }

    @Override
    public void bindContentView() {
        FileAttachment file = (FileAttachment) message.getAttachment();
        // Loads the path or URL at once, with no thumbnail or progress, unlike the kit's picture
        // row.
        Glide.with(context).load(file.getPath() != null ? file.getPath() : file.getUrl()).into(imageView);
    }
}
