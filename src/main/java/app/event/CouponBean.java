package app.event;

/**
 * 基础优惠券实体
 */
public class CouponBean {
}
