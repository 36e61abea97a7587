/*
 * Stand-in for firebase-dynamic-links-ktx (no registry serves it): Firebase.dynamicLinks hands on
 * to the served FirebaseDynamicLinks.
 */
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
