package com.welvavio.social.bean;

import java.util.HashMap;

import com.welvavio.social.model.BaseResponse;

/**
 * The reply of common/getSysConfigs and common/getWelfareConfig: each asked configKey with its value.
 */
public class SysConfigsResponse extends BaseResponse {

    public HashMap<String, String> data;

    public HashMap<String, String> getData() {
        return data;
    }
}
