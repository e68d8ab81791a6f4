/*
 * Extends BaseResponse with a data field holding one RecordDataCode.
 */
package com.welvavio.social.im.gift.model;

import com.welvavio.social.model.BaseResponse;

public class RecordCode extends BaseResponse {
    public RecordDataCode data;
}
