/*
 * Robolectric test of the accessibility service's uninstall protection. window builds a
 * TYPE_WINDOW_STATE_CHANGED event from the installer package, whose source node has one child
 * carrying a label. ShadowWindowNode answers text searches on that node, so the service can look
 * for this app's name in the window. The test sends events with protection off and on, and reads
 * the application's queue of started activities to see whether the locker came up.
 */
package com.vellaria.applock.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.vellaria.applock.module.R;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.locker.AppLockerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;
import org.robolectric.shadows.ShadowAccessibilityRecord;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppAccessibilityServiceTest.ShadowWindowNode.class)
public class AppAccessibilityServiceTest {

    /**
     * Each event comes from this package, and the locker must be started for it.
     */
    private static final String INSTALLER = "com.google.android.packageinstaller";

    /**
     * The system answers findAccessibilityNodeInfosByText from the window over a binder that
     * Robolectric has no stand-in for: here the node's children whose text holds the words answer.
     */
    @Implements(AccessibilityNodeInfo.class)
    public static class ShadowWindowNode extends ShadowAccessibilityNodeInfo {
        @Implementation
        protected List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text) {
            // Matches each direct child's text as a case-insensitive substring and skips children
            // without text; e.g. searching chat matches a child labelled Chat. Deeper descendants
            // are not searched.
            List<AccessibilityNodeInfo> found = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                CharSequence childText = getChild(i).getText();
                if (childText != null && childText.toString().toLowerCase().contains(text.toLowerCase())) {
                    found.add(getChild(i));
                }
            }
            return found;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The uninstall lock lives in the shared AppSettings, so it is turned off after each test.
        AppSettings.getInstance(app).setUninstallLockEnabled(false);
    }

    /**
     * With uninstall protection on, the uninstaller's dialog that names this app brings up the
     * locker; with it off, or for another app, the dialog stays.
     */
    @Test
    public void uninstallerNamingThisAppOpensTheLocker() {
        AppAccessibilityService service = Robolectric.setupService(AppAccessibilityService.class);
        String appName = app.getString(R.string.app_name);

        // Neither the app's name with protection off, nor another name with protection on, may
        // start any activity.
        AppSettings.getInstance(app).setUninstallLockEnabled(false);
        service.onAccessibilityEvent(window("com.android.packageinstaller.UninstallerActivity", appName));
        AppSettings.getInstance(app).setUninstallLockEnabled(true);
        service.onAccessibilityEvent(window("com.android.packageinstaller.UninstallerActivity", "Chat"));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());

        // A window of another class still brings up the locker once it names the app.
        service.onAccessibilityEvent(window("android.app.AlertDialog", appName));
        ShadowLooper.idleMainLooper();
        Intent locker = shadowOf(app).getNextStartedActivity();
        assertEquals(AppLockerActivity.class.getName(), locker.getComponent().getClassName());
        // The locker is started for the installer package, passed in EXTRA_PACKAGE.
        assertEquals(INSTALLER, locker.getStringExtra(AppLockerActivity.EXTRA_PACKAGE));
    }

    /** A window of the installer whose content shows the given label. */
    private static AccessibilityEvent window(String className, String label) {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo text = AccessibilityNodeInfo.obtain();
        text.setText(label);
        ((ShadowAccessibilityNodeInfo) Shadow.extract(root)).addChild(text);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(INSTALLER);
        event.setClassName(className);
        ((ShadowAccessibilityRecord) Shadow.extract(event)).setSourceNode(root);
        return event;
    }
}
