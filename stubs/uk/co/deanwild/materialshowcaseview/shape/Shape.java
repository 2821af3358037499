// Stand-in for MaterialShowcaseView's Shape (uk.co.deanwild.materialshowcaseview.shape): the hole
// that a showcase leaves in its mask around the target view.
package uk.co.deanwild.materialshowcaseview.shape;

import android.graphics.Path;
import android.graphics.Rect;

public interface Shape {
    /** Adds the hole for a target at [target] (in the showcase's coordinates) to [path]. */
    void addTo(Path path, Rect target);
}
