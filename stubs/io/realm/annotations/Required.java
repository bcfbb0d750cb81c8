// Stand-in for Realm Java's io.realm.annotations.Required, used by the Realm stand-in.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a field that Realm keeps non-null. The stand-in does not check it.
 */
@Target(ElementType.FIELD)
public @interface Required {
}
