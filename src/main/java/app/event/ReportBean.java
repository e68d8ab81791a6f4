package app.event;

/**
 * 举报实体
 */
public class ReportBean {
}
