/*
 * Record of a byte at tag 0, a string at tag 1 and an optional byte array at tag 2. Tags 0 and 1
 * are read with the flag true and always written; the array is written only when non-null.
 */
package com.tencent.bugly.webank.proguard;

import f.A.a.c.b.n_2;

public final class aj extends k_2 implements Cloneable {
    public static byte[] d;
    public byte a = 0;
    public String b = "";
    public byte[] c = null;

    public aj() {
    }

    /**
     * Stores the given array reference as is, so the caller and this record share the same array.
     */
    public aj(byte a, String b, byte[] c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void a(StringBuilder builder, int level) {
    }

    @Override
    public final void a(f.A.a.c.b.m_2 in) {
        this.a = in.a(this.a, 0, true);
        this.b = in.b(1, true);
        if (aj.d == null) {
            aj.d = new byte[1];
            aj.d[0] = 0;
        }
        byte[] d = aj.d;

        this.c = in.c(2, false);
    }

    @Override
    public final void a(n_2 out) {
        out.a(this.a, 0);
        out.a(this.b, 1);
        if (this.c != null) {
            out.a(this.c, 2);
        }

    }
}
