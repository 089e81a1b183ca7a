/*
 * Parcelable creator that reads a strong binder from the parcel and wraps it in a BinderHolder, or
 * returns null if the binder read is null; newArray builds BinderHolder arrays.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderCreator implements Parcelable.Creator{
    
    @Override
    public final Object createFromParcel(Parcel data) {
            IBinder binder = data.readStrongBinder();
            return binder!=null?new BinderHolder(binder):null;
    }
    
    @Override
    public final Object[] newArray(int length){
        return new BinderHolder[length];
    }

}
