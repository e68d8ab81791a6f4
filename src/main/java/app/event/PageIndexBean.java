/*
 * Holds one page index, set by the constructor and returned unchanged by getIndex.
 */
package app.event;

/**
 * 基础页面索引事件实体类
 */
public class PageIndexBean {

    public int index;//下标

    public PageIndexBean(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
