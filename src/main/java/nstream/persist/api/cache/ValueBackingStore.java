package nstream.persist.api.cache;

import swim.structure.Value;

/**
 * Interface to the backing-store for a <code>ValueLane</code>.
 */
public interface ValueBackingStore extends BackingStore {

  /**
   * Retrieves the current persisted value for this store.
   * @return <code>Value</code>. Should return <code>Value:absent</code> if nothing set.
   */
  Value get();

  /**
   * Sets the persisted value in this store.
   * @param value The new <code>Value</code> for the field.
   * @return The previous <code>Value</code>. Should return <code>Value:absent</code> if nothing set.
   */
  Value set(Value value);

}
