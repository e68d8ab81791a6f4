package com.welvavio.social.square.model;

import com.welvavio.social.bean.DynamicVO;

import java.util.List;

/**
 * A post as dynamic/getDynamicDetail sends it: the post with its heat (likes and shares) and the first comment code.
 */
public class DynamicDetailBean extends DynamicVO {

    public int heatNum;
    public List<String> heatPics;
    public String preDynamicCode;

    public int getHeatNum() {
        return heatNum;
    }

    public List<String> getHeatPics() {
        return heatPics;
    }

    public String getPreDynamicCode() {
        return preDynamicCode;
    }
}
