/*
 * Holds one note string, assigned by the constructor to a public field.
 */
package app.event;

/**
 * 基础留言事件实体
 */
public class NoteBean {
    public String note;

    public NoteBean(String note) {
        this.note = note;
    }
}
