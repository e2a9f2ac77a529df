/*
 * Contract for an event that exposes a list of annotations.
 */
package unnamed;

import java.util.List;

public interface BaseEvent {
    List getAnnotations();
}
