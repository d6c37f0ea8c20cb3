// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX, not served): refuses a
// destroyed lifecycle as the real one does. No camera device is opened: the camera has no flash and
// its torch stays off.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * Ignores the selector and use cases and skips the main-thread check that CameraX makes; each
     * call returns a new camera whose torch state starts at 0.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        return new Camera() {
            private final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);

            @Override
            public CameraInfo getCameraInfo() {
                return new CameraInfo() {
                    @Override
                    public boolean hasFlashUnit() {
                        return false;
                    }

                    @Override
                    public LiveData<Integer> getTorchState() {
                        return torchState;
                    }
                };
            }

            @Override
            public CameraControl getCameraControl() {
                return torch -> Futures.immediateFailedFuture(new IllegalStateException("No flash unit"));
            }
        };
    }
}
