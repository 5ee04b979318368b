/*
 * Checks that layouts the generated DataBinderMapperImpl knows about inflate through
 * DataBindingUtil into a binding class named after the layout. It walks the R.layout fields by
 * reflection, keeps those the mapper maps back to the same id, derives the expected class name,
 * and inflates each under the app theme. Every mismatch or exception is collected before one final
 * assertion, so a single run reports all broken layouts.
 */
package com.obrirex.sjtj;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every layout DataBinderMapperImpl registers inflates through DataBindingUtil into its own binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyRegisteredLayoutInflatesIntoItsBinding() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int registered = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // A layout counts only if the mapper's tag lookup returns this very id; any other
            // value skips it.
            if (mapper.getLayoutId("layout/" + name + "_0") != field.getInt(null)) continue;
            registered++;
            StringBuilder expected = new StringBuilder();
            // Capitalises each underscore-separated part: activity_main becomes
            // ActivityMainBindingImpl.
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            expected.append("BindingImpl");
            try {
                // The throwaway FrameLayout parent, with attachToParent false, gives the root
                // layout params without adding the view anywhere.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(context), false);
                if (binding == null || !binding.getClass().getSimpleName().equals(expected.toString())) {
                    failures.add(name + " -> " + (binding == null ? null : binding.getClass().getSimpleName()));
                }
            } catch (RuntimeException e) {
                // Recorded rather than rethrown so the remaining layouts are still checked.
                failures.add(name + " -> " + e);
            }
        }
        // The exact count keeps the filter honest: if no tag matched, the loop would check nothing
        // and the failure list would still be empty.
        assertEquals(88, registered);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
