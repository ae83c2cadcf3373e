package nstream.persist.api.cache;

import nstream.persist.api.PersistenceException;
import nstream.persist.api.StoreResource;

/**
 * Provides access to node stores. Each node can then provide a
 * <code>ValueBackingStore</code> for any <code>ValueLanes</code>
 * and a <code>MapBackingStore</code> for any <code>MapLanes</code>.
 */
public interface PersistenceApi extends StoreResource {

  /**
   * Creates (or retrieves) a <code>NodePersistenceApi</code>
   * for a node URI.
   * @param nodeUri of the node.
   * @return interface to provide <code>ValueBackingStore</code>s
   * and <code>MapBackingStore</code>s for its lanes.
   * @throws PersistenceException on an error.
   */
  NodePersistenceApi forNode(String nodeUri) throws PersistenceException;

}
