package app.event;

/**
 * 房间实体
 */
public class RoomBean {
}
