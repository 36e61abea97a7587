package com.fenbenix.chevron.car.base

class PostMainRunnable : Runnable {
    override fun run() {
        // Always throws a NullPointerException
        val s: String? = null
        s!!.length
    }
}
