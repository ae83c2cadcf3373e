package nstream.persist.api;

import nstream.persist.api.cache.PersistenceApi;

import swim.concurrent.Stage;
import swim.structure.Value;

/**
 * Interface defining a generic way for creating store resources.
 */
public interface PersistenceFactory {

  /**
   * Name of this factory, distinct from the store name given to openPersistenceStore.
   */
  String getName();

  /**
   * Method for opening a store.
   *
   * @param name of the store.
   * @param preferences Configuration to be passed to the store.
   * @param schedulerStage Stage that should be used for scheduling tasks if the implementation supports it.
   * @return A handle to a top-level <code>PersistenceApi</code> store.
   * @throws PersistenceException on an failure.
   */
  PersistenceApi openPersistenceStore(String name, Value preferences, Stage schedulerStage) throws PersistenceException;

}
