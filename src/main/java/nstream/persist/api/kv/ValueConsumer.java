/*
 * Writes a value's bytes into a buffer and reports whether it overflowed.
 */
package nstream.persist.api.kv;

import java.nio.ByteBuffer;

@FunctionalInterface
public interface ValueConsumer {
  IoResult consume(ByteBuffer buffer);
}
