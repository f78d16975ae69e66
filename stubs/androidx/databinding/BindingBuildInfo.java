// Stand-in for androidx.databinding.BindingBuildInfo (data binding runtime, served by no registry here).
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks the class that records a data binding build.
 */
@Target(ElementType.TYPE)
public @interface BindingBuildInfo {
}
