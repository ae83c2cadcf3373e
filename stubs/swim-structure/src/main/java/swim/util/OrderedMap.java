// Stand-in for swim.util.OrderedMap of the swim framework; not the real interface.
package swim.util;

import java.util.SortedMap;

public interface OrderedMap<K, V> extends SortedMap<K, V> {
}
