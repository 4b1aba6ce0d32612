// Stand-in for Cast's CastRemoteDisplay (no served jar has it): only the session callback type RemoteDisplaySessionCallbacks implements.
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;

public final class CastRemoteDisplay {

    private CastRemoteDisplay() {
    }

    public interface CastRemoteDisplaySessionCallbacks {

        void onRemoteDisplayEnded(Status status);
    }
}
