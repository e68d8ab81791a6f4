/*
 * Response model that nests a list of value and name pairs under data. Nothing here gives a
 * default, so callers must null-check both data and its list.
 */
package com.welvavio.social.bean;

import com.welvavio.social.model.BaseResponse;

import java.util.List;

/**
 * The reply of common/getOnLineStatusLabel: the online-status filters of the home list.
 */
public class GetOnlineStatusResponse extends BaseResponse {

    public GetOnlineStatus data;

    public GetOnlineStatus getData() {
        return data;
    }

    /**
     * This object exists only to wrap the list, matching a data-then-list nesting in the reply.
     */
    public static class GetOnlineStatus {
        public List<OnLineStatus> list;

        public List<OnLineStatus> getList() {
            return list;
        }
    }

    public static class OnLineStatus {
        public String value;
        public String name;

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }
}
