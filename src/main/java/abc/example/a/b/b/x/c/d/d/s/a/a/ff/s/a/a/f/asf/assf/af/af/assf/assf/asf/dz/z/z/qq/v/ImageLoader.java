package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Loads images into views for one context, handing the work to Glide.
 */
public class ImageLoader {
    private final RequestManager manager;

    private ImageLoader(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    /** The loader that hands out loaders bound to an activity's lifecycle, see get(Activity). */
    public static ImageLoader getRetriever(Activity activity) {
        return with(activity);
    }

    public ImageLoader get(Activity activity) {
        return with(activity);
    }

    public ImageLoader setContext(Activity activity) {
        return with(activity);
    }

    public ImageRequestBuilder load(String url) {
        return new ImageRequestBuilder(manager.load(url));
    }

    public ImageRequestBuilder load(Uri uri) {
        return new ImageRequestBuilder(manager.load(uri));
    }
}
