/*
 * Supplies a value of type T on demand through get.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface Provider<T>
{
    @KeepForSdk
    T get();
}
