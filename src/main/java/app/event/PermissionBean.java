/*
 * Groups chat and call flags with a level; with no constructor, they start false, false and 0.
 */
package app.event;

/**
 * 权限实体
 */
public class PermissionBean {

    public boolean allowChat;
    public boolean allowCall;
    public int level;
}
