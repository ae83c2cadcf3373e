package nstream.persist.api.kv;

/**
 * The result of an IO operation.
 */
public enum IoResult {
  Success,
  /**
   * Reported when a supplied buffer was too small for the data.
   */
  BufferOverflow
}
