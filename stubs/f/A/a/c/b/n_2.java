// Stand-in for the JCE output stream in the WeBank face SDK's bundled copy of Bugly (f.A.a.c.b.n_2): writes each
// value under its tag as tag, length and bytes; records, lists and maps are written as nested streams (list items
// under tag 0, map keys under 0 and values under 1).
package f.A.a.c.b;

import com.tencent.bugly.webank.proguard.k_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

public class n_2 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public void a(byte value, int tag) {
        write(tag, new byte[]{value});
    }

    public void a(boolean value, int tag) {
        a((byte) (value ? 1 : 0), tag);
    }

    public void a(int value, int tag) {
        write(tag, java.nio.ByteBuffer.allocate(4).putInt(value).array());
    }

    public void a(long value, int tag) {
        write(tag, java.nio.ByteBuffer.allocate(8).putLong(value).array());
    }

    public void a(String value, int tag) {
        write(tag, value.getBytes(StandardCharsets.UTF_8));
    }

    public void a(byte[] value, int tag) {
        write(tag, value);
    }

    public void a(k_2 value, int tag) {
        n_2 inner = new n_2();
        value.a(inner);
        write(tag, inner.toByteArray());
    }

    public void a(Collection<?> values, int tag) {
        n_2 inner = new n_2();
        for (Object value : values) {
            inner.value(value, 0);
        }
        write(tag, inner.toByteArray());
    }

    public void a(Map<?, ?> values, int tag) {
        n_2 inner = new n_2();
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            inner.value(entry.getKey(), 0);
            inner.value(entry.getValue(), 1);
        }
        write(tag, inner.toByteArray());
    }

    private void value(Object value, int tag) {
        if (value instanceof Byte) {
            a((byte) (Byte) value, tag);
        } else if (value instanceof Boolean) {
            a((boolean) (Boolean) value, tag);
        } else if (value instanceof Integer) {
            a((int) (Integer) value, tag);
        } else if (value instanceof Long) {
            a((long) (Long) value, tag);
        } else if (value instanceof String) {
            a((String) value, tag);
        } else if (value instanceof byte[]) {
            a((byte[]) value, tag);
        } else if (value instanceof k_2) {
            a((k_2) value, tag);
        } else if (value instanceof Collection) {
            a((Collection<?>) value, tag);
        } else if (value instanceof Map) {
            a((Map<?, ?>) value, tag);
        } else {
            throw new IllegalArgumentException("write object error: unsupport type " + value);
        }
    }

    private void write(int tag, byte[] value) {
        try {
            // Every value gets a four-byte tag and a four-byte length, and ints and longs always
            // take four and eight bytes. The library's JCE stream packs type and tag into a head
            // byte and writes each number in its smallest width.
            out.writeInt(tag);
            out.writeInt(value.length);
            out.write(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
