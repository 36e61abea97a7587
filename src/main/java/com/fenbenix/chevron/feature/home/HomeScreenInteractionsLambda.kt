/*
 * Ignores every HomeInteractions event passed to it, returning Unit immediately.
 */
package com.fenbenix.chevron.feature.home

object HomeScreenInteractionsLambda :Function1<HomeInteractions, Unit> {
    public override operator fun invoke(it: HomeInteractions) {}
}
