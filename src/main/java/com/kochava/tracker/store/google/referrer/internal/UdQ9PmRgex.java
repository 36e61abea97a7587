/*
 * Runnable that reads install referrer details from the client held by a JobGoogleReferrer, turns
 * them into a GoogleReferrer, then calls WGz3ErbB2C9Gz52buerBkC and passes the result, wrapped in
 * a JobResult, with state RunningAsync to the job's Copvuo1oAXeLkl9oW. A null client or null
 * details gives a MissingDependency result, and any throw while fetching gives NoData. When
 * details are present, newer getters are probed by reflection, and the result carries as many
 * extra fields as the probes allow.
 */
package com.kochava.tracker.store.google.referrer.internal;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.kochava.core.job.job.internal.JobResult;
import com.kochava.core.job.job.internal.JobState;
import com.kochava.core.util.internal.TimeUtil;
import com.kochava.tracker.log.internal.Logger;

public final class UdQ9PmRgex implements Runnable {
    public final JobGoogleReferrer$a fLjrh9XKnikiVuyQ6MT2c;

    public UdQ9PmRgex(JobGoogleReferrer$a referrerJob) {
        this.fLjrh9XKnikiVuyQ6MT2c = referrerJob;
    }

    @Override
    public final void run() {
        GoogleReferrer googleReferrer = null;
        JobGoogleReferrer jobGoogleReferrer = this.fLjrh9XKnikiVuyQ6MT2c.DWFROFO3pT2JW4bpSeR1NuVD4S4T;
        ReferrerDetails installReferrer = null;
        try {
            InstallReferrerClient installReferrerClient;
            // The client is read under the class-wide tSO78Xm0geb4r3SOzmIZvlHrOyHg lock but
            // queried after the lock is released, so the lock is not held during the query.
            synchronized (JobGoogleReferrer.tSO78Xm0geb4r3SOzmIZvlHrOyHg) {
                installReferrerClient = jobGoogleReferrer.Zn4zdVlwBEMYLKg0jyHviJCH;
            }
            if (installReferrerClient == null) {
                googleReferrer = GoogleReferrer.Uq3Xnow2m8IaYiWKzwGlwZInKQ(jobGoogleReferrer.lQ1E7Xt3smny86td7KDjzi9QdTMC, TimeUtil.yLBikd3YRlA(jobGoogleReferrer.vxAGtIdideeOi), GoogleReferrerStatus.MissingDependency);
            } else {
                // If this call throws, installReferrer stays null, so the NoData result set in the
                // catch is not replaced by the block below.
                installReferrer = installReferrerClient.getInstallReferrer();
                if (installReferrer == null) {
                    googleReferrer = GoogleReferrer.Uq3Xnow2m8IaYiWKzwGlwZInKQ(jobGoogleReferrer.lQ1E7Xt3smny86td7KDjzi9QdTMC, TimeUtil.yLBikd3YRlA(jobGoogleReferrer.vxAGtIdideeOi), GoogleReferrerStatus.MissingDependency);
                }
            }
        } catch (Throwable e) {
            JobGoogleReferrer.kZOOgNa1LMzRtJMkmYGZxMIgkV.lLLWCytjdlqXy7saU9wHgHKJt4cr("Unable to parse referrer. " + Logger.DWFROFO3pT2JW4bpSeR1NuVD4S4T(e));
            googleReferrer = GoogleReferrer.Uq3Xnow2m8IaYiWKzwGlwZInKQ(jobGoogleReferrer.lQ1E7Xt3smny86td7KDjzi9QdTMC, TimeUtil.yLBikd3YRlA(jobGoogleReferrer.vxAGtIdideeOi), GoogleReferrerStatus.NoData);
        }
        if (installReferrer != null) {
            // These three getters are called directly, with no reflection probe, unlike the four
            // below.
            String referrerString = installReferrer.getInstallReferrer();
            long installBeginTimestampSeconds = installReferrer.getInstallBeginTimestampSeconds();
            long referrerClickTimestampSeconds = installReferrer.getReferrerClickTimestampSeconds();
            Long installBeginServerSeconds = null;
            Boolean googlePlayInstant = null;
            Long referrerClickServerSeconds = null;
            String installVersion = null;
            // Newer library versions add these getters; stop at the first one that is missing
            try {
                // Each getMethod throws when its getter is absent, and that ends the chain before
                // the direct call. Because the probes run in order, a value is set only if every
                // earlier probe succeeded. For example, if only getInstallVersion is missing, the
                // first three values are kept and installVersion stays null.
                installReferrer.getClass().getMethod("getGooglePlayInstantParam", new Class[0]);
                googlePlayInstant = installReferrer.getGooglePlayInstantParam();
                installReferrer.getClass().getMethod("getInstallBeginTimestampServerSeconds", new Class[0]);
                installBeginServerSeconds = installReferrer.getInstallBeginTimestampServerSeconds();
                installReferrer.getClass().getMethod("getReferrerClickTimestampServerSeconds", new Class[0]);
                referrerClickServerSeconds = installReferrer.getReferrerClickTimestampServerSeconds();
                installReferrer.getClass().getMethod("getInstallVersion", new Class[0]);
                installVersion = installReferrer.getInstallVersion();
            } catch (Throwable e) {
                JobGoogleReferrer.kZOOgNa1LMzRtJMkmYGZxMIgkV.lLLWCytjdlqXy7saU9wHgHKJt4cr("Old version of the Google Install Referrer library detected, upgrade to version 2.1 or newer for full functionality");
            }
            // A null instant flag means the first probe failed and no extra value was read, so
            // only the base fields are filled.
            if (googlePlayInstant == null) {
                googleReferrer = new GoogleReferrer(System.currentTimeMillis(), jobGoogleReferrer.lQ1E7Xt3smny86td7KDjzi9QdTMC, TimeUtil.yLBikd3YRlA(jobGoogleReferrer.vxAGtIdideeOi), GoogleReferrerStatus.Ok, referrerString, installBeginTimestampSeconds, null, referrerClickTimestampSeconds, null, null, null);
            } else if (installBeginServerSeconds == null || referrerClickServerSeconds == null || installVersion == null) {
                googleReferrer = new GoogleReferrer(System.currentTimeMillis(), jobGoogleReferrer.lQ1E7Xt3smny86td7KDjzi9QdTMC, TimeUtil.yLBikd3YRlA(jobGoogleReferrer.vxAGtIdideeOi), GoogleReferrerStatus.Ok, referrerString, installBeginTimestampSeconds, null, referrerClickTimestampSeconds, null, googlePlayInstant, null);
            } else {
                // Every probe succeeded, so all extra fields are filled.
                googleReferrer = new GoogleReferrer(System.currentTimeMillis(), jobGoogleReferrer.lQ1E7Xt3smny86td7KDjzi9QdTMC, TimeUtil.yLBikd3YRlA(jobGoogleReferrer.vxAGtIdideeOi), GoogleReferrerStatus.Ok, referrerString, installBeginTimestampSeconds, installBeginServerSeconds, referrerClickTimestampSeconds, referrerClickServerSeconds, googlePlayInstant, installVersion);
            }
        }
        // WGz3ErbB2C9Gz52buerBkC is called before the result is handed to Copvuo1oAXeLkl9oW.
        this.fLjrh9XKnikiVuyQ6MT2c.DWFROFO3pT2JW4bpSeR1NuVD4S4T.WGz3ErbB2C9Gz52buerBkC();
        this.fLjrh9XKnikiVuyQ6MT2c.DWFROFO3pT2JW4bpSeR1NuVD4S4T.Copvuo1oAXeLkl9oW(JobResult.Uq3Xnow2m8IaYiWKzwGlwZInKQ(googleReferrer), JobState.RunningAsync);
    }
}
