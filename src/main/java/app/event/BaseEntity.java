package app.event;

/**
 * 基础实体类
 */
public class BaseEntity {
}
