/*
 * Extends BaseResponse with a data field holding one MoneyModel.
 */
package com.welvavio.social.im.gift.model;

import com.welvavio.social.model.BaseResponse;

public class MoneyDetailDto extends BaseResponse {
    public MoneyModel data;
}
