package app.event;

// 礼物
public class GiftBean {
}
