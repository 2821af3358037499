// Stand-in for MaterialShowcaseView's RectangleShape (uk.co.deanwild.materialshowcaseview.shape):
// a rectangular hole, the target's own bounds when the given size is empty.
package uk.co.deanwild.materialshowcaseview.shape;

import android.graphics.Path;
import android.graphics.Rect;

public class RectangleShape implements Shape {

    private final Rect size;

    public RectangleShape(Rect size) {
        this.size = size;
    }

    @Override
    public void addTo(Path path, Rect target) {
        if (size.isEmpty()) {
            path.addRect(target.left, target.top, target.right, target.bottom, Path.Direction.CW);
        } else {
            float cx = target.exactCenterX(), cy = target.exactCenterY();
            path.addRect(cx - size.width() / 2f, cy - size.height() / 2f,
                    cx + size.width() / 2f, cy + size.height() / 2f, Path.Direction.CW);
        }
    }
}
