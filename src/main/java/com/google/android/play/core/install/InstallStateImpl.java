/*
 * Immutable snapshot of install progress: status, bytes downloaded, total bytes, error code and
 * package name. equals compares against any InstallState through its accessors, and hashCode mixes
 * the same five fields, so equal snapshots hash alike.
 */
package com.google.android.play.core.install;

final class InstallStateImpl extends InstallState {
    public final long bytesDownloaded;
    public final int installErrorCode;
    public final int installStatus;
    public final String packageName;
    public final long totalBytesToDownload;

    /**
     * The argument order (bytesDownloaded, installStatus, installErrorCode, packageName,
     * totalBytesToDownload) differs from the field order, so callers must match it. A null
     * packageName throws NullPointerException, which keeps equals and hashCode from dereferencing
     * null.
     */
    public InstallStateImpl(long bytesDownloaded, int installStatus, int installErrorCode, String packageName, long totalBytesToDownload) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        if (packageName != null) {
            this.packageName = packageName;
            return;
        }
        throw new NullPointerException("Null packageName");
    }

    @Override
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }

    @Override
    public final int installErrorCode() {
        return this.installErrorCode;
    }

    @Override
    public final int installStatus() {
        return this.installStatus;
    }

    @Override
    public final long totalBytesToDownload() {
        return this.totalBytesToDownload;
    }

    @Override
    public final String packageName() {
        return this.packageName;
    }

    @Override
    public final int hashCode() {
        int i = this.installStatus;
        long bytes = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        // Folds the fields in the order status, downloaded, total, error code, package name,
        // multiplying the running value by 1000003 before each XOR. Each long is reduced to an int
        // by XORing its high and low 32 bits; for example, 2^32+5 folds to 1^5 = 4.
        return ((((((((i ^ 1000003) * 1000003) ^ ((int) (bytes ^ (bytes >>> 32)))) * 1000003) ^ ((int) (total ^ (total >>> 32)))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallState{installStatus=");
        sb.append(this.installStatus);
        sb.append(", bytesDownloaded=");
        sb.append(this.bytesDownloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(this.totalBytesToDownload);
        sb.append(", installErrorCode=");
        sb.append(this.installErrorCode);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any InstallState implementation, not only this class. Comparing through the
        // accessors means another implementation holding the same five values counts as equal.
        if (obj instanceof InstallState) {
            InstallState installState = (InstallState) obj;
            int otherStatus = installState.installStatus();
            if (this.installStatus == otherStatus && this.bytesDownloaded == installState.bytesDownloaded() && this.totalBytesToDownload == installState.totalBytesToDownload() && this.installErrorCode == installState.installErrorCode() && this.packageName.equals(installState.packageName())) {
                return true;
            }
        }
        return false;
    }
}
