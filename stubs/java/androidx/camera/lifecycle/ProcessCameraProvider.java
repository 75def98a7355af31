// Stand-in for androidx.camera (a device): binds use cases to the one camera of this host.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) instance = new ProcessCameraProvider();
        return Futures.immediateFuture(instance);
    }

    /**
     * Owner and selector are ignored: use cases stay bound until unbindAll instead of following
     * the lifecycle as in CameraX, and each call returns a new control.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase u : useCases) {
            u.setBound(true);
            bound.add(u);
        }
        CameraControl control = new CameraControl();
        return () -> control;
    }

    public void unbindAll() {
        for (UseCase u : bound) u.setBound(false);
        bound.clear();
    }

    public ListenableFuture<Void> shutdown() {
        unbindAll();
        synchronized (ProcessCameraProvider.class) {
            instance = null;
        }
        return Futures.immediateFuture(null);
    }
}
