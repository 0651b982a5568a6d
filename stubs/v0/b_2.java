// Stand-in for AndroidX emoji2's MetadataList, a FlatBuffers table inside the font's 'meta' table.
package v0;

import java.nio.ByteBuffer;

public class b_2 {
    public int bb_pos;
    public ByteBuffer bb;

    public void b(int position, ByteBuffer buffer) {
        bb_pos = position;
        bb = buffer;
    }
}
