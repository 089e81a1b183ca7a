/*
 * Robolectric tests for the generated binder mapper and DataBindingUtil. Each test inflates real
 * layouts in a live AppCompatActivity and checks that the binding fields are the views with the
 * matching ids. setUp builds a new activity, inflater and detached parent before every test, so no
 * views are shared between tests.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import abc.example.common.RateDialogBinding;
import abc.example.common.TelegramDialogBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DataBindingUtilTest {

    // Fields one layout's binding leaves to another layout (or to setItem).
    private static final List<String> UNSET = Arrays.asList(
            "activity_elitepasswinner:name", "activity_elitepasswinner:email", "activity_elitepasswinner:date",
            "adapter_elite_pass_winners:backButton", "adapter_elite_pass_winners:winnerRecyclerView",
            "adapter_elite_pass_winners:bannerLayout", "adapter_news:item");

    private AppCompatActivity activity;
    private LayoutInflater inflater;
    private FrameLayout parent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        inflater = activity.getLayoutInflater();
        // The detached FrameLayout supplies layout params for inflate, while attachToParent stays
        // false so no view is added to it.
        parent = new FrameLayout(activity);
    }

    @Test
    public void everyMapperLayoutInflatesWithAllItsViewsBound() throws Exception {
        // Screens set their layout as the activity's content; fragments, rows and dialogs inflate.
        assertEquals(43, DataBinderMapperImpl.LayoutIdLookup.layoutIds.size());
        // Each key has the form layout/<name>_0. substring(7, length - 2) drops the
        // seven-character prefix layout/ and the _0 suffix, so layout/fragment_home_0 gives
        // fragment_home.
        for (Map.Entry<String, Integer> layout : DataBinderMapperImpl.LayoutIdLookup.layoutIds.entrySet()) {
            String name = layout.getKey().substring(7, layout.getKey().length() - 2);
            // Activity layouts go through setContentView, which replaces the activity's content on
            // each pass; every other layout is inflated against parent without being attached.
            ViewDataBinding binding = name.startsWith("activity_")
                    ? DataBindingUtil.setContentView(activity, layout.getValue())
                    : DataBindingUtil.inflate(inflater, layout.getValue(), parent, false);
            assertNotNull(name, binding);
            // getFields lists public fields, inherited ones included. Static fields are skipped
            // and the UNSET pairs are exempt, so every other view field must be non-null once
            // bound, and a failure message names the layout and field.
            for (Field field : binding.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !UNSET.contains(name + ":" + field.getName())) {
                    assertNotNull(name + ":" + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void mapperBuildsTheBindingOfTheTaggedLayout() {
        View root = inflater.inflate(R.layout.activity_main, null);
        // The binding component is null. The cast holds only if the mapper builds the Impl
        // subclass for activity_main.
        ActivityMainBindingImpl binding = (ActivityMainBindingImpl) new DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_main);
        assertSame(root, binding.root);
        // rootLayout is the root view itself, not a child found by id.
        assertSame(root, binding.rootLayout);
        assertSame(root.findViewById(R.id.adView), binding.bannerContainer);
        assertSame(root.findViewById(R.id.current_balance), binding.balanceText);
        assertSame(root.findViewById(R.id.drawer_btn), binding.fab);
        assertSame(root.findViewById(R.id.user_name), binding.nameText);
        assertSame(root.findViewById(R.id.profile_image), binding.profileImage);
        assertSame(root.findViewById(R.id.tabLayout_main), binding.tabLayout);
        assertSame(root.findViewById(R.id.view_pager), binding.viewPager);
        assertSame(root.findViewById(R.id.wallet), binding.walletButton);
        // The binding stores itself on the root under the dataBinding tag key, which is where a
        // later bind finds it.
        assertSame(binding, root.getTag(DataBindingTags.dataBinding));
    }

    @Test
    public void mapperRejectsAMissingOrForeignTagAndIgnoresOtherLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = inflater.inflate(R.layout.activity_main, null);
        // With the layout tag cleared, the mapper throws a RuntimeException with that exact
        // message.
        root.setTag(null);
        try {
            mapper.getDataBinder(null, root, R.layout.activity_main);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A tag naming another layout is refused with IllegalArgumentException, even though the
        // view really is activity_main.
        root.setTag("layout/fragment_home_0");
        try {
            mapper.getDataBinder(null, root, R.layout.activity_main);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_main is invalid. Received: layout/fragment_home_0", e.getMessage());
        }
        // custom_tab has no entry in the mapper, so it returns null instead of throwing.
        assertNull(mapper.getDataBinder(null, inflater.inflate(R.layout.custom_tab, null), R.layout.custom_tab));
    }

    @Test
    public void bindGivesTheDialogBindingsUtilCastsTo() {
        View rate = inflater.inflate(R.layout.rate_dialog, null);
        // Checks that bind returns the rate dialog binding whose fields are the views with ids
        // rate_button and cancel_button.
        RateDialogBinding rateBinding = DataBindingUtil.bind(rate);
        assertSame(rate.findViewById(R.id.rate_button), rateBinding.rateButton);
        assertSame(rate.findViewById(R.id.cancel_button), rateBinding.cancelButton);

        View telegram = inflater.inflate(R.layout.telegram_dialog, null);
        TelegramDialogBinding telegramBinding = DataBindingUtil.bind(telegram);
        // The field names and ids differ here: join is the view with id rate and cancel is the
        // view with id later.
        assertSame(telegram.findViewById(R.id.rate), telegramBinding.joinButton);
        assertSame(telegram.findViewById(R.id.later), telegramBinding.cancelButton);
        // The root's tag is spent on the first bind; a second bind returns the same binding.
        assertSame(telegramBinding, DataBindingUtil.bind(telegram));
    }
}
