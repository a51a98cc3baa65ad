/*
 * Exposes static methods under descriptive names that each pass their arguments unchanged to one
 * static method of c_2 or d_2 and return that result. The class keeps no state, so calls need no
 * set order.
 */
package app.coroutines;

import app.coroutines.c_2;
import app.coroutines.d_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Static entry points that delegate to the coroutine intrinsics.
 */
public abstract class CoroutineIntrinsicsKt extends d_2 {
   public static Continuation createCoroutineUnintercepted(Function2 block, Object receiver, Continuation completion) {
      Continuation continuation = c_2.a(block, receiver, completion);
      return continuation;
   }

   public static Continuation interceptedContinuation(Continuation continuation) {
      Continuation intercepted = c_2.c(continuation);
      return intercepted;
   }

   /**
    * Overload for a Function2 block with a receiver.
    */
   public static Object startCoroutineUninterceptedOrReturn(Function2 block, Object receiver, Continuation completion) {
      Object result = c_2.d(block, receiver, completion);
      return result;
   }

   /**
    * Overload for a Function3 block, which also forwards a param argument and calls a different
    * c_2 method.
    */
   public static Object startCoroutineUninterceptedOrReturn(Function3 block, Object receiver, Object param, Continuation completion) {
      Object result = c_2.e(block, receiver, param, completion);
      return result;
   }

   public static Object getCoroutineSuspended() {
      Object suspended = d_2.f();
      return suspended;
   }
}
