package app.event;

/**
 * Asks the photo screens to reload; after an upload it carries the album's code, audit state, url
 * and audit remark.
 */
public class RefreshPhotoEvent {

    public String albumCode;
    public Integer auditStatus;
    public String albumUrl;
    public String auditRemark;

    public RefreshPhotoEvent() {
    }

    public RefreshPhotoEvent(String albumCode, Integer auditStatus, String albumUrl, String auditRemark) {
        this.albumCode = albumCode;
        this.auditStatus = auditStatus;
        this.albumUrl = albumUrl;
        this.auditRemark = auditRemark;
    }
}
