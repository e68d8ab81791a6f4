/*
 * Serializable model of one server environment: a Java service URL, a web page URL, a display tag
 * and a selection flag that the adapter and click listener keep in sync with the chosen row.
 */
package com.welvavio.social.http.common;

import java.io.Serializable;

/**
 * 多环境服务器地址 model
 */
public class ServerUrlBean implements Serializable {

    public boolean isSelected;
    public String javaServerUrl;
    public String pNetServerUrl;
    @Deprecated
    public int type;
    /**
     * Beans built by the factories show this default label unless the caller sets tag afterwards.
     */
    public String tag = "其他环境";

    @Override
    public String toString() {
        return "ServerUrlBean{" +
                "isSelected=" + isSelected +
                ", javaServerUrl='" + javaServerUrl + '\'' +
                ", pNetServerUrl='" + pNetServerUrl + '\'' +
                ", type=" + type +
                ", tag='" + tag + '\'' +
                '}';
    }

    /**
     * Sets selection and both URLs; tag keeps its default.
     */
    public static ServerUrlBean getInstance(boolean isSelected, String javaUrl, String jsUrl, int type) {
        ServerUrlBean bean = new ServerUrlBean();
        bean.isSelected = isSelected;
        bean.javaServerUrl = javaUrl;
        bean.pNetServerUrl = jsUrl;
        return bean;
    }

    public static ServerUrlBean getInstance(boolean isSelected, String javaUrl, String jsUrl) {
        ServerUrlBean bean = new ServerUrlBean();
        bean.isSelected = isSelected;
        bean.javaServerUrl = javaUrl;
        bean.pNetServerUrl = jsUrl;
        return bean;
    }

    /**
     * Leaves isSelected false, so the entry starts unselected.
     */
    public static ServerUrlBean getInstance(String javaUrl, String jsUrl) {
        ServerUrlBean bean = new ServerUrlBean();
        bean.javaServerUrl = javaUrl;
        bean.pNetServerUrl = jsUrl;
        return bean;
    }

}
