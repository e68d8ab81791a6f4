/*
 * Serializable city entry that pairs a code with its display name. Each is read through a plain
 * getter.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

/**
 * A city of common/queryCityList.
 */
public class CityVO implements Serializable {

    public String cityCode;
    public String cityName;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }
}
