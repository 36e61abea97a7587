package com.fenbenix.chevron.start

/** The app's start (AppStart) in the test suite: a first run and a signed-in user. */
class AppStartTest : AppStart()
