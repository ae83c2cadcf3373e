/*
 * Checks how KeyValueBuffers grows its buffers, with and without a required size, and that it
 * refuses null buffers.
 */
package nstream.persist.api.kv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

class KeyValueBuffersTest {

  @Test
  void growWithSizeTakesLargestOfMinimumSizeAndDouble() {
    final KeyValueBuffers buffers = new KeyValueBuffers(ByteBuffer.allocate(2), ByteBuffer.allocateDirect(50));
    buffers.growKey(3);
    assertEquals(8, buffers.getKeyBuffer().capacity());
    // From 8 bytes, doubling gives 16, below the required 100, so 100 wins.
    buffers.growKey(100);
    assertEquals(100, buffers.getKeyBuffer().capacity());
    // From 50, doubling to 100 beats the required 10.
    buffers.growValue(10);
    assertEquals(100, buffers.getValueBuffer().capacity());
    // Growth keeps the value buffer direct.
    assertTrue(buffers.getValueBuffer().isDirect());
  }

  @Test
  void growWithoutSizeDoubles() {
    final KeyValueBuffers buffers = new KeyValueBuffers(ByteBuffer.allocate(16), ByteBuffer.allocate(20));
    // No size given: 16 doubles to 32 and 20 to 40.
    buffers.growKey();
    buffers.growValue();
    assertEquals(32, buffers.getKeyBuffer().capacity());
    assertEquals(40, buffers.getValueBuffer().capacity());
  }

  @Test
  void nullBuffersAreRefused() {
    final ByteBuffer buffer = ByteBuffer.allocate(8);
    assertThrows(NullPointerException.class, () -> new KeyValueBuffers(null, buffer));
    assertThrows(NullPointerException.class, () -> new KeyValueBuffers(buffer, null));
    // One buffer may serve as both key and value buffer; only null is refused.
    final KeyValueBuffers buffers = new KeyValueBuffers(buffer, buffer);
    assertThrows(NullPointerException.class, () -> buffers.setKeyBuffer(null));
    assertThrows(NullPointerException.class, () -> buffers.setValueBuffer(null));
  }

}
