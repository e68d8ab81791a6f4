/*
 * Holds an integer limit with no constructor, so getLimit returns 0 until the field is assigned.
 */
package app.event;

/**
 * 基础时间限制实体
 */
public class TimeLimitBean {

    public int limit;

    public int getLimit() {
        return limit;
    }
}
