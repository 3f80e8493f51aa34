package unnamed;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the TUN device under Robolectric: establish gives a descriptor of a file that exists,
 * addresses given as text are parsed here, as libcore's parseNumericAddress (absent on the JVM) does,
 * and apps are checked against the package manager of the service, as the system's is.
 */
@Implements(VpnService.Builder.class)
public class TunDeviceShadow {
    /** The builder that established the last device. */
    public static volatile VpnService.Builder last;

    @RealObject
    private VpnService.Builder builder;

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        last = builder;
        File device = File.createTempFile("tun", null);
        device.deleteOnExit();
        return ParcelFileDescriptor.open(device, ParcelFileDescriptor.MODE_READ_WRITE);
    }

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) throws IOException {
        return builder.addAddress(numeric(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) throws IOException {
        return builder.addRoute(numeric(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) throws IOException {
        return builder.addDnsServer(numeric(address));
    }

    private static InetAddress numeric(String address) throws IOException {
        if (!address.matches("[0-9a-fA-F:.]+")) {
            throw new IllegalArgumentException("not a numeric address: " + address);
        }
        return InetAddress.getByName(address);
    }

    @Implementation
    protected void verifyApp(String packageName) throws Exception {
        java.lang.reflect.Field service = VpnService.Builder.class.getDeclaredField("this$0");
        service.setAccessible(true);
        ((VpnService) service.get(builder)).getPackageManager().getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0));
    }
}
