// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu): only
// its click listener type is used.
package com.netease.nim.uikit.common.ui.popupmenu;

public class NIMPopupMenu {

    public interface MenuItemClickListener {
        void onItemClick(PopupMenuItem item);
    }
}
