/*
 * Records the outcome of reading one map entry into key and value buffers. The setters mark a key
 * or value overflow, with either a required size or an unknown size. The readers then report
 * success or overflow and any known size. Call reset before reusing an instance.
 */
package nstream.persist.api.kv;

import java.util.OptionalInt;

/**
 * A status object that indicates whether the iterated result succeeded or in the event of overflow, what size buffer would be required at minimum.
 */
public class IterationStatus {

  /**
   * The flags are separate bits, so a key overflow and a value overflow can be recorded together.
   */
  private static final byte GOOD           = 0x00;
  private static final byte KEY_OVERFLOW   = 0x01;
  private static final byte VALUE_OVERFLOW = 0x10;
  /**
   * A negative marker, so the getters report it as an empty size.
   */
  private static final int UNKNOWN = -1;

  private byte flags = GOOD;
  private int keyRequired = 0;
  private int valueRequired = 0;

  public void reset() {
    this.flags = GOOD;
    this.keyRequired = 0;
    this.valueRequired = 0;
  }

  /**
   * Non-positive sizes are rejected so that a recorded size is never mistaken for the unknown
   * marker.
   */
  public void setKeyOverflow(int required) {
    if (required <= 0) {
      throw new IllegalArgumentException("Required buffer size must be positive.");
    }
    flags |= KEY_OVERFLOW;
    keyRequired = required;
  }

  public void setKeyOverflow() {
    flags |= KEY_OVERFLOW;
    keyRequired = UNKNOWN;
  }

  public void setValueOverflow(int required) {
    if (required <= 0) {
      throw new IllegalArgumentException("Required buffer size must be positive.");
    }
    flags |= VALUE_OVERFLOW;
    valueRequired = required;
  }

  public void setValueOverflow() {
    flags |= VALUE_OVERFLOW;
    valueRequired = UNKNOWN;
  }

  public IoResult getResult() {
    if (flags == GOOD) {
      return IoResult.Success;
    } else {
      return IoResult.BufferOverflow;
    }
  }

  /**
   * Both 0 (never set) and UNKNOWN give an empty result.
   */
  public OptionalInt getKeyRequired() {
    if (keyRequired <= 0) {
      return OptionalInt.empty();
    } else {
      return OptionalInt.of(keyRequired);
    }
  }

  public OptionalInt getValueRequired() {
    if (valueRequired <= 0) {
      return OptionalInt.empty();
    } else {
      return OptionalInt.of(valueRequired);
    }
  }

  public boolean keyOverflowed() {
    return (flags & KEY_OVERFLOW) != 0;
  }

  public boolean valueOverflowed() {
    return (flags & VALUE_OVERFLOW) != 0;
  }

}
