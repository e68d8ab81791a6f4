/*
 * Extends BaseResponse with a data field holding one GiftInfoRespDto.
 */
package com.welvavio.social.im.gift.model;

import com.welvavio.social.model.BaseResponse;

public class GiftDetailModel extends BaseResponse {
    public GiftInfoRespDto data;
}
