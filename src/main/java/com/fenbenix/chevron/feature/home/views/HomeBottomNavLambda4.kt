/*
 * Draws a second fixed drawable as a Material3 icon, with the given string as its content
 * description.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import kotlin.jvm.internal.Lambda

internal class HomeBottomNavLambda4 : Lambda<Unit>(3),
    Function3<String, Composer, Int, Unit> {
    override fun invoke(
        it: String,
        composer: Composer,
        intValue: Int
    ) {
        Icon(painterResource(2131231116), it)
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every call.
         */
        val instance = HomeBottomNavLambda4()
    }
}
