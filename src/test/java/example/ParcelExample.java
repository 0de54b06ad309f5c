/*
 * Shows a Barcode coming back whole from a Bundle round trip. It sets the top-level fields, a
 * UrlBookmark, a GeoPoint and four corner points, puts the Barcode in a Bundle and writes that to
 * a Parcel. It then rewinds, reads it back with Barcode's class loader and prints the fields and
 * the bounding box.
 */
package example;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcel;

import app.parcel.Barcode;
import app.parcel.GeoPoint;
import app.parcel.UrlBookmark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/* Sends a Barcode in a Bundle through a Parcel, as between processes, and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class ParcelExample {
    @Test
    public void run() {
        Barcode barcode = new Barcode();
        barcode.format = 256;
        barcode.valueFormat = 8;
        barcode.rawValue = "https://example.org/menu";
        barcode.displayValue = "Menu";
        barcode.urlBookmark = new UrlBookmark();
        barcode.urlBookmark.title = "Menu";
        barcode.urlBookmark.url = barcode.rawValue;
        barcode.geoPoint = new GeoPoint();
        barcode.geoPoint.latitude = 48.8584;
        barcode.geoPoint.longitude = 2.2945;
        barcode.cornerPoints = new Point[] {new Point(10, 12), new Point(90, 10), new Point(92, 88), new Point(8, 90)};

        Bundle extras = new Bundle();
        extras.putParcelable("barcode", barcode);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(extras);
        parcel.setDataPosition(0);
        // The class loader lets the Bundle find Barcode's CREATOR, and the class argument to
        // getParcelable checks the type it returns.
        Barcode read = parcel.readBundle(Barcode.class.getClassLoader()).getParcelable("barcode", Barcode.class);
        // Every value has already been read out into new objects, so the parcel can go back to the
        // pool before printing.
        parcel.recycle();

        System.out.println("format " + read.format + ", value format " + read.valueFormat);
        System.out.println("raw value " + read.rawValue + ", display value " + read.displayValue);
        System.out.println("bookmark " + read.urlBookmark.title + " -> " + read.urlBookmark.url);
        System.out.println("geo " + read.geoPoint.latitude + ", " + read.geoPoint.longitude);
        // The corner x values 10, 90, 92 and 8 and y values 12, 10, 88 and 90 span 8..92 and
        // 10..90, so this prints [8,10][92,90].
        System.out.println("bounding box " + read.getBoundingBox().toShortString());
    }
}
