/*
 * Stand-in for firebase-common-ktx's com.google.firebase.ktx.Firebase, the receiver of the
 * Firebase KTX extensions (Firebase.dynamicLinks here, Firebase.remoteConfig in the served
 * firebase-config). The served firebase-common 22 no longer has it, and no registry serves the
 * firebase-common-ktx that had it.
 */
package com.google.firebase.ktx

object Firebase
