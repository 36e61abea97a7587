/*
 * Forwards test to the stored function, choosing its concrete type by kind, and unboxes the
 * Boolean result.
 */
package com.fenbenix.chevron.utils.compose;

import java.util.function.Predicate;

import com.fenbenix.chevron.feature.register.alldone.AllDoneCheck;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin Function1 returning Boolean to a java.util.function.Predicate.
public final class FilterPredicate implements Predicate{
   public final int kind;
   public final Function1 func;

   public FilterPredicate(Function1 predicate, int kind) {
      this.kind = kind;
      this.func = predicate;
   }

   @Override
   public final boolean test(Object input) {
      // Kind 0 expects a coil.compose.m5BZePvJty and any other kind an AllDoneCheck; a mismatch
      // throws ClassCastException, and a null result throws NullPointerException on unboxing.
      switch(kind) {
         case 0:
            return (Boolean)(((coil.compose.m5BZePvJty)func).invoke(input));
         default:
            return (Boolean)(((AllDoneCheck)func).invoke(input));
      }
   }
}
