/*
 * Three shared instances of one stateless class act as interpolator, state resolver and transform;
 * the transform groups a set of DependencyRef into a HashMap from each key to a HashSet of the
 * refs with that key.
 */
package androidx.constraintlayout.core.state;

import dependency.DependencyRef;

import holder.ConstraintStateHolder;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import resolver.StateResolver;
import resolver.StateResolverArgument;

import transform.Transform;

public final class GroupingInterpolator
        implements Interpolator, StateResolver, Transform {
    public static final GroupingInterpolator instance = new GroupingInterpolator();
    public static final GroupingInterpolator secondInstance = new GroupingInterpolator();
    public static final GroupingInterpolator thirdInstance = new GroupingInterpolator();

    @Override
    public Object dependencyCycle(final StateResolverArgument c) {
        final Object held = ConstraintStateHolder.value;
        return -1;
    }

    /** Groups the given dependencies by their key. */
    @Override
    public Object apply(final Object dependencies) {
        final HashMap hashMap = new HashMap();
        for (final DependencyRef dependencyRef : (Set<DependencyRef>) dependencies) {
            Collection collection;
            // Creates the key's set the first time that key appears, so every set in the map holds
            // at least one ref.
            if ((collection = (Collection) hashMap.get(dependencyRef.key)) == null) {
                collection = new HashSet();
                hashMap.put(dependencyRef.key, collection);
            }
            // The HashSet drops a ref equal to one already grouped under that key.
            collection.add(dependencyRef);
        }
        // An empty input set gives an empty map.
        return hashMap;
    }

    @Override
    public final float getInterpolation(float lo) {
        return Transition.YjyUTQLvhnZuDnrXgmhNW14(lo);
    }
}
