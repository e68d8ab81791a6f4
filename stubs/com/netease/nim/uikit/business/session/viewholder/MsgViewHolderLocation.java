// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.business.session.viewholder.MsgViewHolderLocation):
// a location message: its address; a tap opens the app's map.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;

public class MsgViewHolderLocation extends MsgViewHolderText {

    public MsgViewHolderLocation(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        // Only the address text is shown here, while the kit's location row also shows a map
        // picture.
        bodyTextView.setText(((LocationAttachment) message.getAttachment()).getAddress());
    }

    @Override
    public void onItemClick() {
        LocationAttachment location = (LocationAttachment) message.getAttachment();
        if (NimUIKitImpl.getLocationProvider() != null) {
            NimUIKitImpl.getLocationProvider().openMap(context, location.getLongitude(), location.getLatitude(), location.getAddress());
        }
    }
}
