package com.vellaria.applock.module.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Helper for API 18 to 25, where a foreground service must show a notification: the attached
 * service and this one go into the foreground under the same id, then this one leaves it and
 * stops, which takes the shared notification away while the attached service stays in the
 * foreground.
 */
public class EcmoService extends Service {

    private static final int NOTIFICATION_ID = 1220;

    private static Service attached;

    /**
     * Called by AppLockService before it starts this service.
     */
    public static void attach(Service service) {
        attached = service;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            if (attached != null) {
                attached.startForeground(NOTIFICATION_ID, new Notification());
                startForeground(NOTIFICATION_ID, new Notification());
                stopForeground(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        attached = null;
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
