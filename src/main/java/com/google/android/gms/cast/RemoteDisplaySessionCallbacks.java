/*
 * Reacts when a remote display session ends: it logs the status code it was given and clears the
 * service's static session-active flag.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;

final class RemoteDisplaySessionCallbacks implements CastRemoteDisplay.CastRemoteDisplaySessionCallbacks {
    RemoteDisplaySessionCallbacks(CastRemoteDisplayLocalService castRemoteDisplayLocalService) {
    }

    @Override
    public final void onRemoteDisplayEnded(Status status) {
        CastRemoteDisplayLocalService.logger.d(String.format("Cast screen has ended: %d", status.getStatusCode()));
        CastRemoteDisplayLocalService.setSessionActive(false);
    }
}
