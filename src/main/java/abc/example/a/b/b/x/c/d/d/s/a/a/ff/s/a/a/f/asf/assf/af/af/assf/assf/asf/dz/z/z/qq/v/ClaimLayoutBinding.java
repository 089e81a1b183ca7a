/*
 * Maps an inflated layout's views into typed slots once, then tracks one pending-rebind flag under
 * the instance lock. The public constructor gathers eight slots through mapBindings and viewIdMap.
 * The private constructor passes seven views to the base class, keeps slot 0 as mRoot, tags the
 * root with this binding and marks it dirty. executeBindings only clears the flag.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClaimLayoutBinding extends ClaimLayoutBindingBase {
	
	/**
	 * Starts at -1, all bits set, so hasPendingBindings is already true before the constructor's
	 * invalidateAll sets it to 1.
	 */
	public long dirtyFlags = -1L;
	
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(R.id.apt, 1);
		viewIdMap.put(R.id.iv_back, 2);
		viewIdMap.put(R.id.third, 3);
		viewIdMap.put(R.id.msgClaim, 4);
		viewIdMap.put(R.id.btn_back, 5);
		viewIdMap.put(R.id.lines2, 6);
		viewIdMap.put(R.id.adView, 7);
	}
	
	public final RelativeLayout mRoot;
	    
	public ClaimLayoutBinding(DataBindingComponent bindingComponent,View root) {
		this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,8, viewIdMap));
	}

	// Views mapped once from the root, indexed as in viewIdMap
	private ClaimLayoutBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
		// Arguments follow the view ids' names, not slot numbers, so adView (slot 7) comes first;
		// a view of another type throws ClassCastException here.
		super(bindingComponent,root,0,(LinearLayout)bindings[7],(RelativeLayout)bindings[1],(TextView)bindings[5],(CircleImageView)bindings[2],(View)bindings[6],(TextView)bindings[4],(LinearLayout)bindings[3]);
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
