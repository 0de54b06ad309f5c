package safeparcel;

import android.os.Parcelable;

/* Base of the value types: each writes itself in writeToParcel through parcelutil.ParcelWriter. */
public abstract class BaseSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
