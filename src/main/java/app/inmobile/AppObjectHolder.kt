/*
 * Pairs an AppObjectFactory with an Android Context so both travel together.
 */
package app.inmobile

import android.content.Context

class AppObjectHolder(
    val appObjectFactory: AppObjectFactory,
    val context: Context
)
