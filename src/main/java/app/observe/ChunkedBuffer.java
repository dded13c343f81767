package app.observe;

/**
 * Chunked append-only buffer: head is the first chunk for a reader, tail the last chunk and offset
 * the next free slot in it. A chunk is one slot longer than the capacity; its last slot links to
 * the next chunk.
 */
public final class ChunkedBuffer {
    public final int capacity;
    public int offset;
    public final Object[] head;
    public Object[] tail;

    public ChunkedBuffer(int capacity) {
        this.capacity = capacity;
        // Capacity 16 gives a 17-slot chunk: 16 values plus the link; offset starts at 0.
        this.head = new Object[capacity + 1];
        this.tail = head;
    }
}
