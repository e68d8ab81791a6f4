// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.api.model.main.OnlineStateContentProvider):
// the text the chat title shows for the peer's online state; the app supplies it.
package com.netease.nim.uikit.api.model.main;

public interface OnlineStateContentProvider {
    String getDetailDisplay(String account);
}
