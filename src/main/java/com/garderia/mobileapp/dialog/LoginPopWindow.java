/*
 * Full-screen popup that shows the login layout over a semi-transparent black background; its only
 * wired control is the "close" text, which dismisses the popup.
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

public class LoginPopWindow extends PopupWindow{
	Context ctx;
	TextView close;
	private View mMenuView;

	public LoginPopWindow(Activity context) {
		super(context);
		ctx=context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.pop_login, null);
		close=(TextView)mMenuView.findViewById(R.id.close);
		this.setContentView(mMenuView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// Making the popup focusable lets it take key events, so the Back key reaches the popup
		// rather than the activity underneath.
		this.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0x50000000);
		this.setBackgroundDrawable(dw);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
