/*
 * Holds one on/off boolean, set by the constructor in a public field.
 */
package app.event;

/**
 * 基础开关事件实体
 */
public class SwitchBean {
    public boolean on;

    public SwitchBean(boolean on) {
        this.on = on;
    }
}
