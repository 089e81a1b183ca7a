/*
 * Binds a news row and shows one item in it: setItem stores the item and asks for a rebind, and
 * executeBindings later copies the item's title into the title view. The image view is collected
 * but never written here.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.teltatix.daily.pojo.NewsPojos;

/**
 * Binding for adapter_news: slot 0 is the root, slots 1 and 2 the ids below.
 */
public class AdapterNewsBindingImpl extends NewsItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.news_image, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    /**
     * Read by executeBindings; it stays null until setItem is called.
     */
    public NewsPojos.Rss.Channel.Item item;

    public AdapterNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private AdapterNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }

    @Override
    public void setItem(NewsPojos.Rss.Channel.Item item) {
        this.item = item;
        // requestRebind schedules the pending bindings rather than running them, so the title
        // changes on a later executeBindings, not inside setItem.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // A null item sets null text, which TextView shows as empty.
        title.setText(item == null ? null : item.getTitle());
    }
}
