package com.google.android.gms.cast;

/**
 * Wraps a call on the service with the given notification settings so it can be posted and run
 * later as a Runnable.
 */
final class zzu implements Runnable {
    private CastRemoteDisplayLocalService zzapJ;
    private CastRemoteDisplayLocalService.NotificationSettings zzapM;

    zzu(CastRemoteDisplayLocalService service, CastRemoteDisplayLocalService.NotificationSettings settings) {
        this.zzapJ = service;
        this.zzapM = settings;
    }

    @Override
    public final void run() {
        CastRemoteDisplayLocalService.access$5700(this.zzapJ, this.zzapM);
    }
}
