// Stand-in for androidx.camera (a device): an opened camera.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();
}
