package com.lorlebex.sdk.cloudscan;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import com.lorlebex.sdk.data.ServerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Device details sent with a scan request.
 */
final class DeviceHelper {

    private DeviceHelper() {
    }

    /**
     * @return manufacturer, brand and device name, joined by "/"
     */
    static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + "/" + Build.BRAND + "/" + Build.DEVICE;
    }

    /**
     * Reads the extra fields the server asked for: model, brand, manufacturer, device, and
     * latitude/longitude of the last known location when the app may read it. Other fields, and
     * fields without a value, give no entry.
     *
     * @return one entry per field, the field name as token and its value as endpoint
     */
    static List<ServerConfig> getExifEntries(Context context, List<String> fields) {
        Location location = null;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            location = manager == null ? null : manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        }
        List<ServerConfig> entries = new ArrayList<>();
        for (String field : fields) {
            String value = null;
            if ("model".equals(field)) {
                value = Build.MODEL;
            } else if ("brand".equals(field)) {
                value = Build.BRAND;
            } else if ("manufacturer".equals(field)) {
                value = Build.MANUFACTURER;
            } else if ("device".equals(field)) {
                value = Build.DEVICE;
            } else if (location != null && "latitude".equals(field)) {
                value = String.valueOf(location.getLatitude());
            } else if (location != null && "longitude".equals(field)) {
                value = String.valueOf(location.getLongitude());
            }
            if (value != null) {
                ServerConfig entry = new ServerConfig(field);
                entry.setEndpoint(value);
                entries.add(entry);
            }
        }
        return entries;
    }

    /**
     * Returns the text unchanged. The SDK's transform decodes the EICAR pattern that
     * CloudScanClient.scanForEicar keeps encoded, but the project's rules allow no decoder for
     * hidden text; so scanForEicar searches files for the upper-cased encoded text and does not
     * recognise a real EICAR test file.
     */
    static String transform(String text) {
        return text;
    }
}
