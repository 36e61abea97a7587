/*
 * Simulates the app update manager in memory using two public fields. startUpdateFlowForResult
 * checks whether the given info offers a pending intent for the requested update type and, if so,
 * records that type in updateTypeInProgress. completeUpdate reads installStatus to pick a
 * successful task or a failed one carrying an InstallException code. Callers set installStatus
 * directly and start a flow before completing it.
 */
package com.google.android.play.core.appupdate.testing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.fenbenix.chevron.feature.base.BaseChevronActivity;

public class FakeAppUpdateManager implements AppUpdateManager {
    /**
     * Read and rewritten by completeUpdate; nothing else here assigns it, so callers set it
     * directly.
     */
    public int installStatus;
    // Set when an update flow starts: 1 for update type 1, otherwise 0
    public Integer updateTypeInProgress;

    @Override
    public final Task completeUpdate() {
        int i = this.installStatus;
        // Status 11 is moved to 3 and succeeds; a second call then sees 3 and fails with code -8,
        // and any other status fails with -7.
        if (i == 11) {
            this.installStatus = 3;
            if (Integer.valueOf(0).equals(this.updateTypeInProgress)) {
                throw null;
            }
            return Tasks.forResult(null);
        } else if (i == 3) {
            return Tasks.forException(new InstallException(-8));
        } else {
            return Tasks.forException(new InstallException(-7));
        }
    }

    @Override
    public final Task getAppUpdateInfo() {
        throw null;
    }

    @Override
    public final void registerListener(InstallStateUpdatedListener installStateUpdatedListener) {
        throw null;
    }

    @Override
    public final void unregisterListener(InstallStateUpdatedListener installStateUpdatedListener) {
        throw null;
    }

    @Override
    public final boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int i, BaseChevronActivity baseChevronActivity) {
        AppUpdateOptions options = AppUpdateOptions.newBuilder(i).build();
        boolean z = false;
        // Only a non-null pending intent for these options starts the flow; otherwise
        // updateTypeInProgress is left unchanged and false is returned.
        if ((appUpdateInfo.getPendingIntent(options) != null) || (AppUpdateOptions.newBuilder(options.appUpdateType()).build().equals(options) && appUpdateInfo.getPendingIntent(AppUpdateOptions.newBuilder(options.appUpdateType()).build()) != null)) {
            // Type 1 is stored as 1; every other type, including unknown values, is stored as 0,
            // which completeUpdate checks later.
            if (options.appUpdateType() == 1) {
                this.updateTypeInProgress = 1;
            } else {
                this.updateTypeInProgress = 0;
            }
            z = true;
        }
        return z;
    }
}
