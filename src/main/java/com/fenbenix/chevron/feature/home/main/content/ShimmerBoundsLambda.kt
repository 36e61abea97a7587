/*
 * Writes the result of Iz4u2nbNWHfhe on the given LayoutCoordinates into the EYWHJCCaRy2yc6axQ8
 * state of the shimmer, and both branches perform exactly the same assignment.
 */
package com.fenbenix.chevron.feature.home.main.content

import androidx.compose.ui.layout.LayoutCoordinates
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.Iz4u2nbNWHfhe

class ShimmerBoundsLambda(
    private val shimmer: Shimmer,
    private val branch: Int
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        when (branch) {
            0 -> shimmer.EYWHJCCaRy2yc6axQ8.value = coordinates.Iz4u2nbNWHfhe()
            else -> shimmer.EYWHJCCaRy2yc6axQ8.value = coordinates.Iz4u2nbNWHfhe()
        }
    }
}
