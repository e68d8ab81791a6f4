/*
 * Five-string record that reads itself from an input by tags 0 to 4 and writes the same tags back
 * out. Tag 0 is read with the flag true and always written; the other four are read with false and
 * written only when non-null.
 */
package com.tencent.bugly.webank.proguard;

import f.A.a.c.b.n_2;

public final class ah extends k_2 implements Cloneable {
    public String a = "";
    public String b = "";
    public String c = "";
    /**
     * Declared before d but carries tag 3, while d carries tag 4, so declaration order is not tag
     * order.
     */
    public String e = "";
    public String d = "";

    @Override
    public final void a(StringBuilder builder, int level) {
    }

    @Override
    public final void a(f.A.a.c.b.m_2 in) {
        this.a = in.b(0, true);
        this.b = in.b(1, false);
        this.c = in.b(2, false);
        this.e = in.b(3, false);
        this.d = in.b(4, false);
    }

    @Override
    public final void a(n_2 out) {
        out.a(this.a, 0);
        if (this.b != null) {
            out.a(this.b, 1);
        }

        if (this.c != null) {
            out.a(this.c, 2);
        }

        if (this.e != null) {
            out.a(this.e, 3);
        }

        if (this.d != null) {
            out.a(this.d, 4);
        }

    }
}
