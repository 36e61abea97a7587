/*
 * Listens for three device signals (backgrounding, orientation and connectivity) and builds the
 * matching service logging event for each, tagged "KB" with a null second argument.
 */
package com.salesforce.android.knowledge.ui.internal.logging;

import com.salesforce.android.service.common.liveagentlogging.event.BackgroundedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;
import com.salesforce.android.service.common.liveagentlogging.event.ConnectivityEvent;
import com.salesforce.android.service.common.liveagentlogging.event.OrientationEvent;
import com.salesforce.android.service.common.utilities.internal.android.BackgroundTracker;
import com.salesforce.android.service.common.utilities.internal.connectivity.ConnectionInfo;
import com.salesforce.android.service.common.utilities.internal.connectivity.ConnectivityState;
import com.salesforce.android.service.common.utilities.internal.connectivity.ConnectivityTracker;
import com.salesforce.android.service.common.utilities.internal.device.OrientationTracker;
import com.salesforce.android.service.common.utilities.spatial.Orientation;

class CommonEventHook implements BackgroundTracker.Listener, ConnectivityTracker.Listener, OrientationTracker.Listener {


    @Override
    public final void Q5I5GoEkeNNpngQUF0Cw(boolean z) {
        // The boolean from the background tracker goes into the event unchanged.
        new BackgroundedEvent("KB", null, z);
    }

    @Override
    public final void JCbCLSQdSk(Orientation orientation) {
        // The orientation value is passed through as received, without conversion.
        new OrientationEvent("KB", null, orientation);
    }

    @Override
    public final void WGXae8Igt0HZAcjuzBXoHexWVuyI(ConnectionInfo connectionInfo, ConnectivityState connectivityState) {
        // The status string is the enum constant name of the info's nl7G85qKlO2YrixBDqDLot70J
        // field, so renaming that constant changes the logged value.
        String connectionStatus = connectionInfo.nl7G85qKlO2YrixBDqDLot70J.name();
        // The network type comes from getRadioName() on the vSA5MNB3OoIpSISqvnIW7z1j9 field; both
        // fields are dereferenced, so a null connectionInfo or a null field throws
        // NullPointerException.
        String networkType = connectionInfo.vSA5MNB3OoIpSISqvnIW7z1j9.getRadioName();
        new ConnectivityEvent("KB", null, connectionStatus, networkType);
    }

    /**
     * Implemented by LiveAgentKnowledgeLogger, which receives connectivity events through
     * onConnectivityChanged.
     */
    public interface Listener {
        void onConnectivityChanged(final BaseEvent event);
    }
}
