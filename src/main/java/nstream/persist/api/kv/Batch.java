package nstream.persist.api.kv;

import nstream.persist.api.PersistenceException;
import nstream.persist.api.StoreResource;

/**
 * A batched sequence of modifications to be executed and committed as an atomic transaction.
 */
public interface Batch extends StoreResource {

  /**
   * Data is supplied through ValueConsumer callbacks rather than as ready-made buffers.
   */
  void putValue(long laneId, ValueConsumer value) throws PersistenceException;
  void putMapEntry(long laneId, ValueConsumer key, ValueConsumer value) throws PersistenceException;
  void removeMapEntry(long laneId, ValueConsumer key) throws PersistenceException;
  void clearMap(long laneId) throws PersistenceException;

  /**
   * The modifications take effect only here, as one atomic transaction.
   */
  void commit() throws PersistenceException;

}
