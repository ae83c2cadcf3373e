package nstream.persist.api.cache;

import nstream.persist.api.StoreResource;

/**
 * Interface to the backing-store for an in-memory field extracted from a lifecycle.
 */
public interface BackingStore extends StoreResource {
  /**
   * The transient flag can still be read and changed after the store is opened.
   */
  boolean isTransient();
  void setIsTransient(boolean isTransient);
}
