/*
 * Category browser: a vertical list of top-level categories, a three-column grid of the selected
 * category's sub-categories, and a scan button. initData sets up both lists and calls getFirst.
 * Its response fills the list, marks the first kept row as selected and chains into getSecond for
 * that row; tapping a row repeats the selection and calls getSecond. Tapping a grid cell opens
 * FLItemActivity. A scanner result comes back through onActivityResult into scan, which sends the
 * text to the server and opens a product page or a web page depending on the reply.
 */
package com.garderia.mobileapp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.Categories;
import com.garderia.mobileapp.bean.ScanBean;
import com.garderia.mobileapp.databinding.FLFragmentBinding;
import com.garderia.mobileapp.fragmentviewmodel.FLFragmentViewModel;
import com.garderia.mobileapp.holder.FLFragmentFirstHolder;
import com.garderia.mobileapp.holder.FLFragmentSecondHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseFragment;
import com.garderia.mobileapp.ui.flitem.FLItemActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class FLFragment extends MyBaseFragment<FLFragmentBinding, FLFragmentViewModel> {
    /**
     * Rows of the top-level list; FLFragmentFirstHolder binds each row, including its checked
     * state.
     */
    public RecyclerArrayAdapter<Categories> firstAdapter = new RecyclerArrayAdapter<Categories>(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new FLFragmentFirstHolder(parent);
        }
    };
    /**
     * Cells of the sub-category grid; FLFragmentSecondHolder binds each cell.
     */
    public RecyclerArrayAdapter<Categories> secondAdapter = new RecyclerArrayAdapter<Categories>(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new FLFragmentSecondHolder(parent);
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.f_l_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.flviewmodel;
    }

    @Override
    public void initData() {
        super.initData();

        binding.fLFragmentFirstRecycler.setEmptyView(R.layout.empty);
        binding.fLFragmentFirstRecycler.setAdapter(this.firstAdapter);
        LinearLayoutManager firstLayoutManager = new LinearLayoutManager(getContext());
        binding.fLFragmentFirstRecycler.setLayoutManager(firstLayoutManager);
        // With automatic notification off, addAll does not refresh the view by itself, so every
        // fill below is followed by an explicit notifyDataSetChanged.
        firstAdapter.setNotifyOnChange(false);
        binding.fLFragmentSecondRecycler.setAdapter(this.secondAdapter);
        binding.fLFragmentSecondRecycler.setEmptyView(R.layout.empty);
        GridLayoutManager secondLayoutManager = new GridLayoutManager(getContext(), 3);
        // The adapter's own lookup decides each item's span within the same 3 columns the grid
        // manager uses.
        secondLayoutManager.setSpanSizeLookup(secondAdapter.obtainGridSpanSizeLookUp(3));
        binding.fLFragmentSecondRecycler.setLayoutManager(secondLayoutManager);
        // The grid does not take part in a parent's nested scrolling.
        binding.fLFragmentSecondRecycler.setNestedScrollingEnabled(false);
        secondAdapter.setNotifyOnChange(false);
        // The request is sent only after both recyclers and their adapters are set up, because its
        // callbacks fill them and start getSecond.
        getFirst();
        firstAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single selection: only the tapped row stays checked. For example, tapping
                // position 1 of three rows leaves the checks false, true, false, and the full
                // refresh below redraws every row's state.
                List<Categories> allData = firstAdapter.getAllData();
                for (int i = 0; i < allData.size(); i++) {
                    if (position == i) {
                        allData.get(i).setCheck(true);
                    } else {
                        allData.get(i).setCheck(false);
                    }
                }
                firstAdapter.notifyDataSetChanged();
                Categories categories = allData.get(position);
                // The id is turned into a string by concatenation because getSecond sends it as
                // the "category_id" parameter.
                getSecond(categories.getId() + "");
            }
        });
        secondAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<Categories> allData = secondAdapter.getAllData();
                // FLItemActivity receives the tapped sub-category's name and id.
                Intent intent = new Intent(ctx, FLItemActivity.class);
                intent.putExtra("name", allData.get(position).getName());
                intent.putExtra("id", allData.get(position).getId());
                startActivity(intent);
            }
        });
        binding.fLScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                // Request code 1 is the value onActivityResult checks to recognise the scanner's
                // reply.
                startActivityForResult(intent, 1);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, another request code or a missing intent is ignored without any
        // message.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                // The scanner activity puts the decoded text in the "codedContent" extra.
                String scanCode = data.getStringExtra("codedContent");
                scan(scanCode);
            }
        }
    }

    /**
     * Sends the scanned text to the scan endpoint with the stored token, then routes on the reply.
     * A route name of "Detail" opens ProductActivity with the id and activity_id as strings. Any
     * other route opens WebViewActivity with the url and title. The loading and login callbacks
     * here do nothing, so no progress dialog appears and a logged-out user gets no redirect.
     */
    public void scan(String content) {
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("app-v", Utils.getVersionName(getContext()));
        headMap.put("v", "3.0");
        headMap.put("device", "android");
        headMap.put("authorization", SPUtils.getInstance().getString("token"));

        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);

        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).scan(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<ScanBean>() {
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
            public void success(BaseBean<ScanBean> response) {
                if (response.getResult().getTarget().getRouteName().equals("Detail")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", response.getResult().getTarget().getParams().getId() + "");
                    bundle.putString("activity_id", response.getResult().getTarget().getParams().getActivity_id() + "");
                    startActivity(ProductActivity.class, bundle);
                } else {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    // Concatenating with "" turns each value into a string; a null value becomes
                    // the text "null".
                    intent.putExtra("url", response.getResult().getTarget().getParams().getUrl() + "");
                    intent.putExtra("title", response.getResult().getTarget().getParams().getTitle() + "");
                    // Share extras, with open_share set to true, are added only when the reply
                    // carries share data that has a url.
                    if (response.getResult().getTarget().getParams().getShareData() != null && response.getResult().getTarget().getParams().getShareData().getUrl() != null) {
                        intent.putExtra("open_share", true);
                        intent.putExtra("content", response.getResult().getTarget().getParams().getShareData().getDescription());
                        intent.putExtra("share_url", response.getResult().getTarget().getParams().getShareData().getUrl());
                        intent.putExtra("imageurl", response.getResult().getTarget().getParams().getShareData().getImage());
                    }
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Loads the top-level categories by calling the categories endpoint with no category_id. A
     * progress dialog shows while the request runs, and a not-logged-in reply opens LoginActivity.
     */
    private void getFirst() {
        Map<String, Object> map = new HashMap<>();
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).categories(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<List<Categories>>() {
            @Override
            public void startDialog() {
                showDialog(null);
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void noLogin() {
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<List<Categories>> response) {
                List<Categories> result = response.getResult();
                // Example: a reply of five categories keeps indices 2, 3 and 4, with index 2
                // checked. A reply of two or fewer leaves needData empty.
                List<Categories> needData = new ArrayList<>();
                // the first two categories are skipped; the first remaining one starts selected
                for (int i=2;i<result.size();i++){
                    if (i==2){
                        result.get(i).setCheck(true);
                    }else {
                        result.get(i).setCheck(false);
                    }
                    needData.add(result.get(i));
                }
                // addAll appends to any rows already present; initData is the only caller of
                // getFirst, so the list is filled once.
                firstAdapter.addAll(needData);
                firstAdapter.notifyDataSetChanged();
                // With no kept category there is no id to load, so the grid keeps only its empty
                // view.
                if (!needData.isEmpty()) {
                    getSecond(needData.get(0).getId()+"");
                }
            }
        });
    }


    /**
     * Loads the sub-categories of the given category id from the same categories endpoint, passing
     * it as "category_id".
     */
    private void getSecond(String id) {
        // The grid is cleared before the request, so the previous category's cells disappear even
        // if this request fails.
        if (secondAdapter != null)
            secondAdapter.clear();
        Map<String, Object> map = new HashMap<>();
        map.put("category_id", id);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).categories(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<List<Categories>>() {
            @Override
            public void startDialog() {

                showDialog(null);
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void noLogin() {
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<List<Categories>> response) {
                // The cells are added to the grid that was cleared above, so it shows this
                // category's sub-categories.
                secondAdapter.addAll(response.getResult());
                secondAdapter.notifyDataSetChanged();
            }
        });
    }

}
