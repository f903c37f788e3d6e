// Stand-in for the vstc2 IP-camera library's NativeCaller (native code in the original): there is
// no camera session here, so freeing it does nothing.
package vstc2.nativecaller;

public class NativeCaller {
    public static void Free() {
    }
}
