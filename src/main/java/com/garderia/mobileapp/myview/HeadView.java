/*
 * A toolbar subclass that inflates a shared header layout into itself and exposes its parts: a
 * back icon and back text, a title, an icon action and a text action. Every constructor runs init,
 * which looks up the child views. Setters use those views, so init must come first. Most setters
 * make a view visible, attach a click listener and optionally change its text or image. The
 * setGone methods hide a view only when it is currently visible.
 */
package com.garderia.mobileapp.myview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.utils.Utils;

public class HeadView extends Toolbar {

    /**
     * Root of the inflated header; gone and setBackGroud act on it, so they affect the whole
     * header at once.
     */
    private RelativeLayout layout;
    /**
     * Public, and also returned by getBack, so callers can change the back icon directly.
     */
    public ImageView mBack;
    private TextView mTitle;
    private ImageView mFunc;
    private TextView mFunc_t;
    /**
     * Nothing shown assigns this beyond its initial value, so getThemeColor returns that value.
     */
    private String themeColor = "";

    /**
     * The one-argument constructor passes null attributes and the two-argument one passes defStyle
     * 0, so every path reaches the three-argument constructor and runs init once.
     */
    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the layout is added as a child of this toolbar, and the returned
        // view is the toolbar itself, so the lookups below search the inflated tree.
        View zone = inflate.inflate(R.layout.common_head, this, true);

        layout = (RelativeLayout) zone.findViewById(R.id.commont_head_layout);
        mTitle = (TextView) zone.findViewById(R.id.commont_head_title);
        mFunc_t = (TextView) zone.findViewById(R.id.commont_head_func_t);

        mBack = (ImageView) zone.findViewById(R.id.commont_head_back);
        mFunc = (ImageView) zone.findViewById(R.id.commont_head_func);
        // These fields are declared further down; setBackFunc, setBackFuncs, setFuncLeftTitle and
        // setCenterFuncTListener use them without null checks.
        commont_head_back_title = (TextView) zone.findViewById(R.id.commont_head_back_title);
        commont_head_center_layout = (LinearLayout) zone.findViewById(R.id.commont_head_center_layout);
        commont_head_back_layout = (LinearLayout) zone.findViewById(R.id.commont_head_back_layout);

    }

    /**
     * vis goes straight to setVisibility, so callers pass View.VISIBLE, INVISIBLE or GONE.
     */
    public void gone(int vis) {
        layout.setVisibility(vis);
    }

    public String getThemeColor() {
        return themeColor;
    }

    /**
     * Only a VISIBLE title becomes GONE; an INVISIBLE one stays invisible and keeps its space.
     */
    public void setGoneTitle() {
        if (mTitle != null && mTitle.getVisibility() == View.VISIBLE) {
            mTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Overrides Toolbar.setTitle so the text goes to the inflated TextView. A null title keeps the
     * previous text but still shows the view.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (mTitle != null) {
            if (title != null) {
                mTitle.setText(title);
            }
            mTitle.setVisibility(VISIBLE);
        }

    }


    public void setTitleListener(OnClickListener l) {
        if (mTitle != null) {
            mTitle.setOnClickListener(l);
        }
    }

    public void setGoneBack() {
        if (mBack != null && mBack.getVisibility() == View.VISIBLE) {
            mBack.setVisibility(View.GONE);
        }
    }

    public void setBackListener(OnClickListener l) {
        // resId 0 keeps the icon's current image.
        setBackListener(0, l);
    }

    public void setBackFunc(final Activity ctx) {
        // A view holds one click listener, so this replaces any listener set through setBackFuncs,
        // and the reverse.
        commont_head_back_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ctx.finish();
            }
        });
    }

    public void setBackFuncs(OnClickListener onClickListener) {
        commont_head_back_layout.setOnClickListener(onClickListener);
    }

    /**
     * The listener goes on the back icon itself, not on the back layout that setBackFunc uses.
     */
    public void setBackListener(int resId, OnClickListener l) {
        if (mBack != null) {
            mBack.setVisibility(View.VISIBLE);
            mBack.setOnClickListener(l);
            if (resId != 0)
                mBack.setImageResource(resId);
        }
    }

    public TextView commont_head_back_title;

    private LinearLayout commont_head_center_layout;
    private LinearLayout commont_head_back_layout;

    private ImageView imageView, centerImage;

    public void setFuncLeftTitle(String text, OnClickListener listener) {
        commont_head_back_title.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the icon's space, so the text appears without shifting the rest of the
        // header.
        mBack.setVisibility(View.INVISIBLE);
        commont_head_back_title.setText(text);
        commont_head_back_title.setOnClickListener(listener);
    }

    public void setGoneFunc() {

        if (mFunc != null && mFunc.getVisibility() == View.VISIBLE) {
            mFunc.setVisibility(View.GONE);
        }
    }

    public void setFuncLeftListener(OnClickListener l) {
        setFuncLeftListener(0, l);
    }

    /**
     * Follows the same pattern as setBackListener, but for the icon action.
     */
    public void setFuncLeftListener(int resId, OnClickListener l) {
        if (mFunc != null) {
            mFunc.setVisibility(View.VISIBLE);
            mFunc.setOnClickListener(l);
            if (resId != 0)
                mFunc.setImageResource(resId);
        }
    }

    public void setGoneFuncT() {
        if (mFunc_t != null && mFunc_t.getVisibility() == View.VISIBLE) {
            mFunc_t.setVisibility(View.GONE);
        }
    }


    public void setFuncRightListener(String text, OnClickListener l) {
        if (mFunc_t != null) {
            mFunc_t.setVisibility(View.VISIBLE);
            mFunc_t.setOnClickListener(l);
            if (text != null) {
                mFunc_t.setText(text);
            }
        }
    }

    public void setFuncTListenerWithRedColor(String text, OnClickListener l) {
        if (mFunc_t != null) {
            mFunc_t.setVisibility(View.VISIBLE);
            mFunc_t.setOnClickListener(l);
            if (text != null) {
                mFunc_t.setText(text);
                // Red is applied only when text is non-null; otherwise the text color is left
                // unchanged.
                mFunc_t.setTextColor(Color.RED);
            }
        }
    }

    /**
     * Nothing shown assigns centerImage, so the image id is applied only when centerImage is
     * set.
     */
    public void setCenterFuncTListener(String text, int id, OnClickListener l) {
        if (mFunc_t != null) {
            commont_head_center_layout.setOnClickListener(l);
            if (text != null) {
                // setTitle also makes the title visible. The image id is considered only when text
                // is non-null.
                setTitle(text);
                if (id != 0 && centerImage != null) {
                    centerImage.setImageResource(id);
                }
            }
        }
    }

    public void setRightFuncTListenerWithHead(String text, int id, OnClickListener l) {
        if (mFunc_t != null) {

            mFunc_t.setVisibility(View.VISIBLE);
            if (id != 0) {
                Drawable nav_up = getResources().getDrawable(id);
                // setCompoundDrawables draws a drawable at its existing bounds, so the bounds are
                // set to its minimum size first. The drawable sits to the right of the text.
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                mFunc_t.setCompoundDrawables(null, null, nav_up, null);
            } else {
                // Passing id 0 removes any drawable left by an earlier call.
                mFunc_t.setCompoundDrawables(null, null, null, null);
            }
            mFunc_t.setOnClickListener(l);

            // The text is kept unless Utils.stringIsNull reports it as empty.
            if (!Utils.stringIsNull(text)) {

                mFunc_t.setText(text);
            }
        }
    }

    public TextView getFunc_t() {
        return mFunc_t;
    }

    public void setFunc_t(String text) {
        // Unlike the other mFunc_t setters, this one does not check for null.
        mFunc_t.setText(text);
    }

    public ImageView getBack() {
        return mBack;
    }

    public ImageView getFunc() {
        return mFunc;
    }

    public void noBack() {
        // INVISIBLE keeps the icon's layout space, whereas setGoneBack uses GONE.
        mBack.setVisibility(View.INVISIBLE);
    }

    public void setBackGroud(int color) {
        // Takes a color int, not a resource id, and paints the whole header layout.
        layout.setBackgroundColor(color);
    }
}
