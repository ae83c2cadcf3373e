/**
 * Declares the persistence API module and re-exports its structure and concurrency dependencies.
 */
module nstream.persist.api {

  requires transitive swim.structure;
  requires transitive swim.concurrent;

  exports nstream.persist.api.cache;
  exports nstream.persist.api.kv;
  exports nstream.persist.api;

}
