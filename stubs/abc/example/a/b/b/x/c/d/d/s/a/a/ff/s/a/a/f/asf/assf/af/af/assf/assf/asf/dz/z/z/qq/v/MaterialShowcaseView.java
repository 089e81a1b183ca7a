/** Stand-in for MaterialShowcaseView (not served): a plain overlay that masks the window around its target and shows its texts. */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mask = new Path();
    private final TextView contentView, dismissView;
    private ViewTarget target;
    private MaterialShowcaseListener listener;
    private boolean dismissOnTouch, fadeIn = true;
    private int shapeType, shapePadding;

    public MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        maskPaint.setColor(0xCC000000);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(32, 32, 32, 32);
        box.setBackgroundColor(0x99000000);
        contentView = new TextView(context);
        dismissView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        dismissView.setTextColor(Color.YELLOW);
        box.addView(contentView);
        // In this stub the dismiss text gets no click listener, so tapping it does nothing unless
        // dismiss-on-touch is set. In the library, a tap on the dismiss text hides the showcase.
        box.addView(dismissView);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public static void setDismissText(MaterialShowcaseView view, String text) {
        view.dismissView.setText(text);
    }

    public static void setContentTextColor(MaterialShowcaseView view, int colour) {
        view.contentView.setTextColor(colour);
    }

    public static void setDismissOnTouch(MaterialShowcaseView view, boolean dismissOnTouch) {
        view.dismissOnTouch = dismissOnTouch;
    }

    public void setTarget(ViewTarget target) {
        this.target = target;
    }

    public void setListener(MaterialShowcaseListener listener) {
        this.listener = listener;
    }

    /** Adds the overlay over the activity's window once the window is ready, then tells the listener. */
    void show(Activity activity) {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.post(() -> {
            decor.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (fadeIn) {
                setAlpha(0f);
                animate().alpha(1f);
            }
            if (listener != null) {
                listener.onShowcaseDisplayed(this);
            }
        });
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            if (listener != null) {
                listener.onShowcaseDismissed(this);
            }
        }
    }

    /**
     * This stub removes the overlay at once with no fade-out. The library's hide fades the view
     * out first when animation is on.
     */
    public void hide() {
        dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dismissOnTouch && event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    /** Fills all but the target: a rectangle around it for shape type 1, else a circle. */
    @Override
    protected void onDraw(Canvas canvas) {
        mask.reset();
        if (target != null) {
            Rect r = target.getBounds(this);
            r.inset(-shapePadding, -shapePadding);
            if (shapeType == 1) {
                mask.addRect(new RectF(r), Path.Direction.CW);
            } else {
                mask.addCircle(r.exactCenterX(), r.exactCenterY(), Math.max(r.width(), r.height()) / 2f, Path.Direction.CW);
            }
        }
        mask.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(mask, maskPaint);
    }

    public static class Builder {
        public final MaterialShowcaseView showcaseView;
        public int shapePadding = 10;
        public boolean shouldWorkForTextureViews;
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
            showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View view) {
            showcaseView.setTarget(new ViewTarget(view));
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            showcaseView.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder setMaskColour(int colour) {
            showcaseView.maskPaint.setColor(colour);
            return this;
        }

        public Builder setContentText(String text) {
            showcaseView.contentView.setText(text);
            return this;
        }

        public Builder setShapeType(int shapeType) {
            showcaseView.shapeType = shapeType;
            return this;
        }

        public Builder animate(boolean fadeIn) {
            showcaseView.fadeIn = fadeIn;
            return this;
        }

        public MaterialShowcaseView build() {
            showcaseView.shapePadding = shapePadding;
            return showcaseView;
        }

        public MaterialShowcaseView show() {
            build().show(activity);
            return showcaseView;
        }
    }
}
