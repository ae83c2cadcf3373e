package nstream.persist.api.kv;

import nstream.persist.api.PersistenceException;
import nstream.persist.api.StoreResource;

/**
 * An iterator over the key-value entries in a sorted map.
 */
public interface MapIterator extends StoreResource {

  boolean hasCurrent();

  void advance() throws PersistenceException;

  /**
   * Fills the buffers with the current entry; on overflow, grow them per the status and call
   * again.
   */
  IterationStatus current(KeyValueBuffers buffers) throws PersistenceException;

}
