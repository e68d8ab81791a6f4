/*
 * Holds one boolean flag, set by the constructor in a public field.
 */
package app.event;

/**
 * 布尔数值事件实体
 */
public class FlagBean {
    public boolean enabled;

    public FlagBean(boolean enabled) {
        this.enabled = enabled;
    }
}
