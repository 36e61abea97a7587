package app.inmobile

import kotlinx.coroutines.CoroutineScope

class ScopedJobLambda(
    private val jobTag: String,
    private val block: suspend CoroutineScope.() -> Any?
) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        val breadcrumbs = scope.coroutineContext[BreadcrumbContext]
        // With no BreadcrumbContext in the context, the block still runs, just without the
        // dispatch.
        breadcrumbs?.dispatch(0x2DD02, jobTag)
        return block.invoke(scope)
    }
}
