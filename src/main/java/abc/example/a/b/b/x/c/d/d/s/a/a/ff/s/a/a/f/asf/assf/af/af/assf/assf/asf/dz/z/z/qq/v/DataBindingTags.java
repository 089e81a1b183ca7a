package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Tag keys for View.setTag(int, Object), which accepts only the app's resource ids.
 */
public class DataBindingTags {
    // The root's binding is stored under this key.
    public static final int dataBinding = R.id.dataBinding;
}
