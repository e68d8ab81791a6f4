/*
 * Holds a flat list of GiftInfoRespDto, not grouped by type as GiftModel does, with a plain getter
 * and setter.
 */
package com.welvavio.social.im.gift.model;

import java.io.Serializable;
import java.util.List;

public class QueryGiftListWithoutTypeResponse implements Serializable {
    public List<GiftInfoRespDto> data;

    public List<GiftInfoRespDto> getData() {
        return data;
    }

    public void setData(List<GiftInfoRespDto> data) {
        this.data = data;
    }
}
