// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.video.gl.SurfaceTextureHelper): the texture a camera draws
// its frames into; with no camera or GL here it is only handed on.
package com.netease.nrtc.video.gl;

public class SurfaceTextureHelper {
}
