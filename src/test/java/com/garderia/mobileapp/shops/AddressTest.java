/*
 * Drives the address book. Adding an address takes its region from the three-level picker popup,
 * and the new entry is then set as default while the old one is deleted. Editing an existing
 * address keeps its region. The helpers choose and find locate the picker's ListView by a
 * depth-first search and tap the entry whose text matches.
 */
package com.garderia.mobileapp.shops;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.dizhi.AddAddressActivity;
import com.garderia.mobileapp.ui.dizhi.MyAddressActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends JobTest {
    @Test
    public void newAddressTakesItsRegionFromThePickerBecomesDefaultAndOldOneIsDeleted() throws Exception {
        login();
        // launch keeps the controller so the list can be paused and resumed later to reload it.
        ActivityController<MyAddressActivity> screen = launch(MyAddressActivity.class, new Intent());
        MyAddressActivity book = screen.get();
        // The decor view is the root passed to text() and row() for searching the whole screen.
        View list = book.getWindow().getDecorView();
        text(list, "添加新地址").performClick();
        AddAddressActivity add = next(book, AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.add_address_name)).setText("张三");
        ((EditText) add.findViewById(R.id.add_address_phone)).setText("13900000008");
        ((EditText) add.findViewById(R.id.add_address_detail)).setText("王府井1号");
        // Opens the region picker popup; each choose() call moves one level down, from province to
        // city to district.
        add.findViewById(R.id.add_address_checkaddress_layout).performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (String place : new String[]{"北京市", "北京市", "东城区"}) {
            choose(picker, place);
        }
        // Confirming writes the three names, space-separated, into the region field.
        text(picker, "确定").performClick();
        assertEquals("北京市 北京市 东城区", ((TextView) add.findViewById(R.id.add_address_checkaddress)).getText().toString());
        add.findViewById(R.id.add_address_save).performClick();
        waitFor(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the list screen makes it reload, so the new address appears.
        screen.pause().resume();
        // The new row is found by its joined address text, without spaces; its set-default control
        // is tapped.
        row(list, "北京市北京市东城区王府井1号").findViewById(R.id.item_my_address_sheweimoren).performClick();
        waitFor(() -> row(list, "张三").findViewById(R.id.item_my_address_moren).isShown());
        // Deleting the old default address must leave only the new one.
        row(list, "林小").findViewById(R.id.tv_delete).performClick();
        waitFor(() -> text(list, "林小") == null);
        assertTrue(text(list, "张三") != null);
    }

    @Test
    public void editingAnAddressKeepsItsRegion() throws Exception {
        login();
        MyAddressActivity book = start(MyAddressActivity.class);
        View list = book.getWindow().getDecorView();
        // Tapping an existing row opens the edit screen filled with that address.
        row(list, "林小").findViewById(R.id.item_address).performClick();
        AddAddressActivity edit = next(book, AddAddressActivity.class);
        assertEquals("广东省 深圳市 南山区", ((TextView) edit.findViewById(R.id.add_address_checkaddress)).getText().toString());
        ((EditText) edit.findViewById(R.id.add_address_name)).setText("林小小");
        edit.findViewById(R.id.add_address_save).performClick();
        waitFor(edit::isFinishing);

        // A fresh list screen shows the edited name with the region and street joined, and no
        // set-default control, since this address is already default.
        MyAddressActivity again = start(MyAddressActivity.class);
        View row = row(again.getWindow().getDecorView(), "林小小");
        assertEquals("广东省深圳市南山区科技园路1号", ((TextView) row.findViewById(R.id.item_my_address_detail)).getText().toString());
        assertFalse(row.findViewById(R.id.item_my_address_sheweimoren).isShown());
    }

    /** Taps a place in the region picker's current list. */
    private static void choose(View picker, String place) {
        ListView places = find(picker);
        for (int i = 0; i < places.getAdapter().getCount(); i++) {
            if (place.equals(places.getAdapter().getItem(i).toString())) {
                places.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(place + " not offered");
    }

    /**
     * Depth-first, in child order, returning the first ListView found or null if the tree has
     * none.
     */
    private static ListView find(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
