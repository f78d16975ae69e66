// Stand-in for dagger.android.support.HasSupportFragmentInjector (dagger-android-support 2.16 is
// built against the old support Fragment; this one is written against androidx).
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Implemented by the fragment, activity or application that injects the fragments below it.
 */
public interface HasSupportFragmentInjector {

    AndroidInjector<Fragment> supportFragmentInjector();
}
