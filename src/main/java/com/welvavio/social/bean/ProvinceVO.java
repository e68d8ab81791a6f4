/*
 * Serializable province entry that pairs a code with its display name. Each is exposed through a
 * plain getter.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

/**
 * A province of common/queryProvinceList.
 */
public class ProvinceVO implements Serializable {

    public String provinceCode;
    public String provinceName;

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
