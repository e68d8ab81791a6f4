// Stand-in for the YouTu reflection mask bundled in the WeBank face SDK
// (com.tencent.youtufacelive.IYTMaskStateListener): told when the mask's colour sequence changes state.
package com.tencent.youtufacelive;

public interface IYTMaskStateListener {
    void onStateChanged(int state);
}
