/*
 * Reports the Wi-Fi IPv4 address as dotted text, and whether an active network is connected.
 */
package com.quabelix.shoppingmall.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.text.DecimalFormat;

public class NetworkUtils
{
    static {
        new DecimalFormat("#.##");
    }

    private static String formatIpAddress(long ipAddress) {
        // The int address holds the first octet in its lowest byte, so 0x0101A8C0 gives
        // 192.168.1.1.
        return new StringBuffer().append(ipAddress & 0xff).append(".")
            .append(ipAddress >> 8 & 0xff).append(".")
            .append(ipAddress >> 16 & 0xff).append(".")
            .append(ipAddress >> 24 & 0xff).toString();
    }


    public static String getIpAddress(Context context)
    {
        WifiInfo wifi = getWifiInfo(context);
        // Returns null when no WifiManager is available; otherwise the int address is widened to
        // long and formatted.
        return (wifi != null) ? formatIpAddress(wifi.getIpAddress()) : null;
    }


    private static WifiInfo getWifiInfo(Context context)
    {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return (wm != null) ? wm.getConnectionInfo() : null;
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if(manager == null) {
                return false;
            } else {
                NetworkInfo networkinfo = manager.getActiveNetworkInfo();
                // Requires both isConnected and a CONNECTED state; a null active network means
                // offline.
                if(networkinfo != null && networkinfo.isConnected() && networkinfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        } catch(Exception e) {
            // Any exception is printed and reported as no network.
            e.printStackTrace();
        }

        return false;
    }

}
