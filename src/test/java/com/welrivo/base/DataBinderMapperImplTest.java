/*
 * Checks the data-binding mapper. Each listed layout, inflated through DataBindingUtil, must
 * produce the BindingImpl class named after it and keep its layout tag on the root view. A second
 * test calls the mapper directly. A view whose tag names another layout must be refused with
 * IllegalArgumentException, and an unhandled layout must give null. Tag lookup must map a known
 * tag to its layout id and an unknown tag to 0.
 */
package com.welrivo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every screen is bound through the first commit's mapper: each of its 21 layouts gets its BindingImpl. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * Resource names of the layouts. Each must exist as a layout resource, since its id is looked
     * up by name.
     */
    private static final String[] LAYOUTS = {"activity_bank_details", "activity_camera", "activity_camera_hp",
            "activity_card_bank", "activity_card_id", "activity_help_camera", "activity_launcher", "activity_main",
            "activity_make", "activity_pdf_select", "activity_prepare", "activity_print_detail", "activity_size",
            "activity_sizeexplain", "activity_vip", "activity_vip_pay", "activity_web", "fra_main_my", "fra_main_one",
            "fra_main_three", "fra_main_two"};

    @Before
    public void setUp() {
        // Only the device setup is needed; no services are started.
        TestSupport.device();
    }

    @Test
    public void eachLayoutInflatesToItsBindingImpl() {
        LayoutInflater inflater = LayoutInflater.from(TestSupport.app());
        for (String name : LAYOUTS) {
            int id = TestSupport.app().getResources().getIdentifier(name, "layout", "com.welrivo.base");
            // Inflated with a FrameLayout parent but not attached, so layout params resolve while
            // the view stays detached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(TestSupport.app()), false);
            StringBuilder camel = new StringBuilder();
            // Example: fra_main_one becomes FraMainOne, so the expected class is
            // FraMainOneBindingImpl.
            for (String part : name.split("_")) camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(name, "com.welrivo.base.databinding." + camel + "BindingImpl", binding.getClass().getName());
            assertEquals("layout/" + name + "_0", binding.getRoot().getTag());
        }
    }

    @Test
    public void aWrongTagIsRefusedAndAnUnknownLayoutIsNotOurs() {
        View view = new View(TestSupport.app());
        view.setTag("layout/activity_web_0");
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        try {
            // The tag names activity_web while activity_main is requested, so the mapper must
            // refuse the view and name the expected layout in its message.
            mapper.getDataBinder(null, view, R.layout.activity_main);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("activity_main"));
        }
        // A layout the mapper does not handle gives null rather than an exception, even with the
        // mismatched tag.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_scene));
        assertEquals(R.layout.activity_web, mapper.getLayoutId("layout/activity_web_0"));
        assertEquals(0, mapper.getLayoutId("layout/nothing_0"));
    }
}
