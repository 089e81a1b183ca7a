/*
 * Maps an inflated layout's views into three typed slots once and tracks one pending-rebind flag
 * under the instance lock. viewIdMap fills slots 1 and 2 and slot 0 becomes mRoot. The private
 * constructor tags the root with this binding, then invalidateAll marks it dirty and requests a
 * rebind.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.google.android.material.tabs.TabLayout;

public class MainTabsBinding extends MainTabsBindingBase {
	
	public long dirtyFlags = -1L;
	
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(R.id.tab_layout, 1);
		viewIdMap.put(R.id.main_pager, 2);
	}
	
	public final RelativeLayout mRoot;
	    
	public MainTabsBinding(DataBindingComponent bindingComponent,View root) {
		// 3 counts slot 0 for the root plus the two ids in viewIdMap; a smaller count leaves no
		// room for slot 2.
		this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,3, viewIdMap));
	}

	// Views mapped once from the root, indexed as in viewIdMap
	private MainTabsBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
		// The ViewPager from slot 2 precedes the TabLayout from slot 1 because the arguments
		// follow the id names, main_pager before tab_layout.
		super(bindingComponent,root,0,(ViewPager)bindings[2],(TabLayout)bindings[1]);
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
