/*
 * Holds one title string, set by the constructor in a public field.
 */
package app.event;

/**
 * 标题实体
 */
public class TitleBean {

    public String title;

    public TitleBean(String title) {
        this.title = title;
    }

}
