/*
 * Maps an inflated layout's views into six typed slots once and keeps one pending-rebind flag
 * under the instance lock. viewIdMap assigns slots 1 to 5, and slot 0 becomes mRoot. The private
 * constructor passes five views to the base class, tags the root with this binding and marks it
 * dirty.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RedeemHistoryBinding extends RedeemHistoryBindingBase {
	
	public long dirtyFlags = -1L;
	
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(R.id.title_bar, 1);
		viewIdMap.put(R.id.iv_back, 2);
		viewIdMap.put(R.id.redeemHistoryRecycler, 3);
		viewIdMap.put(R.id.lines2, 4);
		viewIdMap.put(R.id.adView, 5);
	}
	
	public final RelativeLayout mRoot;
	    
	public RedeemHistoryBinding(DataBindingComponent bindingComponent,View root) {
		// 6 is the root's slot 0 plus the five ids in viewIdMap.
		this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,6, viewIdMap));
	}

	// Views mapped once from the root, indexed as in viewIdMap
	private RedeemHistoryBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
		// Arguments follow the id names: adView (5), iv_back (2), lines2 (4),
		// redeemHistoryRecycler (3), title_bar (1); this map gives adView slot 5, where the claim
		// layout's map gives it 7.
		super(bindingComponent,root,0,(LinearLayout)bindings[5],(CircleImageView)bindings[2],(View)bindings[4],(RecyclerView)bindings[3],(RelativeLayout)bindings[1]);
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
		// requestRebind runs after the synchronized block ends, so the lock is not held during the
		// rebind request.
		requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags =0;		
		}
	}
		
}
