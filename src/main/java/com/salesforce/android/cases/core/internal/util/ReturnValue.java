/*
 * Async value that can also be filled through the ResultReceiver interface. Each override calls
 * the matching BasicAsync method and then returns this, typed as ReturnValue, so calls can be
 * chained.
 */
package com.salesforce.android.cases.core.internal.util;

import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;

public class ReturnValue<T> extends BasicAsync<T> implements ResultReceiver<T> {

    @Override
    public final ReturnValue<T> cnsCjXfEq2_2(T successResult) {
        super.cnsCjXfEq2_2(successResult);
        return this;
    }

    @Override
    public final ReturnValue<T> myPVg0T8QAMYt_2(Throwable e) {
        super.myPVg0T8QAMYt_2(e);
        return this;
    }

    @Override
    public final ReturnValue<T> OC1QaoOBJgHXw6ZovFG_2() {
        super.OC1QaoOBJgHXw6ZovFG_2();
        return this;
    }

    /**
     * Goes straight to the same superclass method that cnsCjXfEq2_2 wraps, so both the
     * receiver-style and the async-style calls update one shared state.
     */
    @Override
    public final ReturnValue<T> setResult(T result) {
        super.cnsCjXfEq2_2(result);
        return this;
    }

    @Override
    public final ReturnValue<T> Pyvklz323MMaRai6RM(Throwable e) {
        super.myPVg0T8QAMYt_2(e);
        return this;
    }

    @Override
    public final ReturnValue<T> complete() {
        super.OC1QaoOBJgHXw6ZovFG_2();
        return this;
    }
}
