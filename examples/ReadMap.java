/*
 * Parses key=value arguments into a sorted map and prints each entry by reading it through a
 * MapIterator into two byte buffers. TreeMapIterator encodes the current entry as UTF-8 and copies
 * it in only when key and value both fit, otherwise flagging an overflow. main then grows the
 * short buffer, reads the same entry again, and advances only after a successful read.
 */
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import nstream.persist.api.PersistenceException;
import nstream.persist.api.kv.IoResult;
import nstream.persist.api.kv.IterationStatus;
import nstream.persist.api.kv.KeyValueBuffers;
import nstream.persist.api.kv.MapIterator;

/**
 * Reads every entry of a map, each argument <code>key=value</code>, through a <code>MapIterator</code>,
 * growing the <code>KeyValueBuffers</code> whenever an entry overflows them.
 */
public class ReadMap {

  /**
   * A <code>MapIterator</code> over a <code>TreeMap</code>, its entries written as UTF-8 bytes.
   */
  static final class TreeMapIterator implements MapIterator {

    private final Iterator<Map.Entry<String, String>> entries;
    private final IterationStatus status = new IterationStatus();
    private Map.Entry<String, String> current;

    TreeMapIterator(TreeMap<String, String> map) {
      this.entries = map.entrySet().iterator();
      // Positions on the first entry, so an empty map starts with hasCurrent false.
      advance();
    }

    @Override
    public boolean hasCurrent() {
      return current != null;
    }

    @Override
    public void advance() {
      current = entries.hasNext() ? entries.next() : null;
    }

    @Override
    public IterationStatus current(KeyValueBuffers buffers) {
      final byte[] key = current.getKey().getBytes(StandardCharsets.UTF_8);
      final byte[] value = current.getValue().getBytes(StandardCharsets.UTF_8);
      // The same status object is returned by every call, so the previous read's flags must be
      // cleared first.
      status.reset();
      if (key.length > buffers.getKeyBuffer().capacity()) {
        // Only the key overflow reports the size it needs.
        status.setKeyOverflow(key.length);
      }
      if (value.length > buffers.getValueBuffer().capacity()) {
        status.setValueOverflow();
      }
      // Copying only when both fit keeps the buffers from holding half an entry; flip makes each
      // readable from 0 to its length.
      if (status.getResult() == IoResult.Success) {
        buffers.getKeyBuffer().clear().put(key).flip();
        buffers.getValueBuffer().clear().put(value).flip();
      }
      return status;
    }

    @Override
    public void close() {
    }

  }

  private static String text(ByteBuffer buffer) {
    return StandardCharsets.UTF_8.decode(buffer).toString();
  }

  public static void main(String[] args) throws PersistenceException {
    final TreeMap<String, String> map = new TreeMap<>();
    for (String arg : args) {
      final int equals = arg.indexOf('=');
      map.put(arg.substring(0, equals), arg.substring(equals + 1));
    }
    // With 4 bytes each, "name=Alice" fits its 4-byte key but overflows with its 5-byte value.
    final KeyValueBuffers buffers = new KeyValueBuffers(ByteBuffer.allocate(4), ByteBuffer.allocate(4));
    try (MapIterator iterator = new TreeMapIterator(map)) {
      while (iterator.hasCurrent()) {
        final IterationStatus status = iterator.current(buffers);
        if (status.getResult() == IoResult.BufferOverflow) {
          if (status.keyOverflowed()) {
            // A known size goes to growKey(int); otherwise growKey() runs with no size.
            status.getKeyRequired().ifPresentOrElse(buffers::growKey, buffers::growKey);
          }
          if (status.valueOverflowed()) {
            status.getValueRequired().ifPresentOrElse(buffers::growValue, buffers::growValue);
          }
          // Not advancing retries the same entry until both parts fit.
          continue; // read the same entry again
        }
        System.out.println(text(buffers.getKeyBuffer()) + "=" + text(buffers.getValueBuffer()));
        iterator.advance();
      }
    }
    System.out.println("buffers grew to " + buffers.getKeyBuffer().capacity() + " bytes for keys, "
        + buffers.getValueBuffer().capacity() + " bytes for values");
  }

}
