package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import abc.example.common.TelegramDialogBinding;

/**
 * Takes the telegram dialog's views from RateDialogBinding: later cancels and rate joins.
 */
public abstract class RateDialogBindingBase extends TelegramDialogBinding {

    public RateDialogBindingBase(Object bindingComponent, View root, int localFieldCount, TextView later, TextView rate, TextView subscribetext, ImageView telegramicon) {
        super(bindingComponent, root, localFieldCount, later, rate);
    }
}
