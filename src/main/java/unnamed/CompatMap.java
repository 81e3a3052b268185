/*
 * Map that forwards every operation to one delegate chosen at construction: an
 * android.util.ArrayMap on API 19 and above, otherwise a HashMap. Key sets, value collections and
 * entry sets come straight from the delegate, so changing them changes the same storage.
 */
package unnamed;

import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CompatMap<K, V> implements Map<K, V> {
  public Map<K, V> delegate;

  /**
   * ArrayMap, started here with capacity 4, keeps entries in arrays and uses less memory than
   * HashMap for small maps, at the cost of binary-search lookups. The choice of delegate is fixed
   * for the life of the instance.
   */
  public CompatMap() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      delegate = new ArrayMap<>(4);
    } else {
      delegate = new HashMap<>();
    }
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public boolean isEmpty() {
    return delegate.isEmpty();
  }

  @Override
  public boolean containsKey(@Nullable Object key) {
    return delegate.containsKey(key);
  }

  @Override
  public boolean containsValue(@Nullable Object value) {
    return delegate.containsValue(value);
  }

  @Nullable
  @Override
  public V get(@Nullable Object key) {
    return delegate.get(key);
  }

  @Nullable
  @Override
  public V put(@NonNull K key, @NonNull V value) {
    return delegate.put(key, value);
  }

  @Nullable
  @Override
  public V remove(@Nullable Object key) {
    return delegate.remove(key);
  }

  @Override
  public void putAll(@NonNull Map<? extends K, ? extends V> m) {
    delegate.putAll(m);
  }

  @Override
  public void clear() {
    delegate.clear();
  }

  @NonNull
  @Override
  public Set<K> keySet() {
    return delegate.keySet();
  }

  @NonNull
  @Override
  public Collection<V> values() {
    return delegate.values();
  }

  @NonNull
  @Override
  public Set<Entry<K, V>> entrySet() {
    return delegate.entrySet();
  }
}
