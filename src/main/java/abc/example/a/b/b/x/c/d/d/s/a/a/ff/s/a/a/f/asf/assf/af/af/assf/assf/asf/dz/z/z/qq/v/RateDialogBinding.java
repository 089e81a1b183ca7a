/*
 * Maps an inflated layout's views into five typed slots once and keeps a pending-rebind flag under
 * the instance lock. viewIdMap assigns slots 1 to 4, and slot 0 is kept as mRoot. The constructor
 * tags the root with this binding and marks it dirty; executeBindings only resets the flag to 0.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

public class RateDialogBinding extends RateDialogBindingBase {
	
	public long dirtyFlags = -1L;
	
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(R.id.telegramicon, 1);
		viewIdMap.put(R.id.subscribetext, 2);
		viewIdMap.put(R.id.rate, 3);
		viewIdMap.put(R.id.later, 4);
	}
	
	public final RelativeLayout mRoot;
	    
	public RateDialogBinding(DataBindingComponent bindingComponent,View root) {
		// 5 is the root's slot 0 plus the four ids mapped in viewIdMap.
		this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,5, viewIdMap));
	}

	// Views mapped once from the root, indexed as in viewIdMap
	private RateDialogBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
		// Slots are passed in reverse, 4 down to 1, because the names later, rate, subscribetext
		// and telegramicon sort in that order; a view of another type throws ClassCastException.
		super(bindingComponent,root,0,(TextView)bindings[4],(TextView)bindings[3],(TextView)bindings[2],(ImageView)bindings[1]);
		mRoot = (RelativeLayout)bindings[0];
		mRoot.setTag(null);
		root.setTag(DataBindingTags.dataBinding,this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if(dirtyFlags!=0)
				return true;		
		    return false;
		}
	}

	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags=1;	
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags =0;		
		}
	}
		
}
