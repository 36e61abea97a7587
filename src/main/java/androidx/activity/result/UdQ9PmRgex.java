/*
 * Adapts one wrapped Function1 to seven callback interfaces, so a single object can serve as an
 * activity-result callback, a paging list mapper, a color-space double function or a map-cluster
 * listener. The int chosen at construction decides which static helper onActivityResult, apply and
 * invoke forward to. Each of those helpers receives the wrapped function along with the argument.
 * The cluster listener methods ignore the int and call the function directly. Both fields are
 * final, so the routing is fixed once the object is built.
 */
package androidx.activity.result;

import androidx.arch.core.util.Function;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.paging.DataSource;
import androidx.paging.ItemKeyedDataSource;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PositionalDataSource;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UdQ9PmRgex
        implements ActivityResultCallback,
        ClusterManager.OnClusterItemInfoWindowLongClickListener,
        Function,
        ClusterManager.OnClusterItemInfoWindowClickListener,
        ClusterManager.OnClusterClickListener,
        DoubleFunction,
        ClusterManager.OnClusterItemClickListener {

    /**
     * Route selector: 0 or any other value for onActivityResult, 6 to 14 or the default for apply,
     * and 2 to 4 or the default for invoke. A value that one method treats as a case falls into
     * another method's default branch. For example, 0 passed to apply reaches
     * PositionalDataSource.KYUpu9Z1PTFLileNEfLBo.
     */
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Function1 bXfekG2toe4hHTjvqYy9Yn;

    public UdQ9PmRgex(Function1 function1, int i) {
        fLjrh9XKnikiVuyQ6MT2c = i;
        bXfekG2toe4hHTjvqYy9Yn = function1;
    }

    /**
     * The function's return value is discarded here, and the selector is not consulted.
     */
    @Override
    public final void wST6vN92AveYnL25BxEon(ClusterItem clusterItem) {
        bXfekG2toe4hHTjvqYy9Yn.invoke(clusterItem);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Only 0 selects the first helper; every other value, including the codes meant for apply
        // and invoke, takes the second.
        switch (fLjrh9XKnikiVuyQ6MT2c) {
          case 0:
            ActivityResultCallerKt.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn, result);
            break;
          default:
            ActivityResultCallerKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(bXfekG2toe4hHTjvqYy9Yn, result);
            break;
        }
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object t) {
      // Case 6 passes t unchanged, while cases 7 to 14 and the default cast it to List, so a
      // non-List argument throws ClassCastException.
      switch (fLjrh9XKnikiVuyQ6MT2c) {
        case 6:
          return DataSource.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn, t);
        case 7:
          return DataSource.DWFROFO3pT2JW4bpSeR1NuVD4S4T((List) t, bXfekG2toe4hHTjvqYy9Yn);
        case 8:
          return DataSource.Factory.wST6vN92AveYnL25BxEon((List) t, bXfekG2toe4hHTjvqYy9Yn);
        case 9:
          return DataSource.Factory.yLBikd3YRlA((List) t, bXfekG2toe4hHTjvqYy9Yn);
        case 10:
          return ItemKeyedDataSource.yLBikd3YRlA((List) t, bXfekG2toe4hHTjvqYy9Yn);
        case 11:
          return ItemKeyedDataSource.Uq3Xnow2m8IaYiWKzwGlwZInKQ((List) t, bXfekG2toe4hHTjvqYy9Yn);
        case 12:
          return PageKeyedDataSource.Uq3Xnow2m8IaYiWKzwGlwZInKQ((List) t, bXfekG2toe4hHTjvqYy9Yn);
        case 13:
          return PageKeyedDataSource.yLBikd3YRlA((List) t, bXfekG2toe4hHTjvqYy9Yn);
        case 14:
          return PositionalDataSource.yLBikd3YRlA((List) t, bXfekG2toe4hHTjvqYy9Yn);
        default:
          return PositionalDataSource.KYUpu9Z1PTFLileNEfLBo((List) t, bXfekG2toe4hHTjvqYy9Yn);
      }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
      // A selector of 3 calls Rgb.KYUpu9Z1PTFLileNEfLBo with the function and d; 5, 0 or any value
      // outside 2 to 4 reaches Rgb.PLFwAtr02i.
      switch (fLjrh9XKnikiVuyQ6MT2c) {
        case 2:
          return Rgb.B0Jcr52iVCbWjtxJcKZeEeXc5(bXfekG2toe4hHTjvqYy9Yn, d);
        case 3:
          return Rgb.KYUpu9Z1PTFLileNEfLBo(bXfekG2toe4hHTjvqYy9Yn, d);
        case 4:
          return Rgb.DWFROFO3pT2JW4bpSeR1NuVD4S4T(bXfekG2toe4hHTjvqYy9Yn, d);
        default:
          return Rgb.PLFwAtr02i(bXfekG2toe4hHTjvqYy9Yn, d);
      }
    }

    @Override // com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener
    public final boolean onClusterItemClick(ClusterItem clusterItem) {
        // The function must return a Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        return ((Boolean) bXfekG2toe4hHTjvqYy9Yn.invoke(clusterItem)).booleanValue();
    }

    @Override
    public final void DWFROFO3pT2JW4bpSeR1NuVD4S4T(ClusterItem clusterItem) {
        bXfekG2toe4hHTjvqYy9Yn.invoke(clusterItem);
    }

    @Override // com.google.maps.android.clustering.ClusterManager.OnClusterClickListener
    public final boolean onClusterClick(Cluster cluster) {
        // Same Boolean contract as onClusterItemClick, but the whole Cluster is passed to the
        // function.
        return ((Boolean) bXfekG2toe4hHTjvqYy9Yn.invoke(cluster)).booleanValue();
    }
}
