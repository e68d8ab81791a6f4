package com.welvavio.social.bean;

/**
 * One system setting (common/getSysConfig): its key and value.
 */
public class SysConfig {

    public String configKey;
    public String configValue;

    public String getConfigKey() {
        return configKey;
    }

    public String getConfigValue() {
        return configValue;
    }
}
