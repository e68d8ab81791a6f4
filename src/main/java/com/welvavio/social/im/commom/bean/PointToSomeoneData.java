/*
 * Payload holding the nickName, imId and value strings, which Gson fills by field name.
 */
package com.welvavio.social.im.commom.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class PointToSomeoneData implements Serializable {

    public String nickName;

    public String imId;

    public String value;
}
