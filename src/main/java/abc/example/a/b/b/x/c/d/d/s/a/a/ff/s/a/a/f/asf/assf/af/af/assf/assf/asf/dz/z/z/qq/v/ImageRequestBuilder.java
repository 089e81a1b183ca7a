package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/**
 * One image request made by ImageLoader: its placeholder, error image and size, then the view it
 * fills.
 */
public class ImageRequestBuilder {
    private RequestBuilder<Drawable> request;

    ImageRequestBuilder(RequestBuilder<Drawable> request) {
        this.request = request;
    }

    public ImageRequestBuilder placeholder(int resId) {
        request = request.placeholder(resId);
        return this;
    }

    public ImageRequestBuilder error(int resId) {
        request = request.error(resId);
        return this;
    }

    public ImageRequestBuilder resize(int width, int height) {
        request = request.override(width, height);
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }
}
