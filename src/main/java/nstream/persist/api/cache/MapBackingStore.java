package nstream.persist.api.cache;

import swim.structure.Value;
import swim.util.OrderedMap;

/**
 * Keys and values are both swim Values kept in key order; prefix positions index the children of
 * each key Value.
 */
public interface MapBackingStore extends BackingStore, OrderedMap<Value, Value> {

  /**
   * Drop all key/values with a prefix defined by the provided position, starting at 0.
   * The prefix is defined by the contents of children of the key <code>Value</code>s.
   * @param position of the prefix to be dropped.
   */
  void dropPrefix(int position);

  /**
   * Take all key/values with a prefix defined by the provided position, starting at 0.
   * The prefix is defined by the contents of children of the key <code>Value</code>s.
   * @param position of the prefix to be taken.
   */
  void takePrefix(int position);

  /**
   * Returns the entries as an OrderedMap of the same Value types.
   */
  OrderedMap<Value, Value> snapshot();

}
