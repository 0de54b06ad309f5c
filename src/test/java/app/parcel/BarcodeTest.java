/*
 * Checks Barcode.getBoundingBox: corners (1,5) and (4,2) give left 1, top 2, right 4 and bottom 5.
 * An empty array gives left and top at Integer.MAX_VALUE and right and bottom at
 * Integer.MIN_VALUE.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {
    @Test
    public void boundingBoxHoldsAllCornerPointsAndStaysInvertedWithNone() {
        Barcode barcode = new Barcode();
        barcode.cornerPoints = new Point[] {new Point(1, 5), new Point(4, 2)};
        assertEquals(new Rect(1, 2, 4, 5), barcode.getBoundingBox());

        barcode.cornerPoints = new Point[0];
        assertEquals(new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE),
                barcode.getBoundingBox());
    }
}
