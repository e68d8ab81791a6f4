/*
 * Chat input-panel gift action that passes the activity and account to the registered gift
 * provider, dropping taps that come too soon.
 */
package com.welvavio.social.im.actions;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import app.im.gift.GiftSendCallback;

/**
 * 礼物
 */

public class GiftAction extends BaseAction {
    public long lastTime = 0l;
    public int CLICK_THRESHOLD = 2000;
    public GiftAction() {
        super(R.drawable.liaotian_icon_liwu,R.string.input_panel_gift);
    }
    public boolean doubleClick(){
        // lastTime moves only on accepted taps: after one at 1000 ms, a tap at 2500 (gap 1500 <
        // 2000) is dropped and one at 3100 passes.
        if((System.currentTimeMillis() - lastTime) < CLICK_THRESHOLD){
            return true;
        }
        lastTime = System.currentTimeMillis();
        return false;
    }
    @Override
    public void onClick() {
        requestGift();
    }
    public void requestGift(){
        if(doubleClick()){
            return;
        }
        if(NimUIKitImpl.getGiftProvider() != null){
            NimUIKitImpl.getGiftProvider().requestGift(getActivity(),getAccount(),new GiftSendCallback(this));
        }
    }



}
