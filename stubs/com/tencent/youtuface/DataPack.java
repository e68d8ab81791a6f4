// Stand-in for the YouTu data pack bundled in the WeBank face SDK (com.tencent.youtuface.DataPack): the frames a
// reflection check uploads. Nothing fills it here.
package com.tencent.youtuface;

public class DataPack {
}
