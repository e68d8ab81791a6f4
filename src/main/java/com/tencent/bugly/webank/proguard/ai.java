/*
 * Record of one string at tag 0 and an optional list of strings at tag 1, read and written by tag;
 * the list is written only when non-null.
 */
package com.tencent.bugly.webank.proguard;

import f.A.a.c.b.n_2;

import java.util.ArrayList;

public final class ai extends k_2 implements Cloneable {
    public static ArrayList<String> c;
    public String a = "";
    public ArrayList<String> b = null;

    @Override
    public final void a(StringBuilder builder, int level) {
    }

    @Override
    public final void a(f.A.a.c.b.m_2 in) {
        this.a = in.b(0, true);
        // The static sample list is built on the first read and reused by every later read on any
        // instance; its single string matches the element type of field b.
        if (c == null) {
            c = new ArrayList();
            c.add("");
        }

        this.b = (ArrayList)in.a(c, 1, false);
    }

    @Override
    public final void a(n_2 out) {
        out.a(this.a, 0);
        if (this.b != null) {
            out.a(this.b, 1);
        }

    }
}
