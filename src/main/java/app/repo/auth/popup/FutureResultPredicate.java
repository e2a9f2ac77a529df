/*
 * Evaluates an object by casting it to a Future and reading the Boolean it holds. The and, negate
 * and or methods each return the stock Predicate composition once their loop reaches its returning
 * case. Every method chooses its steps by switching on the hash code of a local state string XORed
 * with constants, reassigning that string and looping until a case returns. In test, the path can
 * call isDone without blocking and get, which blocks; any exception thrown inside the try ends the
 * call with false. The class has no fields, so instances share no state and calls need no order.
 */
package app.repo.auth.popup;


import java.util.concurrent.Future;
import java.util.function.Predicate;

/**
 * A raw Predicate over Object: test expects its argument to be a Future whose completed value is a
 * Boolean.
 */
public final class FutureResultPredicate implements Predicate {
   public final Predicate and(Predicate predicate) {
      String state = "\u06e5\u06e2\u06dc\u06d8\u06da\u06db\u06e4\u06e1\u06e8\u06e6\u06d8\u06dc\u06e6\u06e4\u06eb\u06dc\u06e5\u06d8\u06da\u06da\u06e5\u06d8\u06e8\u06e0\u06dc\u06d8\u06db\u06eb\u06d6\u06d9\u06e2\u06d6\u06e6\u06e7\u06d8\u06e4\u06d8\u06d8\u06ec\u06dc\u06dc\u06d8\u06e5\u06db\u06e7\u06eb\u06d7\u06ec\u06e4\u06eb\u06d9\u06db\u06d7\u06e0";
      while(true) {
         // The switch key is the state string's hash XORed with fixed constants; each case either
         // replaces the state and loops again or returns.
         switch(state.hashCode() ^ 0x57 ^ 0x2de ^ 0x3e ^ 0xc1077a31) {
         case -97418221:
            state = "\u06e1\u06e0\u06db\u06e1\u06e1\u06da\u06db\u06e8\u06db\u06d9\u06e2\u06e2\u06df\u06ec\u06e5\u06e7\u06e7\u06d6\u06e1\u06ec\u06d8\u06d8\u06d8\u06dc\u06e0\u06e7\u06ec\u06e1\u06d8\u06d8\u06d7\u06d8\u06da\u06d9\u06e0\u06eb\u06e5\u06dc\u06e6\u06dc\u06d6\u06d8\u06eb\u06e7\u06e6\u06d8";
            continue;
         case 527349436:
            // Composes this.test(t) && predicate.test(t), evaluating the second predicate only
            // when this one yields true; the default method throws NullPointerException when
            // predicate is null.
            return Predicate.super.and(predicate);
         case 1833782821:
            state = "\u06e5\u06e7\u06ec\u06eb\u06d7\u06e6\u06d6\u06e7\u06eb\u06db\u06e2\u06e0\u06d8\u06df\u06eb\u06e8\u06d6\u06ec\u06e2\u06e7\u06e1\u06d8\u06d8\u06d6\u06da\u06eb\u06e6\u06e6\u06e4\u06da\u06df";
            continue;
         default:
            continue;
         }
      }
   }

   public final Predicate negate() {
      String state = "\u06db\u06d9\u06e8\u06d6\u06e5\u06e6\u06e5\u06e8\u06e5\u06e7\u06e0\u06d8\u06eb\u06ec\u06dc\u06db\u06e5\u06e6\u06dc\u06e7\u06d9\u06db\u06e7\u06e6\u06e6\u06e8\u06e7\u06d8\u06e5\u06e5\u06df\u06e0\u06df\u06e8\u06d8\u06d6\u06d9\u06e4\u06d8\u06e5\u06df\u06e7\u06e5\u06e5\u06e6\u06d6\u06ec\u06d8\u06da\u06d8\u06d8\u06db\u06e6\u06d6\u06d8\u06e5\u06d8\u06d8";
      while(true) {
         // Same dispatch scheme as and, with its own constants and state strings.
         switch(state.hashCode() ^ 0x2b8 ^ 0x217 ^ 0x374 ^ 0xd64c345d) {
         case -1551700022:
            state = "\u06e8\u06d6\u06d6\u06d8\u06df\u06d7\u06e6\u06e6\u06ec\u06e7\u06e8\u06e2\u06d8\u06d8\u06e6\u06d9\u06e2\u06e5\u06d9\u06d8\u06d8\u06e7\u06db\u06d9\u06e2\u06e5\u06e5\u06d8\u06e2\u06da\u06e8\u06d8\u06da\u06d9\u06ec\u06d7\u06d9\u06e1\u06d8\u06e4\u06ec\u06da";
            continue;
         case 249265295:
            // The returned predicate yields !this.test(t), so an exception swallowed inside test
            // becomes true here.
            return Predicate.super.negate();
         default:
            continue;
         }
      }
   }

   public final Predicate or(Predicate predicate) {
      String state = "\u06e4\u06ec\u06e1\u06d8\u06d6\u06df\u06e0\u06db\u06d8\u06eb\u06dc\u06d9\u06e1\u06d8\u06df\u06df\u06e4\u06eb\u06dc\u06eb\u06df\u06ec\u06ec\u06e6\u06da\u06dc\u06d8\u06e2\u06d7\u06df\u06e5\u06d8\u06df\u06e7\u06e2\u06d7\u06e2\u06db\u06e5\u06d8\u06e8\u06da\u06d6\u06d8\u06eb\u06db\u06e0";
      while(true) {
         switch(state.hashCode() ^ 0x353 ^ 0x20e ^ 0x154 ^ 0x6a039d42) {
         case -1005400018:
            state = "\u06e5\u06df\u06dc\u06d8\u06d7\u06e0\u06dc\u06d9\u06e2\u06e1\u06d9\u06df\u06e4\u06eb\u06db\u06e7\u06d7\u06df\u06ec\u06e0\u06e0\u06dc\u06d9\u06d9\u06da\u06df\u06da\u06d7\u06e5\u06da\u06e6\u06e0\u06e0\u06e5\u06d8\u06d7\u06d9\u06d8\u06d8\u06dc\u06dc\u06d6\u06d9\u06d8\u06d8\u06e4\u06e1\u06d7\u06ec\u06d6\u06db";
            continue;
         case -785092647:
            state = "\u06d7\u06df\u06d8\u06d8\u06e5\u06e7\u06d6\u06e0\u06df\u06e6\u06d8\u06d8\u06e4\u06d8\u06d8\u06e2\u06d6\u06d8\u06df\u06e6\u06da\u06e1\u06da\u06db\u06e8\u06e4\u06df\u06e8\u06d7\u06d9\u06e5\u06e4\u06d6\u06d8\u06e4\u06e7\u06d7\u06e1\u06df\u06e8\u06eb\u06db\u06d8\u06d8\u06da\u06d7\u06e1\u06d8\u06d6\u06e4\u06e7\u06d6\u06e6\u06da\u06e1\u06dc\u06e6\u06ec\u06e8\u06e6";
            continue;
         case 82363959:
            // Composes this.test(t) || predicate.test(t), evaluating the second predicate only
            // when this one yields false; a null predicate makes the default method throw
            // NullPointerException.
            return Predicate.super.or(predicate);
         default:
            continue;
         }
      }
   }

   /**
    * true comes from one return, inside the branch that has already called future.get(); every
    * other exit, including any caught exception, gives false.
    */
   @Override
   public final boolean test(Object o) {
      // The cast sits outside the try, so a non-Future argument throws ClassCastException to the
      // caller. A null argument passes the cast and fails on its first use inside the try, which
      // makes the method return false.
      Future future = (Future) o;
      boolean flag = FlagHolderAlt.debugEnabled;
      // Never reassigned, so it is false whenever it is returned. The loop below exits only by
      // return or by exception, so the final return runs only after the catch.
      boolean result = false;
      try {
         // Control flow is driven by the hash codes of the state strings.
         String state = "\u06d7\u06d7\u06df\u06eb\u06e8\u06e4\u06eb\u06d9\u06d8\u06d8\u06da\u06db\u06e4\u06db\u06db\u06db\u06d8\u06ec\u06e2\u06e0\u06e6\u06e5\u06db\u06df\u06d8\u06d8\u06e5\u06df\u06e6\u06e0\u06e6\u06e5\u06e7\u06e4\u06d9\u06eb\u06e4\u06e2\u06e0\u06eb\u06db\u06e1\u06e5\u06e1";
         outer:
         while(true) {
            // The key is the outer state's hash XORed with one constant. Each case block runs its
            // own inner loop and leaves only by returning or by continue outer, so no case falls
            // through into the next.
            switch(state.hashCode() ^ 0xd601e280) {
            case -1828118471:
               {
                  // Blocks until the future completes. ExecutionException, CancellationException,
                  // a null value (unboxing NullPointerException) and a non-Boolean value
                  // (ClassCastException) are all caught below and yield false.
                  boolean booleanValue = (Boolean) future.get();
                  String innerState = "\u06e1\u06e2\u06e8\u06d8\u06dc\u06d9\u06d9\u06d8\u06d8\u06d6\u06e6\u06da\u06eb\u06eb\u06eb\u06d7\u06eb\u06e6\u06d6\u06d8\u06dc\u06e1\u06eb\u06e6\u06ec\u06d8\u06e8\u06e0\u06e5\u06ec\u06e1\u06e7\u06d8\u06eb\u06e1\u06e8\u06d8\u06e4\u06e1\u06d9\u06db\u06e0\u06e5\u06d8\u06e2\u06e8\u06d8\u06d8\u06e0\u06e7\u06eb\u06e7\u06df\u06d8\u06d8\u06e7\u06e5\u06e6\u06e8\u06e7\u06df";
                  // Target of continue middle from the innermost loop, which re-dispatches this
                  // switch with a new innerState.
                  middle:
                  while(true) {
                     switch(innerState.hashCode() ^ 0xd2258128) {
                     case -1878577097:
                        {
                           String resultState = "\u06eb\u06e8\u06e0\u06e6\u06d6\u06dc\u06e2\u06d8\u06db\u06db\u06d9\u06d9\u06e5\u06e8\u06e0\u06d6\u06e5\u06d8\u06eb\u06d7\u06dc\u06e2\u06e2\u06e7\u06e6\u06d6\u06e5\u06d8\u06d9\u06e6\u06e8\u06e2\u06d7\u06d6\u06e2\u06e4\u06e5\u06d8";
                           while(true) {
                              // Innermost loop; its only exits are continue middle, so the value
                              // read from the future is passed back as a change of innerState.
                              switch(resultState.hashCode() ^ 0x6154d28b) {
                              case -2058801077:
                                 // The single step where the future's Boolean picks between two
                                 // states, which decides which return case the middle switch
                                 // reaches.
                                 resultState = booleanValue
                                       ? "\u06d6\u06ec\u06db\u06d7\u06df\u06e1\u06da\u06e6\u06e6\u06d8\u06e7\u06e8\u06db\u06df\u06e8\u06df\u06df\u06dc\u06eb\u06ec\u06dc\u06dc\u06ec\u06dc\u06d8\u06e4\u06e8\u06d9\u06d6\u06df\u06d6\u06da\u06e8\u06e8\u06ec\u06e8\u06e1"
                                       : "\u06e8\u06ec\u06e5\u06d8\u06d8\u06e5\u06e1\u06d8\u06e6\u06d9\u06eb\u06e1\u06eb\u06db\u06d6\u06d9\u06dc\u06d8\u06e7\u06d8\u06d6\u06d8\u06e5\u06eb\u06eb\u06d8\u06e7\u06e0\u06eb\u06e1\u06dc\u06d9\u06da\u06df\u06e8\u06d8\u06d8\u06ec\u06db\u06e2\u06d8\u06e7\u06da\u06e6\u06d9\u06e0\u06eb\u06d8\u06d6\u06d8\u06e0\u06d6\u06db\u06eb\u06e6\u06e1\u06e2\u06d9\u06eb";
                                 continue;
                              case -1030232044:
                                 resultState = "\u06ec\u06ec\u06dc\u06d6\u06e4\u06e4\u06e4\u06eb\u06e8\u06d8\u06e7\u06da\u06d8\u06e7\u06e7\u06dc\u06d6\u06e1\u06e5\u06eb\u06e8\u06e5\u06d8\u06e5\u06dc\u06db\u06d7\u06e8\u06e7\u06d8\u06e2\u06ec\u06db\u06e2\u06da\u06e1\u06d8\u06d8\u06ec\u06d8\u06d8\u06e1\u06df\u06e4\u06dc\u06d9\u06e6\u06e6\u06e1\u06e5\u06d8\u06e4\u06da\u06da\u06ec\u06eb\u06da\u06e2\u06d6\u06e1\u06d8";
                                 continue;
                              case 831137544:
                                 innerState = "\u06db\u06d8\u06ec\u06e8\u06da\u06e0\u06ec\u06ec\u06e1\u06d9\u06e1\u06ec\u06eb\u06e4\u06ec\u06d7\u06e1\u06e6\u06e6\u06d9\u06e2\u06dc\u06e7\u06d9\u06db\u06eb\u06d8\u06e5\u06db\u06e6\u06d8\u06e2\u06eb\u06e4\u06dc\u06da\u06e0\u06e2\u06ec\u06e6\u06e8\u06d9\u06e5\u06d8\u06eb\u06d8\u06e6\u06d6\u06e4\u06dc\u06d8\u06db\u06da\u06e6\u06d8\u06e1\u06e6\u06dc";
                                 continue middle;
                              case 1922345926:
                                 innerState = "\u06e5\u06e8\u06d9\u06e0\u06e0\u06dc\u06e5\u06e8\u06da\u06e2\u06d8\u06db\u06dc\u06dc\u06d8\u06d9\u06e5\u06d7\u06d8\u06e5\u06ec\u06dc\u06e7\u06e0\u06e6\u06d7\u06da\u06e7\u06e1\u06e4\u06d8\u06e7\u06e6\u06dc";
                                 continue middle;
                              default:
                                 continue;
                              }
                           }
                        }
                     // Reached only by dispatch, never by fall-through, because the block above
                     // ends only through continue middle.
                     case -1699137858:
                        innerState = "\u06df\u06d6\u06e0\u06e5\u06e8\u06eb\u06df\u06d6\u06e5\u06d8\u06e1\u06db\u06e2\u06dc\u06e6\u06d6\u06d9\u06db\u06eb\u06e6\u06e7\u06ec\u06ec\u06e7\u06d8\u06d8\u06e2\u06e8\u06db\u06dc\u06dc\u06da\u06db\u06d7\u06d6\u06e5\u06d6\u06df\u06e6\u06d6\u06d7\u06e8\u06dc\u06da\u06e5\u06e4\u06d8\u06e0\u06db\u06df\u06e1\u06ec\u06e6\u06e7\u06d8";
                        continue;
                     case -1614422613:
                        return false;
                     case -1532621769:
                        // The sole path in test that returns true.
                        return true;
                     default:
                        continue;
                     }
                  }
               }
            // Non-blocking branch: it checks completion first and hands control back to the outer
            // switch with a new state.
            case -1159668080:
               {
                  String innerState = "\u06d7\u06d7\u06ec\u06db\u06e7\u06e1\u06d8\u06e0\u06d8\u06d6\u06da\u06ec\u06d9\u06d6\u06e5\u06e5\u06da\u06da\u06dc\u06ec\u06e7\u06d9\u06db\u06ec\u06e1\u06d8\u06d6\u06e6\u06df\u06e1\u06df\u06eb";
                  while(true) {
                     switch(innerState.hashCode() ^ 0xd37f986c) {
                     case -1757343382:
                        // isDone does not wait; its answer only chooses the next inner state.
                        innerState = future.isDone()
                              ? "\u06d7\u06d7\u06d6\u06da\u06d7\u06e4\u06e8\u06db\u06e7\u06d8\u06da\u06d6\u06d8\u06d7\u06d8\u06d9\u06ec\u06db\u06df\u06e7\u06e0\u06da\u06dc\u06d6\u06eb\u06e7\u06e2\u06e0\u06eb\u06e5\u06d8\u06e2\u06e5\u06eb\u06eb\u06e1\u06d7\u06e4\u06ec\u06df\u06e6\u06df\u06e0\u06e2\u06d6\u06df\u06e4\u06df\u06e1"
                              : "\u06ec\u06e1\u06d9\u06e4\u06e7\u06e4\u06e1\u06e0\u06ec\u06e1\u06e6\u06dc\u06e4\u06d6\u06eb\u06d6\u06dc\u06d8\u06e6\u06ec\u06e7\u06e6\u06e6\u06e0\u06e8\u06ec\u06e7\u06ec\u06e6\u06e1";
                        continue;
                     case 30991072:
                        innerState = "\u06e2\u06ec\u06e0\u06e2\u06e2\u06d6\u06db\u06d9\u06e2\u06d6\u06e0\u06d6\u06d8\u06dc\u06df\u06d6\u06eb\u06db\u06e6\u06dc\u06e8\u06e6\u06ec\u06e2\u06d8\u06d8\u06d8\u06e4\u06d8\u06d8\u06db\u06e4\u06d9\u06d6\u06e6\u06e6\u06d8\u06d9\u06da\u06e8\u06e4\u06eb\u06e2\u06e5\u06df\u06e8\u06e0\u06d7\u06e5\u06d8\u06df\u06d9\u06e4";
                        continue;
                     case 917100867:
                        state = "\u06e5\u06eb\u06dc\u06d8\u06d8\u06da\u06d9\u06dc\u06e6\u06ec\u06e6\u06d8\u06d7\u06d9\u06dc\u06d8\u06df\u06d6\u06d9\u06d8\u06d8\u06e8\u06ec\u06e1\u06d8\u06e1\u06e4\u06e1\u06df\u06e6\u06e2\u06e6\u06e2\u06d6\u06d8\u06e0\u06e1\u06d8\u06e2\u06ec\u06e1\u06e1\u06d8\u06e6";
                        // continue outer makes the top-level switch re-dispatch on the state just
                        // set, so the inner loop is abandoned.
                        continue outer;
                     case 927520879:
                        state = "\u06df\u06e8\u06e7\u06d8\u06e5\u06da\u06da\u06df\u06d6\u06e6\u06d6\u06e4\u06e6\u06e5\u06e7\u06df\u06d9\u06d8\u06e1\u06e6\u06e4\u06dc\u06d9\u06e5\u06e6\u06e0\u06d6\u06e2\u06e6\u06d8\u06df\u06dc\u06e0\u06ec\u06e0\u06e0\u06e7\u06e0\u06df\u06d6\u06d9\u06d9";
                        continue outer;
                     default:
                        continue;
                     }
                  }
               }
            case 241524578:
               // break leaves only the switch and not the while loop, so control goes on to the
               // return false just below.
               break;
            case 1068266516:
               state = "\u06e1\u06e2\u06df\u06dc\u06d9\u06db\u06ec\u06d8\u06e6\u06d8\u06e1\u06e2\u06d6\u06e8\u06e2\u06e8\u06ec\u06da\u06d6\u06e2\u06e2\u06d8\u06e6\u06d8\u06d9\u06e7\u06e0\u06e0\u06d7\u06eb\u06e6\u06d8\u06e4\u06e1\u06db\u06eb\u06e1\u06ec\u06d7\u06d8\u06d8\u06d8\u06da\u06e6\u06d8\u06d6\u06d6\u06e5\u06e4\u06ec\u06e1\u06da\u06ec\u06e4\u06e4\u06d9\u06e6";
               continue;
            default:
               continue;
            }
            // Reached only through the break above, since every other case continues or returns.
            return false;
         }
      } catch (Exception e) {
         // Catching InterruptedException clears the thread's interrupt status, so it is set again
         // for code further up the stack to see.
         if (e instanceof InterruptedException) {
            Thread.currentThread().interrupt();
         }
      }
      return result;
   }
}
