/*
 * Holds a list of ComponentInfoVO entries with a type string; though it is nested as data inside
 * QueryComponentInfoResponse, it also extends BaseResponse, so it carries those inherited fields
 * too.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

import java.util.List;

/**
 * QueryComponentInfoVO
 *
 */
public class QueryComponentInfoVO extends BaseResponse {
    public List<ComponentInfoVO> componentInfoList;
    public String type;

    public List<ComponentInfoVO> getComponentInfoList() {
        return componentInfoList;
    }

    public String getType() {
        return type;
    }

    public void setComponentInfoList(List<ComponentInfoVO> componentInfoList) {
        this.componentInfoList = componentInfoList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
