// Stand-in for the swim.structure module of the swim framework; not the real one.
module swim.structure {

  exports swim.structure;
  exports swim.util;

}
