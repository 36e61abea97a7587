/*
 * Bridges ObjectBox data change notifications to Android LiveData. Each onData call casts the
 * delivered object to a List and posts it to the wrapped ObjectBoxLiveData.
 */
package io.objectbox.android;

import io.objectbox.reactive.DataObserver;

import java.util.List;

/** An observer that pushes data to an {@link ObjectBoxLiveData}. */
public final class SElmZECfLu0nZa8vrPumf implements DataObserver {
    public final ObjectBoxLiveData xAbo529P1fvymNjX5vvKsnz7hdeK;

    public SElmZECfLu0nZa8vrPumf(ObjectBoxLiveData liveData) {
        this.xAbo529P1fvymNjX5vvKsnz7hdeK = liveData;
    }

    @Override
    public final void onData(Object it) {
        ObjectBoxLiveData liveData = this.xAbo529P1fvymNjX5vvKsnz7hdeK;
        List items = (List) it;
        int ignored = ObjectBoxLiveData.xAbo529P1fvymNjX5vvKsnz7hdeK;
        // postValue may be called from any thread. If several posts arrive before the main thread
        // runs, observers see only the last list.
        liveData.postValue(items);
    }
}
