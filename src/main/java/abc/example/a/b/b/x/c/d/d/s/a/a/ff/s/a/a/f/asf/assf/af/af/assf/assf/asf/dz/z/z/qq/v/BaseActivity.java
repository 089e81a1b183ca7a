package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen in the app.
 */
public class BaseActivity extends AppCompatActivity {
}
