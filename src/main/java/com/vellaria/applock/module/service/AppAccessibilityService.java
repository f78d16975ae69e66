/*
 * Watches accessibility events and, when the uninstall lock setting is on, opens the locker screen
 * over an uninstall window or AlertDialog from a package installer that shows a node whose text is
 * this app's name. Each event passes checks in order: it needs a source, the setting must be on,
 * the package and class names must exist and differ from the previous event's, and the package
 * must contain packageinstaller and not be this app. The node search then decides, and the locker
 * launch is posted through MainThreadUtils.
 */
package com.vellaria.applock.module.service;

import android.accessibilityservice.AccessibilityService;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.util.ObjectsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.vellaria.applock.module.R;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.locker.AppLockerActivity;
import com.vellaria.commonutils.MainThreadUtils;

import java.util.List;

/// 监听卸载界面，禁止卸载
public class AppAccessibilityService extends AccessibilityService {

  /**
   * Package name plus class name of the last event that got past the null checks, so a repeat of
   * the same window pair is dropped before any tree search.
   */
  private CharSequence lastEvent = null;

  public static final String SERVICE_COMPONENT =
      "com.vellaria.applock.privacy.guard/com.vellaria.applock.module.service.AppAccessibilityService";


  @Override
  public void onAccessibilityEvent(AccessibilityEvent event) {
    if (event == null || event.getSource() == null) {
      return;
    }

    boolean enabled = AppSettings.getInstance(this).isUninstallLockEnabled();
    if (!enabled) {
      return;
    }

    CharSequence packageName = event.getPackageName();
    CharSequence className = event.getClassName();

    if (packageName == null || className == null) {
      return;
    }

    // Joined with no separator and used only as a change key, e.g. com.android.packageinstaller
    // plus its uninstaller class name forms one string.
    String newEvent = packageName.toString() + className.toString();
    if (ObjectsCompat.equals(lastEvent, newEvent)) {
      return;
    }
    lastEvent = newEvent;

    // 卸载包名
    if (!packageName.toString().toLowerCase().contains("packageinstaller")) {
      return;
    }


    if (packageName.toString().contentEquals(getPackageName())) {
      return;
    }

    // The uninstaller test lowercases the class name, but the AlertDialog test needs an exact
    // match.
    if (className.toString().toLowerCase().contains("uninstalleractivity")
        || className.toString().contentEquals("android.app.AlertDialog")) {

      // A hit needs visible text equal to the app label ignoring case;
      // findAccessibilityNodeInfosByText matches substrings, and the loop in findNodeByText
      // narrows that to whole-text equality.
      boolean containForceStop = findNodeByText(event, getString(R.string.app_name), false) != null;
      findNodeByText(event, getString(R.string.app_name), false);

      if (containForceStop) {
        MainThreadUtils.runSafely(() -> {
          showLocker(packageName);
        });
      }
    }
  }

  /**
   * Returns true for system UI classes containing statusbar or FrameLayout, Google installer
   * permission screens, input method classes and any class containing android.app.Dialog; a null
   * class name gives false.
   */
  private boolean shouldIgnoreWindow(CharSequence packageName, CharSequence className) {
    if (className == null) {
      return false;
    }

    if ("com.android.systemui".contentEquals(packageName)) {
      if (TextUtils.indexOf(className, "statusbar") >= 0 || TextUtils.indexOf(className, "FrameLayout") >= 0) {
        return true;
      }
    }

    if ("com.google.android.packageinstaller".contentEquals(packageName) &&
        TextUtils.indexOf(className, "permission.ui") >= 0) {
      return true;
    }
    if (TextUtils.indexOf(className, "android.inputmethodservice") >= 0) {
      return true;
    }
    return TextUtils.indexOf(className, "android.app.Dialog") >= 0;
  }

  /**
   * Returns the first node whose text equals text, ignoring case. When checked is true, isChecked()
   * must also hold. Returns null when the event has no source or there are no candidates.
   */
  private AccessibilityNodeInfoCompat findNodeByText(AccessibilityEvent event, String text, boolean checked) {
    if (event == null || event.getSource() == null) {
      return null;
    }

    // The search starts at the event's source node, so only that node's subtree is scanned, not
    // the whole window.
    AccessibilityNodeInfoCompat rootNode = AccessibilityNodeInfoCompat.wrap(event.getSource());
    List<AccessibilityNodeInfoCompat> nodes = rootNode.findAccessibilityNodeInfosByText(text);

    if (nodes == null || nodes.isEmpty()) {
      return null;
    }

    // The first match in list order wins; with checked true, an unchecked node with equal text is
    // skipped.
    for (AccessibilityNodeInfoCompat node : nodes) {
      if (checked) {
        if (node.isChecked() && node.getText() != null && node.getText().toString().equalsIgnoreCase(text)) {
          return node;
        }

      } else {
        if (node.getText() != null && node.getText().toString().equalsIgnoreCase(text)) {
          return node;
        }
      }
    }

    return null;
  }

  @Override
  public void onInterrupt() {

  }


  /**
   * The package passed is the one that raised the event, i.e. the installer's, not the app being
   * removed.
   */
  private void showLocker(CharSequence packageName) {
    AppLockerActivity.launch(getApplicationContext(), packageName.toString());
  }

}
