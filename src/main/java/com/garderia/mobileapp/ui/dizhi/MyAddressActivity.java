/*
 * Lists the user's saved addresses page by page, 20 per request, in a pull-to-refresh recycler,
 * and handles each row's delete, set-default and click actions. getdata is the single loader. num
 * holds the page to request next, each path that needs fresh data resets it to 1 first, and a
 * page-1 response clears the adapter before adding rows. Setting a default and deleting both call
 * the server, then reload page 1. A click either returns the address to the caller as an activity
 * result or opens AddAddressActivity prefilled, depending on the serresult extra.
 */
package com.garderia.mobileapp.ui.dizhi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.dizhi.MyAddressBean;
import com.garderia.mobileapp.bean.dizhi.MyAddressDetailBean;
import com.garderia.mobileapp.databinding.ActivityMyAddressBinding;
import com.garderia.mobileapp.holder.MyAddressHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.PullListener;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class MyAddressActivity extends MyBaseActivity<ActivityMyAddressBinding, MyAddressViewModel> {

    /**
     * 1 when a caller started this screen to pick an address; any other value, including 0 when
     * the extra is absent, makes a row click open the editor instead.
     */
    private int serresult;
    /**
     * Page to request next; starts at 1 and grows by one after each successful response that
     * carries a data list.
     */
    private int num=1;
    /**
     * Each row holder reports its delete, set-default and click actions back through these
     * callbacks.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyAddressHolder(parent, new MyAddressHolder.AddressInterface() {
                @Override
                public void delete(int id) {
                    // The id goes out as a string under address_id.
                    addressdelete(id+"");

                }

                @Override
                public void moren(MyAddressDetailBean data) {
                    setmoren(data);
                }

                @Override
                public void itemclick(MyAddressDetailBean address) {

                    // Pick mode: the chosen address is handed back in result extras, with the id
                    // as a string, and this screen closes.
                    if(serresult==1){
                        Intent intent=new Intent();
                        intent.putExtra("address_id",address.getId()+"");
                        intent.putExtra("name",address.getName());
                        intent.putExtra("phone",address.getPhone());
                        intent.putExtra("province",address.getProvince());
                        intent.putExtra("city",address.getCity());
                        intent.putExtra("area",address.getArea());
                        intent.putExtra("detail_address",address.getDetail_address());
                        setResult(RESULT_OK,intent);
                        finish();
                    }else{
                        // Edit mode: these are the keys AddAddressActivity.initData reads to
                        // prefill its form; id and is_default travel as ints.
                        Bundle bundle=new Bundle();
                        bundle.putInt("id",address.getId());
                        bundle.putInt("is_default",address.getIs_default());
                        bundle.putString("name",address.getName());
                        bundle.putString("phone",address.getPhone());
                        bundle.putString("province",address.getProvince());
                        bundle.putString("city",address.getCity());
                        bundle.putString("area",address.getArea());
                        bundle.putString("detail_address",address.getDetail_address());
                        startActivity(AddAddressActivity.class,bundle);
                    }

                }
            });
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_address;
    }

    /**
     * @return ViewModel的ID, 一般为BR.viewModel,如果有多个ViewModel, 可以在此处理
     */
    @Override
    public int initVariableId() {
        return BR.addressviewmodel;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume, including each return from the editor, keeps the
        // list in step with the server.
        num=1;
        getdata();
    }

    /**
     * Posts the delayed refresh and load-more work from the pull listener.
     */
    private Handler handler=new Handler();
    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();

        Intent intent=getIntent();
        if(intent!=null){
            serresult=intent.getIntExtra("serresult",0);
        }
        binding.myAddressHead.setTitle("地址管理");
        binding.myAddressHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.myAddressRecycler.setAdapter(adapter);
        // Shown by the recycler while the adapter holds no rows.
        binding.myAddressRecycler.setEmptyView(R.layout.empty);
        initpro();

    }




    private void initpro() {


        Utils.initListView(ctx, binding.myAddressRecycler, new DividerDecoration(Color.parseColor("#dddddd"), 0), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh restarts at page 1 after 200 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        num=1;
                        getdata();
                    }
                },200);

            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more first ends any refresh spinner, then asks for the next page
                        // only once num has moved past 1, that is, after at least one page arrived
                        // since the last reset; e.g. after a full first page num is 2 and page 2
                        // is requested.
                        binding.myAddressRecycler.setRefreshing(false);
                        if(num!=1){
                            getdata();
                        }
                    }
                },500);

            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

    }


    private void getdata() {
        Map<String,Object> params=new HashMap<>();
        // page_size is fixed at 20, and the short-page check below relies on that number.
        params.put("page",num);
        params.put("page_size",20);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).addresses(SPUtils.getInstance().getString("token"),params),this,new HttpInterFace<MyAddressBean>() {
            @Override
            public void startDialog() {
                showDialog("");
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void success(BaseBean<MyAddressBean> loginBeanBaseBean) {
                // Only a page-1 response clears the list, so later pages append to it.
                if(num==1){
                    if (adapter != null) {
                        adapter.clear();
                    }
                }

                // num advances only when the response carries a data list, even an empty one;
                // without a list, loading more is stopped.
                if(loginBeanBaseBean.getResult()!=null&&loginBeanBaseBean.getResult().getData()!=null){
                    num++;
                    List<MyAddressDetailBean> data=loginBeanBaseBean.getResult().getData();
                    if (data != null && data.size() > 0) {
                        adapter.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                    // A page shorter than 20 is the last one: e.g. 13 rows on page 1 are added,
                    // num becomes 2 and load-more is stopped.
                    if(data.size()<20){
                        adapter.stopMore();
                    }
                }else{
                    adapter.stopMore();
                }


            }
        });
    }


    /**
     * Resends every field of the row unchanged except is_default, which is forced to 1, through
     * the same edit call the form uses.
     */
    private void setmoren(MyAddressDetailBean data) {
        Map<String,Object> map=new HashMap<>();
        map.put("id",data.getId());
        map.put("name",data.getName());
        map.put("phone",data.getPhone());
        map.put("is_default",1);
        map.put("detail_address",data.getDetail_address());
        map.put("province",data.getProvince());
        map.put("city",data.getCity());
        map.put("area",data.getArea());
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).edit(SPUtils.getInstance().getString("token"),map),this,new HttpInterFace<MyAddressDetailBean>() {


            @Override
            public void startDialog() {
                showDialog("");
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void success(BaseBean<MyAddressDetailBean> loginBeanBaseBean) {
                // Reloads from page 1 so the rows show the default as the server now reports it.
                num=1;
                getdata();
            }
        });
    }
    public void addressdelete(String id) {
        Map<String,Object> params=new HashMap<>();
        params.put("address_id",id);

        // The untyped HttpInterFace is used because the response body is not read; success only
        // triggers a page-1 reload.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).addressesdelete(SPUtils.getInstance().getString("token"),params),this,new HttpInterFace() {
            @Override
            public void startDialog() {
                showDialog("删除中");
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void success(BaseBean loginBeanBaseBean) {
       num=1;
                getdata();
            }
        });
    }
}
