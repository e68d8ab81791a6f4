// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh): how a header moves while pulled, in the library's order.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
