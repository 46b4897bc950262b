/*
 * Checks each layout in R.layout that the generated data-binding mapper knows. DataBinderMapper is
 * built and queried by reflection, and each mapped layout is inflated through DataBindingUtil with
 * the inflater of a started AppCompatActivity. Every problem found is added to one string, so a
 * single run reports all failing layouts at once instead of stopping at the first.
 */
package com.garderia.mobileapp;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;

public class BindingLayoutsTest extends AppTest {
    @Test
    public void everyMappedLayoutInflatesToAFullBinding() throws Exception {
        // DataBinderMapper is looked up by name, and its constructor and getLayoutId are opened
        // with setAccessible because the test reaches them only by reflection.
        Constructor<?> c = Class.forName("android.databinding.DataBinderMapper").getDeclaredConstructor();
        c.setAccessible(true);
        Object mapper = c.newInstance();
        Method layoutId = mapper.getClass().getDeclaredMethod("getLayoutId", String.class);
        layoutId.setAccessible(true);
        LayoutInflater inflater = LayoutInflater.from(start(AppCompatActivity.class));
        int mapped = 0;
        StringBuilder faults = new StringBuilder();
        for (Field layout : R.layout.class.getFields()) {
            // The mapper is asked with the key "layout/<name>_0". A result of 0 means it has no
            // binding for that key, so the layout is neither inflated nor counted.
            int id = (Integer) layoutId.invoke(mapper, "layout/" + layout.getName() + "_0");
            if (id == 0) continue;
            mapped++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                for (Field f : binding.getClass().getFields()) {
                    // Only final fields of a View type are checked. Such a field being null after
                    // inflation means the binding did not find that view in the layout.
                    if (Modifier.isFinal(f.getModifiers()) && View.class.isAssignableFrom(f.getType()) && f.get(binding) == null) {
                        faults.append(layout.getName()).append('.').append(f.getName()).append(" is null\n");
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException from inflation is recorded under the layout's name and the
                // loop goes on, so later layouts are still checked.
                faults.append(layout.getName()).append(": ").append(e).append('\n');
            }
        }
        assertEquals("", faults.toString());
        // The mapper must know exactly 75 layouts, so this number has to change whenever a bound
        // layout is added or removed.
        assertEquals(75, mapped);
    }
}
