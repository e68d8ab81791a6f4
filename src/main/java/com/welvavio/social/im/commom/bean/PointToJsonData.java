/*
 * Gson bean pairing a msgType string with its PointToSomeoneData payload.
 */
package com.welvavio.social.im.commom.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class PointToJsonData implements Serializable {

    public String msgType;
    //数据
    public PointToSomeoneData data;
}
