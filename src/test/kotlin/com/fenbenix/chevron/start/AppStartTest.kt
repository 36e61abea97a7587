package com.fenbenix.chevron.start

/** The app's start (AppStart) in the test suite: each of its cases. */
class AppStartTest : AppStart()
