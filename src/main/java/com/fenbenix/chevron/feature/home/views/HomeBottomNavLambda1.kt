/*
 * Draws one fixed drawable as a Material3 icon, with the string it receives used as the icon's
 * content description.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import kotlin.jvm.internal.Lambda

internal class HomeBottomNavLambda1 : Lambda<Unit>(3),
    Function3<String, Composer, Int, Unit> {
    override fun invoke(
        it: String,
        composer: Composer,
        intValue: Int
    ) {
        Icon(painterResource(2131231101), it)
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every call.
         */
        val instance = HomeBottomNavLambda1()
    }
}
