package parcelutil;

import android.os.Parcel;

/* Reads the headers that ParcelWriter writes. */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    /* Reads the size that goes with header and returns the position where its value ends. */
    public static int readEnd(Parcel parcel, int header) {
        int size = header >>> 16;
        if (size == ParcelWriter.UNKNOWN_SIZE) {
            size = parcel.readInt();
        }
        return parcel.dataPosition() + size;
    }
}
