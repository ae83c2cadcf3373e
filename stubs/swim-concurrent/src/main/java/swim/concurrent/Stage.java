// Stand-in for swim.concurrent.Stage of the swim framework; not the real interface.
package swim.concurrent;

import java.util.concurrent.Executor;

public interface Stage extends Executor {
}
