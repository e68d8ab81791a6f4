/*
 * Carries an Integer list in the public data field, which has a getter but no setter.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

import java.util.List;

/**
 * IntListResponse
 *
 */
public class IntListResponse extends BaseResponse {
    public List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
