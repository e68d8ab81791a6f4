package app.event;

/**
 * 记录我的标签
 */
public class TagBean {
}
