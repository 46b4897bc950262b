/*
 * Loads album pages from the server into a RecyclerArrayAdapter that draws each row with
 * LXFragmentHolder. getdata requests page num with 20 items per page, passing the stored token. On
 * success it appends the rows, advances num, and stops the adapter's load-more once a short page
 * arrives.
 */
package com.garderia.mobileapp.fragmentviewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garderia.mobileapp.bean.LXFragmentBean;
import com.garderia.mobileapp.holder.LXFragmentHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 专辑页面
 */

public class LXFragmentViewModel extends BaseViewModel {
    public LXFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Next page to request, starting at 1; it advances only after a success carrying data, and
     * setting it back to 1 makes the next success clear the list first.
     */
    public int num = 1;
    /**
     * Field initializers run after the super constructor, so getApplication() already returns the
     * Application here.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(getApplication().getApplicationContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new LXFragmentHolder(parent);
        }
    };

    public void getdata() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", num);
        map.put("page_size",20);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).albums(SPUtils.getInstance().getString("token"),map), this, new HttpInterFace<LXFragmentBean>() {
            @Override
            public void startDialog() {
            }

            @Override
            public void dismissloading() {
            }

            @Override
            public void noLogin() {
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<LXFragmentBean> loginBeanBaseBean) {
                // Only a response for the first page clears the adapter, so a refresh replaces old
                // rows while later pages append.
                if (num == 1 && adapter != null) {
                    adapter.clear();
                }
                if(loginBeanBaseBean.getResult()!=null&&loginBeanBaseBean.getResult().getData()!=null){
                    num++;
                    List<LXFragmentBean.DataBean> list=loginBeanBaseBean.getResult().getData();
                    if(list!=null&&list.size()>0) {
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    // A page shorter than the 20 requested ends paging; for example, page 2
                    // returning 7 rows sets num to 3 and calls stopMore, and an empty list also
                    // stops because 0 is below 20.
                    if(list.size()<20){
                        adapter.stopMore();
                    }
                }else{
                    // A null result or null data list stops further loading without advancing num.
                    adapter.stopMore();
                }
            }
        });
    }
}
