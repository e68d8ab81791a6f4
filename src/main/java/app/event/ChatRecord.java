package app.event;

/**
 * 聊天记录
 */
public class ChatRecord {
}
