package androidx.activity.result;

/**
 * Chunked append-only buffer: a is the chunk capacity, b the offset in the last chunk d, c the
 * first chunk for a reader. A chunk is one slot longer than the capacity; its last slot links to
 * the next chunk.
 */
public final class h_2 {
    public final int a;
    public int b;
    public final Object[] c;
    public Object[] d;

    public h_2(int capacity, int unused) {
        this.a = capacity;
        this.c = new Object[capacity + 1];
        this.d = c;
    }
}
