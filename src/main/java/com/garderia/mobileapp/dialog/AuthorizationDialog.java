/*
 * Full-screen popup that inflates the authorization layout and gives the click handling of its
 * "sure" text to a listener supplied by the caller; dissDialog closes it.
 */
package com.garderia.mobileapp.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garderia.mobileapp.R;

public class AuthorizationDialog extends PopupWindow {

	private TextView sure;
	private View mMenuView;

	Context ctx;

	public AuthorizationDialog(Activity context,
			View.OnClickListener itemsOnClick) {
		super(context);
		ctx = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.authorization_dialog, null);

		sure = (TextView) mMenuView.findViewById(R.id.sure);

		this.setContentView(mMenuView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// Only "sure" gets a listener, and the popup never dismisses itself, so the caller's
		// listener decides whether to call dissDialog.
		sure.setOnClickListener(itemsOnClick);
		this.setFocusable(true);
		// ARGB colour with alpha 0x50 over black, so the popup dims whatever lies behind it.
		ColorDrawable dw = new ColorDrawable(0x50000000);
		this.setBackgroundDrawable(dw);

	}

	public void dissDialog() {
		dismiss();
	}

}
