/*
 * Dialog-styled activity that shows the text passed in as "content" and offers two choices: cancel
 * just closes it, while confirm opens SearchResultActivity with that text as the search keyword.
 * The text is also stored in a static field on Utils as soon as the activity is created, whichever
 * button is then pressed.
 */
package com.garderia.mobileapp.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.search.SearchResultActivity;
import com.garderia.mobileapp.utils.Utils;

public class CopySearchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tkl_layout);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

        // The attributes are written back unchanged apart from the centre gravity set on the
        // window above.
        dialogWindow.setAttributes(lp);
        // A transparent window background means only the layout's own views are drawn over the
        // screen behind.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        final TextView sure=(TextView)findViewById(R.id.sure);
        final TextView cancel=(TextView)findViewById(R.id.cancel);
        final TextView contentinfo1=(TextView)findViewById(R.id.contentinfo1);
        // The launching intent needs an extras bundle; getExtras() returns null when none was
        // attached.
        final String content=getIntent().getExtras().getString("content");
        // Utils.JIANTIEBAN keeps this text after the activity finishes, even when the user
        // cancels.
        Utils.JIANTIEBAN = content;
        contentinfo1.setText(content);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling finish() after starting the search keeps this dialog out of the back
                // stack, so Back from the results does not return to it.
                Intent intent=new Intent(CopySearchActivity.this, SearchResultActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("keyword",content);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });

    }
}
