/*
 * Serializable holder of display text and links for one component: icon and banner URLs, a name,
 * full, short and business descriptions, a target URL and a button label. All are strings with
 * plain getters and setters. Fields that were never set stay null, so callers that put them into
 * views should handle null.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or removing a field changes the default one and
 * breaks reading older serialized copies.
 */
public class ComponentInfoVO implements Serializable {

    public String componentIconUrl;
    public String componentBannerUrl;
    public String componentName;
    public String componentDesc;
    /**
     * componentUrl is only stored here, and nothing in this class checks that it is a well-formed
     * URL.
     */
    public String componentUrl;
    public String btnName;
    public String componentShortDesc;
    public String componentBizDesc;

    public String getComponentShortDesc() {
        return componentShortDesc;
    }

    public String getComponentBizDesc() {
        return componentBizDesc;
    }

    public void setComponentShortDesc(String componentShortDesc) {
        this.componentShortDesc = componentShortDesc;
    }

    public void setComponentBizDesc(String componentBizDesc) {
        this.componentBizDesc = componentBizDesc;
    }

    public String getComponentIconUrl() {
        return componentIconUrl;
    }

    public String getComponentBannerUrl() {
        return componentBannerUrl;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getComponentDesc() {
        return componentDesc;
    }

    public String getComponentUrl() {
        return componentUrl;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setComponentIconUrl(String componentIconUrl) {
        this.componentIconUrl = componentIconUrl;
    }

    public void setComponentBannerUrl(String componentBannerUrl) {
        this.componentBannerUrl = componentBannerUrl;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setComponentDesc(String componentDesc) {
        this.componentDesc = componentDesc;
    }

    public void setComponentUrl(String componentUrl) {
        this.componentUrl = componentUrl;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }
}
