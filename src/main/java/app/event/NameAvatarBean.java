/*
 * Pairs a display name with an avatar string; the constructor sets both public fields.
 */
package app.event;

/**
 * 头像昵称实体类
 */
public class NameAvatarBean {
    public String name;
    public String avatar;

    public NameAvatarBean(String name, String avatar) {
        this.name = name;
        this.avatar = avatar;
    }
}
