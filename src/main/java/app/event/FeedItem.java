package app.event;

/**
 * 信息流Item 数据实体
 */
public class FeedItem {
}
