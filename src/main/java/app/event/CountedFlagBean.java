/*
 * Pairs a boolean flag with an integer count; the constructor sets both public fields together.
 */
package app.event;

/**
 * 带计数的布尔数值事件实体
 */
public class CountedFlagBean {
    public boolean enabled;
    public int count;

    public CountedFlagBean(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }
}
