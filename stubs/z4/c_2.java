// Stand-in for two library classes sharing one name: Play Billing's product-query builder and emoji2's font reader.
package z4;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

public class c_2 {
    public Object a;
    public Object b;

    public c_2() {
    }

    public c_2(ByteBuffer buffer) {
        buffer.order(ByteOrder.BIG_ENDIAN);
        this.b = buffer;
    }

    public void v(List products) {
        this.a = products;
    }

    public void w(int n) {
        ByteBuffer buffer = (ByteBuffer) b;
        buffer.position(buffer.position() + n);
    }

    public long u() {
        return ((ByteBuffer) b).getInt() & 0xFFFFFFFFL;
    }
}
