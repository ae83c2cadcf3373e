package nstream.persist.api.cache;

import nstream.persist.api.PersistenceException;
import nstream.persist.api.StoreResource;

/**
 * Returned by PersistenceApi.forNode; opens the stores for one node.
 */
public interface NodePersistenceApi extends StoreResource {

  /**
   * Creates a new <code>ValueBackingStore</code>.
   * @param name of the store.
   * @return ValueBackingStore interface for requested store.
   * @throws PersistenceException on an error.
   */
  ValueBackingStore openValueStore(String name) throws PersistenceException;

  /**
   * The map counterpart of openValueStore, for MapLanes.
   */
  MapBackingStore openMapStore(String name) throws PersistenceException;

}
