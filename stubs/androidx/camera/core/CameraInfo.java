// Stand-in for androidx.camera.core.CameraInfo (CameraX, not served).
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    /** TorchState: 0 off, 1 on. */
    LiveData<Integer> getTorchState();
}
