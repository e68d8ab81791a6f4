/*
 * Holds one enabled boolean, set by the constructor in a public field.
 */
package app.event;

/**
 * 基础布尔值事件实体
 */
public class ToggleBean {
    public boolean enabled;

    public ToggleBean(boolean enabled) {
        this.enabled = enabled;
    }
}
