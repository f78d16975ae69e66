// Stand-in for dagger.android.support.FragmentKey (dagger-android-support 2.16 is built against
// the old support Fragment; this one is written against androidx).
package dagger.android.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import androidx.fragment.app.Fragment;

import dagger.MapKey;

/**
 * Map key of a fragment's injector factory in the dispatching injector's map.
 */
@MapKey
@Target(ElementType.METHOD)
public @interface FragmentKey {

    Class<? extends Fragment> value();
}
