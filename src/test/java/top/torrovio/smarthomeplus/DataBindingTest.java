/*
 * Robolectric tests that inflate layouts through DataBindingUtil, with the application's inflater
 * and no parent. They check which generated binding class comes back, its view fields, and which
 * variable ids setVariable accepts. They also check the app and mainmodule DataBinderMapperImpl
 * directly. Those mappers turn a layout tag into a layout id and a BR id into its field name. A
 * layout with no binding yields null, and a known layout whose root carries a foreign tag is
 * rejected with an exception.
 */
package top.torrovio.smarthomeplus;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import top.torrovio.mainmodule.databinding.MainmoduleAllServicePageBindingImpl;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentActivityBindingImpl;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentBindingImpl;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentHomeBindingImpl;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentMineBindingImpl;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentNeighborBindingImpl;
import top.torrovio.smarthomeplus.databinding.AppFragmentLaunchBinding;
import top.torrovio.smarthomeplus.databinding.AppFragmentLaunchBindingImpl;
import top.torrovio.smarthomeplus.viewmodel.LaunchViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

/**
 * Layouts bound through DataBindingUtil and the app's merged mapper, and the mappers' tables.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /**
     * A null parent and attachToParent false return the binding unattached. The result is null for
     * a layout that has no binding.
     */
    private ViewDataBinding inflate(int layoutId) {
        return DataBindingUtil.inflate(inflater, layoutId, null, false);
    }

    @Test
    public void launchLayoutBindsItsViewsAndTakesOnlyVariable88() {
        AppFragmentLaunchBinding binding = (AppFragmentLaunchBinding) inflate(R.layout.app_fragment_launch);
        assertTrue(binding instanceof AppFragmentLaunchBindingImpl);
        // The generated fields must be the very views found by id in the inflated root.
        assertSame(binding.getRoot().findViewById(R.id.ad_image), binding.adImage);
        assertSame(binding.getRoot().findViewById(R.id.count_down), binding.countDown);
        LaunchViewModel model = new LaunchViewModel();
        // setVariable returns true only for the id this layout declares, and the getter returns
        // the same model. Another layout's BR id returns false.
        assertTrue(binding.setVariable(BR.launchViewModel, model));
        assertSame(model, binding.getLaunchViewModel());
        assertFalse(binding.setVariable(BR.CommunityAroundFragmentVM, model));
    }

    @Test
    public void mainmoduleLayoutsBindToTheirImplementations() {
        // Paired by index with bindings below, so both arrays must keep the same order and length.
        int[] layouts = {top.torrovio.mainmodule.R.layout.mainmodule_all_service_page, top.torrovio.mainmodule.R.layout.mainmodule_fragment,
                top.torrovio.mainmodule.R.layout.mainmodule_fragment_activity, top.torrovio.mainmodule.R.layout.mainmodule_fragment_home,
                top.torrovio.mainmodule.R.layout.mainmodule_fragment_mine, top.torrovio.mainmodule.R.layout.mainmodule_fragment_neighbor};
        Class<?>[] bindings = {MainmoduleAllServicePageBindingImpl.class, MainmoduleFragmentBindingImpl.class,
                MainmoduleFragmentActivityBindingImpl.class, MainmoduleFragmentHomeBindingImpl.class,
                MainmoduleFragmentMineBindingImpl.class, MainmoduleFragmentNeighborBindingImpl.class};
        for (int i = 0; i < layouts.length; i++) {
            assertEquals(bindings[i], inflate(layouts[i]).getClass());
        }
    }

    @Test
    public void aKnownLayoutWithAnotherTagThrowsAndAnUnknownLayoutGivesNull() {
        // Plain inflation without data binding, then the root tag is swapped for a "_1" tag this
        // layout does not expect.
        View root = inflater.inflate(R.layout.app_fragment_launch, null, false);
        root.setTag("layout/app_fragment_launch_1");
        try {
            // The mapper must throw IllegalArgumentException naming the unexpected tag; fail()
            // catches the case where it returns instead.
            new DataBinderMapperImpl().getDataBinder(null, root, R.layout.app_fragment_launch);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("layout/app_fragment_launch_1"));
        }
        // A layout from the communityaround module gives null through DataBindingUtil rather than
        // a binding.
        assertNull(inflate(top.torrovio.communityaround.R.layout.communityaround_item));
    }

    @Test
    public void mappersNameLayoutsAndVariablesAsTheirTablesDo() throws Exception {
        DataBinderMapper app = new DataBinderMapperImpl();
        DataBinderMapper mainmodule = new top.torrovio.mainmodule.DataBinderMapperImpl();
        // A "layout/<name>_0" tag maps to its layout id, and each module's mapper returns 0 for
        // another module's tag.
        assertEquals(R.layout.app_fragment_launch, app.getLayoutId("layout/app_fragment_launch_0"));
        assertEquals(top.torrovio.mainmodule.R.layout.mainmodule_fragment_home, mainmodule.getLayoutId("layout/mainmodule_fragment_home_0"));
        assertEquals(0, mainmodule.getLayoutId("layout/app_fragment_launch_0"));
        assertBrNames(app, BR.class);
        assertBrNames(mainmodule, top.torrovio.mainmodule.BR.class);
        // An id with no BR field gives null.
        assertNull(app.convertBrIdToString(127));
    }

    /**
     * Each public field of the BR class is a static int, hence getInt(null). Its value must
     * convert back to the field's own name.
     */
    private static void assertBrNames(DataBinderMapper mapper, Class<?> br) throws Exception {
        for (Field field : br.getFields()) {
            assertEquals(field.getName(), mapper.convertBrIdToString(field.getInt(null)));
        }
    }
}
