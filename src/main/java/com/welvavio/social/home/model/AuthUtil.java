/*
 * Static, app-wide store for the last AuthBean and UserBenefitVO set, with checks that read from
 * it. hasAuth tests whether the stored permission names contain a given name, and each boolean
 * check returns false while no bean has been set. The getters never return null: they hand back a
 * new empty object, which is not stored.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.bean.UserBenefitVO;

/**
 * 判断是否有某项权限工具类
 */
public class AuthUtil {
    //权限枚举
    public interface AuthType {
        //打招呼
        String SALUTATION = "SALUTATION";
        //自动打招呼
        String AUTO_SALUTATION = "AUTO_SALUTATION";
        //加互相关注
        String ATTENTION = "ATTENTION";
        String JOIN_EVENT = "JOIN_EVENT";
        //发布动态
        String SEND_DYNAMIC = "SEND_DYNAMIC";
        //评论动态
        String COMMENT_DYNAMIC = "COMMENT_DYNAMIC";
        //查看视频
        String LOOK_PIC_VIDEO = "LOOK_PIC_VIDEO";
        //查看微信
        String LOOK_WECHAT = "LOOK_WECHAT";
        //奶茶时间
        String MILK_TEA_SPEED = "MILK_TEA_SPEED";
        String SET_PIC_VIDEO = "SET_PIC_VIDEO";
        //女神认证
        String GODDESS_AUTH = "GODDESS_AUTH";
        //提现
        String WITHDRAW = "WITHDRAW";
        String LAUNCH_EVENT = "LAUNCH_EVENT";

    }

    /**
     * 判断是不是有这一项权限
     *
     * @param authType 某一项权限
     * @return true 有
     */
    public static boolean hasAuth(String authType) {
        // getAuthEnums never returns null, so in practice the result depends on the bean being set
        // and on membership. For example, with ["SALUTATION"], asking for "SALUTATION" gives true
        // and asking for "WITHDRAW" gives false; an empty list gives false.
        if (authBean != null && authBean.getAuthEnums() != null && !authBean.getAuthEnums().isEmpty()) {
            return authBean.getAuthEnums().contains(authType);
        } else {
            return false;
        }
    }

    public static boolean isBindPhone() {
        if (authBean == null) return false;
        return authBean.getBindPhone();
    }

    public static boolean isGoddess() {
        if (authBean == null) return false;
        return authBean.getGoddess();
    }

    public static boolean isFinishInfo() {
        if (authBean == null) return false;
        return authBean.isCompleteInformation();
    }

    /**
     * Null until setAuthBean is called; every static check here reads this field.
     */
    public static AuthBean authBean;
    public static UserBenefitVO benefitVO;

    public static AuthBean getAuthBean() {
        return authBean == null ? new AuthBean() : authBean;
    }

    public static UserBenefitVO getBenefitVO() {
        return benefitVO == null ? new UserBenefitVO() : benefitVO;
    }

    public static void setAuthBean(AuthBean bean) {
        authBean = bean;
    }

    /**
     * This overload shares the setAuthBean name but takes a UserBenefitVO and sets benefitVO, not
     * authBean.
     */
    public static void setAuthBean(UserBenefitVO bean) {
        benefitVO = bean;
    }


}
