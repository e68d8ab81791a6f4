package app.event;

/**
 * 价格实体
 */
public class PriceBean {
}
