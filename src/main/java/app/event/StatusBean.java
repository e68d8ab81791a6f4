/*
 * Pairs an enabled flag with a message string, both set together by the constructor.
 */
package app.event;

/**
 * 基础布尔事件类型实体
 */
public class StatusBean {
    public boolean enabled;

    public String message;

    public StatusBean(boolean enabled, String message) {
        this.enabled = enabled;
        this.message = message;
    }
}
