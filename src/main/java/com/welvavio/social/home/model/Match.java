package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

/**
 * The reply of talk/getUserMatchTalk: data is the matched person and the opening line.
 */
public class Match extends BaseResponse {

    public MatchObject data;

    public MatchObject getData() {
        return data;
    }
}
