/*
 * Syncs a cluster manager with a chosen renderer and four optional click callbacks. Invoking it
 * first replaces the manager's renderer if it differs. It then rebuilds all four listeners on the
 * manager and hands each one to whichever renderer is now installed, so repeat calls with an
 * unchanged renderer only refresh the listeners.
 */
package com.google.maps.android.compose.clustering

import androidx.activity.result.yMM5AL1T37SqmbuvupLXR
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.ClusterRenderer

// Installs a changed renderer on the cluster manager and wires the click listeners to it
class V91YBlExyy5vKfA<T : ClusterItem>(
    val clusterManager: ClusterManager<T>?,
    val clusterRenderer: ClusterRenderer<T>?,
    val onClusterClick: Function1<Cluster<T>, Boolean>?,
    val onClusterItemClick: Function1<T, Boolean>?,
    val onClusterItemInfoWindowClick: Function1<T, Unit?>?,
    val onClusterItemInfoWindowLongClick: Function1<T, Unit?>?,
): () -> Unit {
    override fun invoke() {
        // A null manager or renderer makes the whole call a no-op, and the listeners are not
        // refreshed either.
        val manager = clusterManager ?: return
        val renderer = clusterRenderer ?: return

        // Updating the ClusterRenderer
        val oldRenderer = manager.KFEQZKdPTcPo

        // This compares with equals, so an equal renderer skips the whole swap.
        if (oldRenderer != renderer) {
            // The old renderer's cluster-click and item-click slots are nulled before its final
            // e19e2FADupAvs4EmqX call.
            oldRenderer.oOlpNSLRqzb1AEV8cxfU(null)
            oldRenderer.ZckeS4xIz6RFrs7Ij1GKK9(null)

            manager.ELE9E4Ynq67kr.ru4e9JBjYPRcxb8jSgNXuPiK6nBY()
            manager.LVY0WgbjRqxBYKmDul.ru4e9JBjYPRcxb8jSgNXuPiK6nBY()

            oldRenderer.e19e2FADupAvs4EmqX()

            // The new renderer is installed first and then given the manager's existing listeners,
            // so it is wired before the refresh below.
            manager.KFEQZKdPTcPo = renderer
            renderer.E5QKIvx0X6ETuXkom()
            renderer.oOlpNSLRqzb1AEV8cxfU(manager.qylyUKvebXnsi4BMt)
            renderer.Il1ZAYaDTqdHr6nQJF4MrHS()
            renderer.ZG7mmLp3lXDzVAL4XWDCvPOokw7q()
            renderer.ZckeS4xIz6RFrs7Ij1GKK9(manager.hXvMp9VW8bdC5a1vVDH6af5PDuY)
            renderer.m2vKFMZn6EIjJIYGseN(manager.i6VEVVjCSDPOihdI0jWxA)

            renderer.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(manager.z7tOJdkfZcXWMlprO)

            manager.ru4e9JBjYPRcxb8jSgNXuPiK6nBY()
        }

        // Update the manager requested listeners.
        manager.qylyUKvebXnsi4BMt = yMM5AL1T37SqmbuvupLXR(onClusterClick, 16)
        // This runs on every call, so changed callbacks reach the renderer even when no swap
        // happened.
        manager.KFEQZKdPTcPo.oOlpNSLRqzb1AEV8cxfU(manager.qylyUKvebXnsi4BMt)

        manager.hXvMp9VW8bdC5a1vVDH6af5PDuY = yMM5AL1T37SqmbuvupLXR(onClusterItemClick, 17)
        manager.KFEQZKdPTcPo.ZckeS4xIz6RFrs7Ij1GKK9(manager.hXvMp9VW8bdC5a1vVDH6af5PDuY)

        manager.i6VEVVjCSDPOihdI0jWxA = yMM5AL1T37SqmbuvupLXR(onClusterItemInfoWindowClick, 18)
        manager.KFEQZKdPTcPo.m2vKFMZn6EIjJIYGseN(manager.i6VEVVjCSDPOihdI0jWxA)

        manager.z7tOJdkfZcXWMlprO = yMM5AL1T37SqmbuvupLXR(onClusterItemInfoWindowLongClick, 19)
        manager.KFEQZKdPTcPo.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(manager.z7tOJdkfZcXWMlprO)
    }
}
