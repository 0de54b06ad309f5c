/*
 * Round-trips the value types through Parcel under Robolectric and compares the results field by
 * field. fill builds objects by reflection with a distinct value for each public field, drawn from
 * the counter next. assertSameValues walks value-type fields, arrays and byte arrays recursively
 * and names the path of any mismatch. The tests cover a fully filled Barcode, entry through
 * Parcel's own writeParcelable and writeTypedArray, null fields that write no header, and a
 * skipped id followed by bytes after the object.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;
import android.os.Parcel;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcelutil.ParcelWriter;
import safeparcel.BaseSafeParcelable;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    /**
     * JUnit makes a new instance for each test method, so each test's values start again from 1.
     */
    private int next;

    @Test
    public void barcodeWithEveryFieldFilledReadsBackWhole() throws Exception {
        Barcode barcode = (Barcode) fill(Barcode.class);
        Parcel parcel = Parcel.obtain();
        barcode.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertSameValues("barcode", barcode, Barcode.CREATOR.createFromParcel(parcel));
        // Position equal to dataSize shows that reading took exactly what writing produced, with
        // nothing left behind.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void valueTypeGoesThroughAndroidsParcelableAndTypedArrayCalls() throws Exception {
        WifiData wifi = (WifiData) fill(WifiData.class);
        PhoneData[] phones = {(PhoneData) fill(PhoneData.class), (PhoneData) fill(PhoneData.class)};
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(wifi, 0);
        parcel.writeTypedArray(phones, 0);
        parcel.setDataPosition(0);
        // readParcelable finds WifiData's CREATOR by the class name that writeParcelable wrote,
        // using this class loader.
        assertSameValues("wifi", wifi, parcel.readParcelable(WifiData.class.getClassLoader()));
        PhoneData[] read = parcel.createTypedArray(PhoneData.CREATOR);
        assertSameValues("phones", phones, read);
    }

    @Test
    public void nullFieldsWriteNothingAndReadBackNull() {
        Parcel parcel = Parcel.obtain();
        new SmsData().writeToParcel(parcel, 0);
        // An SmsData with both fields null writes only the object header and its patched size int:
        // 2 ints, so 8 bytes.
        assertEquals(8, parcel.dataSize());

        Barcode barcode = new Barcode();
        barcode.displayValue = "shown";
        barcode.phone = new PhoneData();
        barcode.phone.number = "555";
        barcode.rawBytes = new byte[] {7};
        barcode.flag = true;
        parcel = Parcel.obtain();
        barcode.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Barcode read = Barcode.CREATOR.createFromParcel(parcel);
        // Unset fields stay null because ParcelWriter writes nothing for a null value, so their
        // ids never reach readField.
        assertNull(read.rawValue);
        assertNull(read.cornerPoints);
        assertNull(read.email);
        assertEquals("shown", read.displayValue);
        assertEquals("555", read.phone.number);
        assertArrayEquals(new byte[] {7}, read.rawBytes);
        assertEquals(true, read.flag);
    }

    @Test
    public void unknownFieldIdIsPassedOverAndReadingStopsAtTheObjectsEnd() {
        Parcel parcel = Parcel.obtain();
        // The outer id is arbitrary, because createFromParcel uses only the header's size.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, "+1 555");
        // SmsData has no case for id 9, so its bytes are passed over through fieldEnd.
        ParcelWriter.writeString(parcel, 9, "unknown");
        ParcelWriter.writeString(parcel, 3, "hello");
        ParcelWriter.finishObjectHeader(parcel, start);
        // This int follows the object and must still be the next thing read, which proves that
        // reading stopped at the object's end.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        SmsData sms = SmsData.CREATOR.createFromParcel(parcel);
        assertEquals("+1 555", sms.phoneNumber);
        assertEquals("hello", sms.message);
        assertEquals(42, parcel.readInt());
    }

    /* A distinct value for every field, so a value read under the wrong id shows. */
    private Object fill(Class<?> type) throws Exception {
        // The counter is bumped first, so the first values are 1, "s1" and 1.5, and every later
        // call differs.
        next++;
        if (type == String.class) return "s" + next;
        if (type == int.class) return next;
        if (type == double.class) return next + 0.5;
        // A boolean cannot vary, so true is used; it still differs from the false an unread field
        // would keep.
        if (type == boolean.class) return true;
        if (type == byte[].class) return new byte[] {(byte) next, 0};
        if (type == Point.class) return new Point(next, -next);
        // Each array gets two elements, each filled recursively; a Point[] gets (n,-n) and then
        // (n+1,-(n+1)).
        if (type.isArray()) {
            Object array = Array.newInstance(type.getComponentType(), 2);
            Array.set(array, 0, fill(type.getComponentType()));
            Array.set(array, 1, fill(type.getComponentType()));
            return array;
        }
        // This needs a public no-argument constructor, and only public non-static fields,
        // inherited ones included, are filled.
        Object value = type.getDeclaredConstructor().newInstance();
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) field.set(value, fill(field.getType()));
        }
        return value;
    }

    private static void assertSameValues(String path, Object expected, Object actual) throws Exception {
        // Value types are compared field by field, recursing into nested values, rather than
        // through equals.
        if (expected instanceof BaseSafeParcelable) {
            assertEquals(path, expected.getClass(), actual.getClass());
            for (Field field : expected.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertSameValues(path + "." + field.getName(), field.get(expected), field.get(actual));
                }
            }
        } else if (expected instanceof Object[]) {
            // The class check catches an array read back with the wrong element type before the
            // lengths and elements are compared.
            assertEquals(path, expected.getClass(), actual.getClass());
            assertEquals(path, Array.getLength(expected), Array.getLength(actual));
            for (int i = 0; i < Array.getLength(expected); i++) {
                assertSameValues(path + "[" + i + "]", Array.get(expected, i), Array.get(actual, i));
            }
        } else if (expected instanceof byte[]) {
            assertArrayEquals(path, (byte[]) expected, (byte[]) actual);
        } else {
            assertEquals(path, expected, actual);
        }
    }
}
