/*
 * Holds one label string, stored by the constructor exactly as passed.
 */
package app.event;

/**
 * 基础标签实体
 */
public class LabelBean {
    public String label;

    public LabelBean(String label) {
        this.label = label;
    }

}
