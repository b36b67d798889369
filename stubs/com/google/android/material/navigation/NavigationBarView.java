// Stand-in for Material's NavigationBarView: a row of items, one per child view of the layout (its id
// is the item id, its text the title). A tap or setSelectedItemId goes through the menu callback, which
// tells the selected listener; the item becomes selected unless the callback handles it. The checked
// child, or else the first, starts selected.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import app.parcel.codec.SignInCallbacks;

/**
 * Material fills the menu from a menu resource, but this bar makes one item per child view and
 * marks the chosen child selected; labelVisibilityMode is a single static value shared by every
 * bar.
 */
public class NavigationBarView extends LinearLayout {
    public static int labelVisibilityMode;
    public OnItemSelectedListener selectedListener;
    private final MenuBuilder menu;
    private final MenuBuilder.Callback menuCallback = new SignInCallbacks(0, this);
    private int selectedItemId;

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new MenuBuilder(new PopupMenu(context, this).getMenu());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int selected = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CharSequence title = child instanceof TextView ? ((TextView) child).getText() : "";
            menu.menu.add(0, child.getId(), i, title);
            child.setOnClickListener(view -> setSelectedItemId(view.getId()));
            if (selected == 0 || child instanceof Checkable && ((Checkable) child).isChecked()) {
                selected = child.getId();
            }
        }
        select(selected);
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.menu.findItem(itemId);
        if (item != null && !menuCallback.onMenuItemSelected(menu, item)) {
            select(itemId);
        }
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    private void select(int itemId) {
        selectedItemId = itemId;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(child.getId() == itemId);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(child.getId() == itemId);
            }
        }
    }

    /** Stand-in for Material's NavigationBarView.OnItemSelectedListener. */
    public interface OnItemSelectedListener {
    }
}
