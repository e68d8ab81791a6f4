package app.event;

/**
 * 搜索专用
 */
public class SearchKey {
}
