package nstream.persist.api.kv;

import java.nio.ByteBuffer;

import nstream.persist.api.PersistenceException;
import nstream.persist.api.StoreResource;

public interface KvStoreApi extends StoreResource {

  /**
   * Optionally return a unique/persistent id to be used for direct lane access.
   */
  long laneId(String nodeUri, String laneUri) throws PersistenceException;

  /**
   * Looks up one value using the lane id and the key bytes.
   */
  ByteBuffer getValue(long laneId, ByteBuffer key) throws PersistenceException;

  MapIterator getMap(long laneId) throws PersistenceException;

  /**
   * This interface has no direct put; all writes go through a Batch.
   */
  Batch createBatch() throws PersistenceException;

}
