/*
 * Wrapper around one list of ak records at tag 0, read with the flag true and written without a
 * null check.
 */
package com.tencent.bugly.webank.proguard;

import f.A.a.c.b.n_2;

import java.util.ArrayList;

public final class al extends k_2 implements Cloneable {
    public static ArrayList<ak> b;
    public ArrayList<ak> a = null;

    @Override
    public final void a(StringBuilder builder, int level) {
    }

    @Override
    public final void a(f.A.a.c.b.m_2 in) {
        // Building the one-element sample on the first read also creates an ak, which runs ak's
        // static block if it has not run yet.
        if (b == null) {
            b = new ArrayList();
            ak ak1 = new ak();
            b.add(ak1);
        }

        this.a = (ArrayList)in.a(b, 0, true);
    }

    @Override
    public final void a(n_2 out) {
        out.a(this.a, 0);
    }
}
