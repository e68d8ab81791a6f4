// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.business.ait.AitTextChangeListener):
// lets AitManager put an @-mention into the input box.
package com.netease.nim.uikit.business.ait;

public interface AitTextChangeListener {
    void onTextAdd(String content, int start, int length);

    void onTextDelete(int start, int length);
}
