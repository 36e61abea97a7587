/*
 * Stand-in for the legacy Play Core library's com.google.android.play.core.tasks (its artifact
 * repeats the served app-update classes, so it can't be on the class path beside them). The served
 * Play libraries (review, app-update) hand back Play services Tasks, so these names hand on to
 * them.
 */
package com.google.android.play.core.tasks

typealias Task<ResultT> = com.google.android.gms.tasks.Task<ResultT>

typealias OnCompleteListener<ResultT> = com.google.android.gms.tasks.OnCompleteListener<ResultT>
