package nstream.persist.api;

/**
 * Interface representing any stored resources requiring closure.
 */
public interface StoreResource extends AutoCloseable {

  /**
   * Narrows AutoCloseable's Exception so try-with-resources need only handle PersistenceException.
   */
  @Override
  void close() throws PersistenceException;

}
