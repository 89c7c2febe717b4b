package com.veltaren.android.helper;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Reads the device's network addresses from its network interfaces.
 */
public final class NetworkHelper {

    private NetworkHelper() {
    }

    /**
     * The hardware address of the named interface as "aa:bb:...", or "" when it has none.
     */
    public static String getMacAddress(String interfaceName) {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(interfaceName);
            // An unknown interface name gives null here; both that and an interface without a
            // hardware address return "".
            byte[] mac = networkInterface == null ? null : networkInterface.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder address = new StringBuilder();
            for (byte b : mac) {
                if (address.length() > 0) {
                    address.append(':');
                }
                // Two lowercase hex digits per byte, read as unsigned: byte -1 prints "ff" and 10
                // prints "0a".
                address.append(String.format("%02x", b));
            }
            return address.toString();
        } catch (Exception e) {
            // Any failure also gives "", and nothing is logged.
            return "";
        }
    }

    /**
     * The first address of the device that is not a loopback one, IPv4 only when asked, or "".
     */
    public static String getIpAddress(boolean useIPv4) {
        try {
            // "First" follows the order the system lists interfaces and addresses. Without useIPv4
            // the result may be an IPv6 address in text form.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && (!useIPv4 || address instanceof Inet4Address)) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Failures are logged and fall through to "".
            L.e(e);
        }
        return "";
    }
}
