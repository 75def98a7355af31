// Stand-in for androidx.camera (a device): base of the use cases bound to the camera.
package androidx.camera.core;

public abstract class UseCase {
    boolean bound;

    /** Called by the camera provider when it binds or unbinds this use case (library-internal). */
    public void setBound(boolean bound) {
        this.bound = bound;
    }
}
