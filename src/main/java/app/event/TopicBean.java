package app.event;

/**
 * 话题实体
 */
public class TopicBean {
}
