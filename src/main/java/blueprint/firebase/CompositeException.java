/*
 * RuntimeException whose getMessage returns null. Its printStackTrace overloads compute string
 * forms of the exception and of each stack frame, discard them, and then throw a
 * NullPointerException through throw null.
 */
package blueprint.firebase;

import java.util.Objects;

import java.io.PrintStream;
import java.io.PrintWriter;

// Stubbed out: the cause and stack trace accessors always throw.
public final class CompositeException extends RuntimeException
{

   @Override
   public final synchronized Throwable getCause() {
      throw null;
   }

   @Override
   public final String getMessage() {
      return null;
   }

   @Override
   public final void printStackTrace() {
      // The PrintStream overload always throws first, so the throw that follows is never reached.
      printStackTrace(System.err);
      throw null;
   }

   @Override
   public final void printStackTrace(PrintStream stream) {
      toString();
      StackTraceElement[] stackTrace = getStackTrace();
      for (StackTraceElement element : stackTrace) {
         Objects.toString(element);
      }
      throw null;
   }

   @Override
   public final void printStackTrace(PrintWriter writer) {
      toString();
      StackTraceElement[] stackTrace = getStackTrace();
      for (StackTraceElement element : stackTrace) {
         Objects.toString(element);
      }
      throw null;
   }
}
