/*
 * Stand-in for androidx.hilt.lifecycle's @ViewModelInject (hilt-lifecycle-viewmodel is served here
 * only at 1.3.0, which no longer has it; see the README). It marks a view model's constructor; no
 * processor reads it, as the component creates the view models itself.
 */
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
