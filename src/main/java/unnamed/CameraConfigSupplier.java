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
            // Builds one entry per physical camera of the logical camera. The LinkedHashSet keeps
            // iteration order and drops duplicates.
            case 0:
                CameraHandle handle = owner.handle;
                LogicalCameraProperties logical = (LogicalCameraProperties) handle.properties;
                Iterable iterable = (Iterable) logical.physicalCameras.getValue();
                Collection linkedHashSet = new LinkedHashSet();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    PhysicalCameraId cameraId = (PhysicalCameraId) it.next();
                    String str = cameraId.id;
                    CameraIdentifier identifier = new CameraIdentifier(str);
                    // Reads physicalCameras again; any id missing on this second read fails with
                    // IllegalStateException.
                    if (((Set) logical.physicalCameras.getValue()).contains(cameraId)) {
                        CameraHandle physicalHandle = new CameraHandle(identifier, logical.source.lookup(str));
                        linkedHashSet.add(new PhysicalCamera(physicalHandle));
                    } else {
                        throw new IllegalStateException((PhysicalCameraId.format(str) + " is not a valid physical camera on " + logical).toString());
                    }
                }
                return linkedHashSet;
            case 1:
                // Mode 1 returns the handle's properties wrapped by the factory.
                PropertiesFactory factory = CameraProperties.FACTORY;
                CameraProperties cameraProperties = owner.handle.properties;
                return PropertiesFactory.wrap(cameraProperties);
            default:
                // Every other mode returns a new, empty descriptor.
                CameraHandle current = owner.handle;
                CameraDescriptor descriptor = new CameraDescriptor();
                String str2 = current.identifier.value;
                return descriptor;
        }
    }
}
