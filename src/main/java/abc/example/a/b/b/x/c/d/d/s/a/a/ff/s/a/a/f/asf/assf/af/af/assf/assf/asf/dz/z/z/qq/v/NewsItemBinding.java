package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teltatix.daily.pojo.NewsPojos;

/**
 * Views of a news row. The row's item sets the title; the adapter loads the image.
 */
public abstract class NewsItemBinding extends ViewDataBinding {
    public final ImageView newsImage;
    public final TextView title;

    public NewsItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView newsImage, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.newsImage = newsImage;
        this.title = title;
    }

    public abstract void setItem(NewsPojos.Rss.Channel.Item item);
}
