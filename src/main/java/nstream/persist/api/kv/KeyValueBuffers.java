/*
 * Holds one key buffer and one value buffer, which callers replace or grow when a read overflows.
 * Growing allocates a new, empty buffer of the same kind (direct or heap) and does not copy the
 * old contents.
 */
package nstream.persist.api.kv;

import java.nio.ByteBuffer;

/**
 * A holder of two buffers, one for the key and one for the value.
 */
public class KeyValueBuffers {

  private ByteBuffer keyBuffer;
  private ByteBuffer valueBuffer;

  private static final int MIN_BUFFER = 8;
  private static final int MULTIPLE = 2;

  public KeyValueBuffers(ByteBuffer keyBuffer, ByteBuffer valueBuffer) {
    if (keyBuffer == null || valueBuffer == null) {
      throw new NullPointerException("Buffers must be non-null.");
    }
    this.keyBuffer = keyBuffer;
    this.valueBuffer = valueBuffer;
  }

  public ByteBuffer getKeyBuffer() {
    return keyBuffer;
  }

  public ByteBuffer getValueBuffer() {
    return valueBuffer;
  }

  public void setKeyBuffer(ByteBuffer buffer) {
    if (buffer == null) {
      throw new NullPointerException("Buffers must no non-null.");
    }
    this.keyBuffer = buffer;
  }

  public void setValueBuffer(ByteBuffer buffer) {
    if (buffer == null) {
      throw new NullPointerException("Buffers must no non-null.");
    }
    this.valueBuffer = buffer;
  }

  private static ByteBuffer grow(ByteBuffer buf, int required) {
    // The new size is the largest of 8, required and twice the capacity. For example, capacity 16
    // with required 20 gives 32, and capacity 16 with required 50 gives 50.
    final int newSize = Integer.max(Integer.max(MIN_BUFFER, required), MULTIPLE * buf.capacity());
    if (buf.isDirect()) {
      return ByteBuffer.allocateDirect(newSize);
    } else {
      return ByteBuffer.allocate(newSize);
    }
  }

  public void growKey(int required) {
    this.keyBuffer = KeyValueBuffers.grow(this.keyBuffer, required);
  }

  /**
   * Passing -1 makes grow double the capacity, or use 8 when the capacity is 0.
   */
  public void growKey() {
    growKey(-1);
  }

  public void growValue(int required) {
    this.valueBuffer = KeyValueBuffers.grow(this.valueBuffer, required);
  }

  public void growValue() {
    growValue(-1);
  }
}
