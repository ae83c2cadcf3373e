// Stand-in for the swim.concurrent module of the swim framework; not the real one.
module swim.concurrent {

  exports swim.concurrent;

}
