package parcelutil;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Writes tagged, length-prefixed fields. A header is one int: the field id in its low 16 bits and
 * the value's byte size in its high 16 bits; where the size is not known in advance or does not
 * fit, 0xFFFF stands in the high bits and the size follows as the next int. A null value writes
 * nothing, not even a header.
 */
public final class ParcelWriter {
    static final int UNKNOWN_SIZE = 0xFFFF;

    private ParcelWriter() {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= UNKNOWN_SIZE) {
            parcel.writeInt((UNKNOWN_SIZE << 16) | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /* Opens a field or object whose size is patched in by finishObjectHeader; returns its start. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt((UNKNOWN_SIZE << 16) | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        writeField(parcel, id, value, () -> parcel.writeString(value));
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        writeField(parcel, id, value, () -> parcel.writeStringArray(value));
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        writeField(parcel, id, value, () -> parcel.writeByteArray(value));
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        writeField(parcel, id, value, () -> value.writeToParcel(parcel, flags));
    }

    /* The count, then each element through its own writeToParcel. */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        writeField(parcel, id, value, () -> parcel.writeTypedArray(value, flags));
    }

    private static void writeField(Parcel parcel, int id, Object value, Runnable write) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            write.run();
            finishObjectHeader(parcel, start);
        }
    }
}
