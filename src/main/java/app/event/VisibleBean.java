/*
 * Holds one visibility boolean, set by the constructor in a public field.
 */
package app.event;

/**
 * 基础可见事件实体
 */
public class VisibleBean {
    public boolean isVisible;

    public VisibleBean(boolean isVisible) {
        this.isVisible = isVisible;
    }

}
