/*
 * Checks that IterationStatus reports buffer overflows until reset, with a required size only
 * where one was given, and that it rejects non-positive required sizes.
 */
package nstream.persist.api.kv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.OptionalInt;

import org.junit.jupiter.api.Test;

class IterationStatusTest {

  @Test
  void overflowIsReportedUntilReset() {
    final IterationStatus status = new IterationStatus();
    status.setKeyOverflow(12);
    // The value overflow is set without a size, so its required size stays empty while the key's
    // is 12.
    status.setValueOverflow();

    assertEquals(IoResult.BufferOverflow, status.getResult());
    assertTrue(status.keyOverflowed());
    assertTrue(status.valueOverflowed());
    assertEquals(OptionalInt.of(12), status.getKeyRequired());
    assertEquals(OptionalInt.empty(), status.getValueRequired());

    // Reset returns every flag and size to the Success state.
    status.reset();
    assertEquals(IoResult.Success, status.getResult());
    assertFalse(status.keyOverflowed());
    assertFalse(status.valueOverflowed());
    assertEquals(OptionalInt.empty(), status.getKeyRequired());
    assertEquals(OptionalInt.empty(), status.getValueRequired());
  }

  @Test
  void requiredSizeMustBePositive() {
    final IterationStatus status = new IterationStatus();
    // Zero and negative sizes are both refused, for key and value alike.
    assertThrows(IllegalArgumentException.class, () -> status.setKeyOverflow(0));
    assertThrows(IllegalArgumentException.class, () -> status.setValueOverflow(-1));
  }

}
