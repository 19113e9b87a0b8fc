// Adapter: the recovered code's name for kotlin.Lazy (a value computed on first use).
package basics;

public interface Lazy2<T> extends kotlin.Lazy<T> {
}
