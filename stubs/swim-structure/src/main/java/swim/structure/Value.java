// Stand-in for swim.structure.Value of the swim framework; not the real class.
package swim.structure;

public abstract class Value {

  private static final Value ABSENT = new Value() { };

  public static Value absent() {
    return ABSENT;
  }

}
