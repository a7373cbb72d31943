/*
 * Mutable generic pair with value-based equality and hashing; both components may be null.
 */
package app.core;

public class Pair2<K, V> {
  public K first;
  public V second;

  public Pair2(K first, V second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact same runtime class, so a subclass instance never equals a plain Pair2.
    if (o == null || getClass() != o.getClass()) return false;

    Pair2<?, ?> pair = (Pair2<?, ?>) o;

    if (first != null ? !first.equals(pair.first) : pair.first != null) return false;
    return second != null ? second.equals(pair.second) : pair.second == null;
  }

  @Override
  public int hashCode() {
    // Null components hash as 0, so (null, null) gives 0. Changing a field after the pair is used
    // as a hash key changes this value.
    int result = first != null ? first.hashCode() : 0;
    result = 31 * result + (second != null ? second.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Pair{" +
      "first=" + first +
      ", second=" + second +
      '}';
  }
}
