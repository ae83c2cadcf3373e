package nstream.persist.api.kv;

import nstream.persist.api.PersistenceException;

import swim.concurrent.Stage;
import swim.structure.Value;

/**
 * The byte-level counterpart of PersistenceFactory; it opens a KvStoreApi.
 */
public interface KvStoreFactory {

  String getName();

  /**
   * Method for opening a store.
   *
   * @param name of the store.
   * @param preferences Configuration to be passed to the store.
   * @param schedulerStage Stage that should be used for scheduling tasks if the implementation supports it.
   * @return A handle to a top-level <code>KvStoreApi</code> store.
   * @throws PersistenceException on an failure.
   */
  KvStoreApi openKvStore(String name, Value preferences, Stage schedulerStage) throws PersistenceException;
}
