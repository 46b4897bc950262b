/*
 * Wraps the inflated activity_web_view layout and exposes typed references to its root
 * RelativeLayout, the HeadView and the WebView. Both inflate routes end in the constructor: the
 * no-parent ones go through bind, which first checks the root's layout tag. The constructor maps
 * the three views into fields, clears the root tag and calls invalidateAll to flag a first rebind.
 * The dirty flags are the only mutable state shared between methods, and every read and write of
 * them happens inside synchronized (this). The view model passed to setWebviewmodel is only held
 * for getWebviewmodel.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.myview.HeadView;
import com.garderia.mobileapp.ui.web.WebViewViewModel;

public class ActivityWebViewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final HeadView webViewHead;
    @NonNull
    public final WebView webViewWebview;
    // variables
    @Nullable
    private WebViewViewModel mWebviewmodel;
    // dirty flag
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.web_view_head, 1);
        sViewsWithIds.put(R.id.web_view_webview, 2);
    }

    public ActivityWebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 3-slot array: the root at 0, web_view_head at 1 and web_view_webview at 2, which
        // is why the count passed is 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag that bind checked, once this binding owns the root.
        this.mboundView0.setTag(null);
        this.webViewHead = (HeadView) bindings[1];
        this.webViewWebview = (WebView) bindings[2];
        setRootTag(root);
        // Leaves the flags non-zero, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so this single bit replaces whatever flags were set
            // before.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 55 is handled. Any other id returns false, and a value of the wrong type for 55
        // fails the cast with ClassCastException.
        switch (variableId) {
            case 55 :
                setWebviewmodel((WebViewViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setWebviewmodel(@Nullable WebViewViewModel Webviewmodel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mWebviewmodel = Webviewmodel;
    }

    @Nullable
    public WebViewViewModel getWebviewmodel() {
        return mWebviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears under the same lock as invalidateAll, so an invalidate from another
            // thread cannot slip in between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWebViewBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_web_view, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was not inflated from activity_web_view has a different tag or none, and is
        // rejected here before the constructor's casts could fail.
        if (!"layout/activity_web_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebViewBinding(bindingComponent, view);
    }
}
