// Adapter: the recovered code's name for java.util.concurrent.Callable.
package tasks

typealias TaskSupplier = java.util.concurrent.Callable<Any?>
