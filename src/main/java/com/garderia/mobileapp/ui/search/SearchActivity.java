/*
 * Builds the search screen: a keyword box, four selectors that choose which result tab opens
 * first, a history tag cloud, and a grid of hot words fetched from the server. Every way of
 * starting a search records the keyword through SearchPreference and starts SearchResultActivity
 * with a Bundle holding "keyword" and "currentItem". The ways are the Enter key, the search
 * button, and tapping a hot word or a history tag. initData sets up all listeners and the request
 * once. onResume redraws the history from SearchPreference each time the screen returns, so
 * keywords recorded before leaving appear. currentItem is the state the listeners share.
 */
package com.garderia.mobileapp.ui.search;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.databinding.ActivitySearchBinding;
import com.garderia.mobileapp.fragmentviewmodel.SearchFindViewHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.imageactivity.ImageActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.SearchPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.next.tagview.TagCloudView;

/**
 * 搜索界面
 */
public class SearchActivity extends MyBaseActivity<ActivitySearchBinding, SearchViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return BR.searchviewmodel;
    }

    /**
     * Setup runs here once per activity instance, so the listeners and the hot-word request are
     * not repeated on every resume.
     */
    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        initFind();
    }

    /**
     * Rebuilds the history cloud on each resume, because the search just launched added its
     * keyword through setKey. Then it puts focus back in the keyword box.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initText();
        binding.mySearchSearchKey.requestFocus();
    }

    /**
     * Index of the result tab to open first, 0 to 3 in the order of the four selectors; it stays 0
     * if none is tapped and is sent as "currentItem" with every search.
     */
    private int currentItem;//当前页面

    /**
     * Called from initData; findAdapter already exists here because field initializers run when
     * the activity is constructed.
     */
    private void initFind() {
        binding.mySearchSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean flag = false;
                // Only Enter key events are handled; when the editor fires an action with a null
                // KeyEvent, flag stays false and the event is not consumed.
                if (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()) {
                    switch (keyEvent.getAction()) {
                        // Launching only on ACTION_UP means one key press opens one result screen;
                        // the ACTION_DOWN half falls to the default branch, which consumes it
                        // without doing anything.
                        case KeyEvent.ACTION_UP:
                            // An empty box shows a toast instead of searching; text made only of
                            // spaces is not empty and passes.
                            if (TextUtils.isEmpty(binding.mySearchSearchKey.getText().toString())) {
                                ToastUtils.showShort("搜索内容不能为空");
                            } else {
                                SearchPreference.getInstance(SearchActivity.this).setKey(binding.mySearchSearchKey.getText().toString());
                                Bundle searchResultbundle = new Bundle();
                                searchResultbundle.putString("keyword", binding.mySearchSearchKey.getText().toString());
                                searchResultbundle.putInt("currentItem", currentItem);
                                startActivity(SearchResultActivity.class, searchResultbundle);
                            }
                            flag = true;
                            break;
                        default:
                            flag = true;
                            break;
                    }
                }
                return flag;
            }
        });

        // Each selector stores its index, paints itself in the highlight color and paints the
        // other three black, so exactly one looks selected. For example, tapping the third sets
        // currentItem to 2, and SearchResultActivity then opens on its third page.
        binding.searchTaobaoquanwang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentItem = 0;
                binding.searchTaobaoquanwang.setTextColor(0xFFF72353);
                binding.searchYouhuiquan.setTextColor(Color.BLACK);
                binding.searchPinduoduo.setTextColor(Color.BLACK);
                binding.searchJingdong.setTextColor(Color.BLACK);
            }
        });

        binding.searchYouhuiquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentItem = 1;
                binding.searchTaobaoquanwang.setTextColor(Color.BLACK);
                binding.searchYouhuiquan.setTextColor(0xFFF72353);
                binding.searchPinduoduo.setTextColor(Color.BLACK);
                binding.searchJingdong.setTextColor(Color.BLACK);
            }
        });

        binding.searchPinduoduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentItem = 2;
                binding.searchTaobaoquanwang.setTextColor(Color.BLACK);
                binding.searchYouhuiquan.setTextColor(Color.BLACK);
                binding.searchPinduoduo.setTextColor(0xFFF72353);
                binding.searchJingdong.setTextColor(Color.BLACK);
            }
        });

        binding.searchJingdong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentItem = 3;
                binding.searchTaobaoquanwang.setTextColor(Color.BLACK);
                binding.searchYouhuiquan.setTextColor(Color.BLACK);
                binding.searchPinduoduo.setTextColor(Color.BLACK);
                binding.searchJingdong.setTextColor(0xFFF72353);
            }
        });


        // Clears the stored history and calls initText right away so the empty history section is
        // hidden.
        binding.searchResultLishiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchPreference.getInstance(SearchActivity.this).removeSet();
                initText();
            }
        });


        // Tapping a hot word copies it into the box and moves the cursor to its end. It then
        // searches the same way the search button does, with no empty-text check.
        findAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                List<String> allData = findAdapter.getAllData();
                String keyword = allData.get(position);

                binding.mySearchSearchKey.setText(keyword);
                binding.mySearchSearchKey.setSelection(keyword.length());

                SearchPreference.getInstance(SearchActivity.this).setKey(binding.mySearchSearchKey.getText().toString());
                Bundle searchResultbundle = new Bundle();
                searchResultbundle.putString("keyword", binding.mySearchSearchKey.getText().toString());
                searchResultbundle.putInt("currentItem", currentItem);
                startActivity(SearchResultActivity.class, searchResultbundle);
            }
        });

        binding.searchResultFaxianResycler.setAdapter(findAdapter);
        // Two columns, with the adapter supplying the span size of each position rather than every
        // cell taking one column.
        GridLayoutManager hotgridLayoutManager = new GridLayoutManager(SearchActivity.this, 2);
        hotgridLayoutManager.setSpanSizeLookup(findAdapter.obtainGridSpanSizeLookUp(2));
        binding.searchResultFaxianResycler.setLayoutManager(hotgridLayoutManager);
        binding.searchResultFaxianResycler.setNestedScrollingEnabled(false);

        // With auto-notify off, addAll in the success callback does not refresh the grid itself,
        // which is why notifyDataSetChanged follows it.
        findAdapter.setNotifyOnChange(false);


        // Fetches the hot-word list using the token saved in SPUtils; the dialog, loading and
        // not-logged-in callbacks are empty, so only success changes the screen.
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        ReTrofitClientUtils.get(apiService.hot_words(SPUtils.getInstance().getString("token")), SearchActivity.this, new HttpInterFace<List<String>>() {
            @Override
            public void startDialog() {

            }

            @Override
            public void dismissloading() {

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void success(BaseBean<List<String>> loginBeanBaseBean) {
                // A null or empty result hides the hot-word title and grid; otherwise both are
                // shown and the words are appended to the adapter.
                if (loginBeanBaseBean.getResult() != null && loginBeanBaseBean.getResult().size() > 0) {
                    binding.searchFaxian.setVisibility(View.VISIBLE);
                    binding.searchResultFaxianResycler.setVisibility(View.VISIBLE);
                    findAdapter.addAll(loginBeanBaseBean.getResult());
                    findAdapter.notifyDataSetChanged();
                } else {
                    binding.searchFaxian.setVisibility(View.GONE);
                    binding.searchResultFaxianResycler.setVisibility(View.GONE);
                }

            }
        });

        // The search button runs the same empty check and launch as the Enter key.
        binding.mySearchSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(binding.mySearchSearchKey.getText().toString())) {
                    ToastUtils.showShort("搜索内容不能为空");
                } else {
                    SearchPreference.getInstance(SearchActivity.this).setKey(binding.mySearchSearchKey.getText().toString());
                    Bundle searchResultbundle = new Bundle();
                    searchResultbundle.putString("keyword", binding.mySearchSearchKey.getText().toString());
                    searchResultbundle.putInt("currentItem", currentItem);
                    startActivity(SearchResultActivity.class, searchResultbundle);
                }
            }
        });

        // Opens ImageActivity with a title and a drawable resource id for it to show.
        binding.searchSanbushengqian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundleimage = new Bundle();
                bundleimage.putString("title", "新手教程");
                bundleimage.putInt("imageResource", R.mipmap.xinshoujiaocheng);
                startActivity(ImageActivity.class, bundleimage);
            }
        });


    }

    /**
     * Adapter for the hot-word grid; each item is shown by a SearchFindViewHolder, and its data is
     * the list of strings added in the hot-word callback.
     */
    public RecyclerArrayAdapter findAdapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new SearchFindViewHolder(parent);
        }
    };


    /**
     * Reads the stored keywords and shows them as tags; when the set is null or empty, it hides
     * the history header and the cloud together.
     */
    public void initText() {
        Set<String> set = SearchPreference.getInstance(this).getKeys();

        if (set != null && set.size() > 0) {
            binding.searchResultLishiLayout.setVisibility(View.VISIBLE);
            binding.favinfo.setVisibility(View.VISIBLE);
            // Copies the set into a list so a tag's position maps to the keyword setTags drew
            // there; the click listener keeps this list, and each initText call replaces both.
            final List<String> list = new ArrayList<>(set);
            TagCloudView tagCloudView = binding.favinfo;
            tagCloudView.setTags(list);
            tagCloudView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
                @Override
                public void onTagClick(int position) {


                    String keyword = list.get(position);

                    binding.mySearchSearchKey.setText(keyword);
                    binding.mySearchSearchKey.setSelection(keyword.length());

                    // The tapped keyword is recorded again through setKey, like any new search.
                    SearchPreference.getInstance(SearchActivity.this).setKey(binding.mySearchSearchKey.getText().toString());

                    Bundle searchResultbundle = new Bundle();
                    searchResultbundle.putString("keyword", binding.mySearchSearchKey.getText().toString());
                    searchResultbundle.putInt("currentItem", currentItem);
                    startActivity(SearchResultActivity.class, searchResultbundle);

                }
            });
        } else {
            binding.searchResultLishiLayout.setVisibility(View.GONE);
            binding.favinfo.setVisibility(View.GONE);

        }
    }


}
