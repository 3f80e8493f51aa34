/*
 * Supplies one of three camera values chosen by the mode fixed at construction, each computed from
 * the owner's current camera handle on every invoke call.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CameraConfigSupplier implements ClickHandler {
    public final int mode;
    public final CameraScope owner;

    public CameraConfigSupplier(CameraScope owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        CameraScope owner = this.owner;
        switch (mode) {
            case 0:
                CameraHandle handle = owner.handle;
                // Mode 0 assumes the handle carries logical-camera properties; properties of any
                // other type fail this cast with ClassCastException.
                LogicalCameraProperties logical = (LogicalCameraProperties) handle.properties;
                Iterable physicalIds = (Iterable) logical.physicalCameras.getValue();
                // A LinkedHashSet keeps the physical cameras in the order their ids are listed and
                // drops entries that compare equal.
                Collection cameras = new LinkedHashSet();
                Iterator it = physicalIds.iterator();
                while (it.hasNext()) {
                    PhysicalCameraId cameraId = (PhysicalCameraId) it.next();
                    String id = cameraId.id;
                    CameraIdentifier identifier = new CameraIdentifier(id);
                    // Each id is checked against a fresh read of physicalCameras before a handle
                    // is built from the logical camera's source; an id that is not in it aborts
                    // the whole call with IllegalStateException.
                    if (((Set) logical.physicalCameras.getValue()).contains(cameraId)) {
                        CameraHandle physicalHandle = new CameraHandle(identifier, logical.source.lookup(id));
                        cameras.add(new PhysicalCamera(physicalHandle));
                    } else {
                        throw new IllegalStateException(PhysicalCameraId.format(id) + " is not a valid physical camera on " + logical);
                    }
                }
                return cameras;
            case 1:
                CameraProperties cameraProperties = owner.handle.properties;
                // Mode 1 wraps the handle's properties; any other mode returns a new
                // CameraDescriptor.
                return PropertiesFactory.wrap(cameraProperties);
            default:
                CameraHandle current = owner.handle;
                CameraDescriptor descriptor = new CameraDescriptor();
                String str2 = current.identifier.value;
                return descriptor;
        }
    }
}
