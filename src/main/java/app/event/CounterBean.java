/*
 * Holds one integer value, set by the constructor and read through the field or getValue.
 */
package app.event;

/**
 * 数值事件实体
 */
public class CounterBean {
    public int value;

    public CounterBean(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

}
