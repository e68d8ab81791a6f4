/*
 * Plain data holders: an activity type entry with a checked flag, plus nested shapes for a page of
 * notice rows and a page of user rows. The two page types extend BaseListResponse and add only
 * their rows list. Every other type holds public fields read back through getters. setChecked is
 * the only setter, so after parsing only that flag is meant to change.
 */
package com.welvavio.social.square.model;

import com.welvavio.social.model.BaseListResponse;

import java.util.List;

/**
 * The message and list shapes of the square: post notices (sms/querySystemMsgDetailList) and the like and share lists of a post.
 */
public class ActivityTypeModel {

    /**
     * id is an int and typeId a String; they are separate values, and only typeId has a getter.
     */
    public int id;
    public String typeId;
    public String typeName;
    /**
     * checked is the only state changed after construction, through setChecked; it defaults to
     * false.
     */
    public boolean checked;

    /**
     * Leaves id at 0, checked false and the strings null, so an instance can be filled field by
     * field.
     */
    public ActivityTypeModel() {
    }

    /**
     * Builds a full entry in one call, for example new ActivityTypeModel(0, someTypeId, label,
     * true) for an entry that starts selected.
     */
    public ActivityTypeModel(int id, String typeId, String typeName, boolean checked) {
        this.id = id;
        this.typeId = typeId;
        this.typeName = typeName;
        this.checked = checked;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * rows stays null until set, and getRows returns it unchanged, so callers check for null
     * before iterating.
     */
    public static class DynamicNoticeList extends BaseListResponse {
        public List<DynamicNotice> rows;

        public List<DynamicNotice> getRows() {
            return rows;
        }
    }

    public static class DynamicNotice {
        public int msgType;
        public String msgTitle;
        public String msgContent;
        public String msgAttr;
        public String userId;
        public String nickName;
        public String dynamicCode;
        public String createTime;
        /**
         * contentDelState is a plain int that defaults to 0 when the value is not set.
         */
        public int contentDelState;
        public String promptMsg;
        /**
         * imgList and msgIconRespDtos hold the nested types declared below and are null until set.
         */
        public List<ImgBean> imgList;
        public List<MsgIconRespBean> msgIconRespDtos;

        public int getMsgType() {
            return msgType;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgAttr() {
            return msgAttr;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getDynamicCode() {
            return dynamicCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getContentDelState() {
            return contentDelState;
        }

        public String getPromptMsg() {
            return promptMsg;
        }

        public List<ImgBean> getImgList() {
            return imgList;
        }

        public List<MsgIconRespBean> getMsgIconRespDtos() {
            return msgIconRespDtos;
        }

        /**
         * One icon of a notice: an int iconType next to the icon string.
         */
        public static class MsgIconRespBean {
            public int iconType;
            public String icon;

            public int getIconType() {
                return iconType;
            }

            public String getIcon() {
                return icon;
            }
        }

        /**
         * An image known only by its ossFileName.
         */
        public static class ImgBean {
            public String ossFileName;

            public String getOssFileName() {
                return ossFileName;
            }
        }
    }

    /**
     * Same page shape as DynamicNoticeList, but each row describes a user.
     */
    public static class LikeShareListBean extends BaseListResponse {
        public List<RowBean> rows;

        public List<RowBean> getRows() {
            return rows;
        }

        public static class RowBean {
            public String userId;
            public String nickName;
            public String headUrl;
            /**
             * sex is a boxed Integer and may be null, unlike vip and goddess, which are primitives
             * that default to false.
             */
            public Integer sex;
            public boolean vip;
            public boolean goddess;
            public String commentTime;

            public String getUserId() {
                return userId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public Integer getSex() {
                return sex;
            }

            /**
             * These boolean getters use the get prefix rather than is.
             */
            public boolean getVip() {
                return vip;
            }

            public boolean getGoddess() {
                return goddess;
            }

            public String getCommentTime() {
                return commentTime;
            }
        }
    }
}
