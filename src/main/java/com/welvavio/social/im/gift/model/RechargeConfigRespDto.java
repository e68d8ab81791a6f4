/*
 * Extends BaseResponse with a data field holding one RechargeConfigDto.
 */
package com.welvavio.social.im.gift.model;

import com.welvavio.social.model.BaseResponse;

public class RechargeConfigRespDto extends BaseResponse {
    public RechargeConfigDto data;
}
