// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.attachment.VideoAttachment): the
// video file of a video message.
package com.netease.nimlib.sdk.msg.attachment;

public class VideoAttachment extends FileAttachment {
}
