/*
 * Holds a minimum and a maximum integer, stored exactly as passed to the constructor.
 */
package app.event;

/**
 * 范围实体
 */
public class RangeBean {
    public int min;
    public int max;

    public RangeBean(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
