/*
 * Holds one text string, set by the constructor and returned by getText.
 */
package app.event;

/**
 * 基础文本事件实体
 */
public class TextBean {

    public String text;

    public TextBean(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
