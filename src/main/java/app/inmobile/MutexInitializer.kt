package app.inmobile

import kotlinx.coroutines.sync.Mutex

/**
 * result is null until assigned; a Result can hold a thrown failure as well as a value.
 */
class MutexInitializer<T>(private val initializer:suspend ()->T){private val mutex=Mutex();private var result:Result<T>?=null}
