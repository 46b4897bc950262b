/*
 * Resolves Android data binding lookups for this app's layouts through fixed tables written
 * directly in code. getDataBinder takes a layout resource id and an already inflated root view and
 * passes both to the matching binding class's static bind method. getLayoutId turns a root view
 * tag of the form "layout/<name>_0" into the same kind of R.layout id. convertBrIdToString turns a
 * small integer variable id into its name by array index. The methods share no state beyond the
 * static key array, none depends on another being called first, and an input that no table knows
 * gives null or 0 rather than an exception from the lookup itself.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only code in android.databinding can reach these lookups. It has no instance
 * fields, so every instance answers each lookup the same way, and nothing set on one instance can
 * change another's results.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 21;

    /**
     * Has nothing to set up, because every lookup reads switch tables or a static array.
     */
    public DataBinderMapper() {
    }

    /**
     * Returns the binding for a single inflated root view by matching layoutId against each known
     * layout constant and delegating to that layout's binding class bind(view, bindingComponent).
     * Only the id is matched; the view is never checked against it, so a view inflated from a
     * different layout is handed to the wrong bind method. bindingComponent is passed through as
     * given, null included, with no handling of its own here.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Java requires every case label to be a compile-time constant, so this switch compiles
        // only while the R.layout fields are constant ints. Two layouts can never share a label,
        // because duplicate case labels are a compile error.
        switch(layoutId) {
                // Trace: a layoutId equal to R.layout.activity_add_address selects this case, and
                // the result is whatever ActivityAddAddressBinding.bind returns for the view, with
                // no later case examined. Every following case uses the same one-line pattern, one
                // layout to one binding class.
                case com.garderia.mobileapp.R.layout.activity_add_address:
                    return com.garderia.mobileapp.databinding.ActivityAddAddressBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_change_city:
                    return com.garderia.mobileapp.databinding.ActivityChangeCityBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_check_address:
                    return com.garderia.mobileapp.databinding.ActivityCheckAddressBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_di_tui:
                    return com.garderia.mobileapp.databinding.ActivityDiTuiBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_dian_pu:
                    return com.garderia.mobileapp.databinding.ActivityDianPuBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_dian_pu_list:
                    return com.garderia.mobileapp.databinding.ActivityDianPuListBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_dian_pu_search:
                    return com.garderia.mobileapp.databinding.ActivityDianPuSearchBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_dian_pu_shang_pin:
                    return com.garderia.mobileapp.databinding.ActivityDianPuShangPinBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_flitem:
                    return com.garderia.mobileapp.databinding.ActivityFlitemBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_gift_order_detail:
                    return com.garderia.mobileapp.databinding.ActivityGiftOrderDetailBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_gift_product:
                    return com.garderia.mobileapp.databinding.ActivityGiftProductBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_gift_xia_dan:
                    return com.garderia.mobileapp.databinding.ActivityGiftXiaDanBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_he_xiao:
                    return com.garderia.mobileapp.databinding.ActivityHeXiaoBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_he_xiao_detail:
                    return com.garderia.mobileapp.databinding.ActivityHeXiaoDetailBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_hot:
                    return com.garderia.mobileapp.databinding.ActivityHotBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_hui_yuan:
                    return com.garderia.mobileapp.databinding.ActivityHuiYuanBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_image:
                    return com.garderia.mobileapp.databinding.ActivityImageBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_jd:
                    return com.garderia.mobileapp.databinding.ActivityJdBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_ka_juan:
                    return com.garderia.mobileapp.databinding.ActivityKaJuanBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_login:
                    return com.garderia.mobileapp.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_main:
                    return com.garderia.mobileapp.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_mei_tuan_da_zhong:
                    return com.garderia.mobileapp.databinding.ActivityMeiTuanDaZhongBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_message:
                    return com.garderia.mobileapp.databinding.ActivityMessageBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_ming_xi:
                    return com.garderia.mobileapp.databinding.ActivityMingXiBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_module:
                    return com.garderia.mobileapp.databinding.ActivityModuleBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_my_address:
                    return com.garderia.mobileapp.databinding.ActivityMyAddressBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_my_bao_biao:
                    return com.garderia.mobileapp.databinding.ActivityMyBaoBiaoBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_my_order:
                    return com.garderia.mobileapp.databinding.ActivityMyOrderBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_my_setting:
                    return com.garderia.mobileapp.databinding.ActivityMySettingBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_my_shou_cang:
                    return com.garderia.mobileapp.databinding.ActivityMyShouCangBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_my_zu_ji:
                    return com.garderia.mobileapp.databinding.ActivityMyZuJiBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_pin_duo_duo:
                    return com.garderia.mobileapp.databinding.ActivityPinDuoDuoBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_product:
                    return com.garderia.mobileapp.databinding.ActivityProductBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_ri_bao:
                    return com.garderia.mobileapp.databinding.ActivityRiBaoBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_search:
                    return com.garderia.mobileapp.databinding.ActivitySearchBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_search_resoult:
                    return com.garderia.mobileapp.databinding.ActivitySearchResoultBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_setting_detail:
                    return com.garderia.mobileapp.databinding.ActivitySettingDetailBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_share:
                    return com.garderia.mobileapp.databinding.ActivityShareBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_show_photo:
                    return com.garderia.mobileapp.databinding.ActivityShowPhotoBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_ti_xian:
                    return com.garderia.mobileapp.databinding.ActivityTiXianBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_ti_xian_report:
                    return com.garderia.mobileapp.databinding.ActivityTiXianReportBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_tuan_dui:
                    return com.garderia.mobileapp.databinding.ActivityTuanDuiBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_tuan_dui_search:
                    return com.garderia.mobileapp.databinding.ActivityTuanDuiSearchBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_web_view:
                    return com.garderia.mobileapp.databinding.ActivityWebViewBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_wu_liu:
                    return com.garderia.mobileapp.databinding.ActivityWuLiuBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_xia_dan:
                    return com.garderia.mobileapp.databinding.ActivityXiaDanBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_xian_shang:
                    return com.garderia.mobileapp.databinding.ActivityXianShangBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_xian_xia_ding_dan:
                    return com.garderia.mobileapp.databinding.ActivityXianXiaDingDanBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_xian_xia_order_detail:
                    return com.garderia.mobileapp.databinding.ActivityXianXiaOrderDetailBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_yao_qing:
                    return com.garderia.mobileapp.databinding.ActivityYaoQingBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.activity_zhuan_ji:
                    return com.garderia.mobileapp.databinding.ActivityZhuanJiBinding.bind(view, bindingComponent);
                // From here the cases cover layouts without the activity_ prefix, such as heads,
                // fragments and items. They resolve exactly like the activity layouts above,
                // because the switch sees only the integer id.
                case com.garderia.mobileapp.R.layout.dian_pu_head:
                    return com.garderia.mobileapp.databinding.DianPuHeadBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.f_l_fragment:
                    // The binding class name is the layout name in upper camel case with Binding
                    // appended, as f_l_fragment becoming FLFragmentBinding shows. A fragment
                    // layout gets its binding through this call in the same way an activity layout
                    // does.
                    return com.garderia.mobileapp.databinding.FLFragmentBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.f_x_fragment:
                    return com.garderia.mobileapp.databinding.FXFragmentBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.h_y_fragment:
                    return com.garderia.mobileapp.databinding.HYFragmentBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.h_y_fragment_head:
                    return com.garderia.mobileapp.databinding.HYFragmentHeadBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.home_fragment:
                    return com.garderia.mobileapp.databinding.HomeFragmentBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.home_item_fragment:
                    return com.garderia.mobileapp.databinding.HomeItemFragmentBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.hui_yuan_head:
                    return com.garderia.mobileapp.databinding.HuiYuanHeadBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.item_share_image:
                    return com.garderia.mobileapp.databinding.ItemShareImageBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.j_x_fragment:
                    return com.garderia.mobileapp.databinding.JXFragmentBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.jd_head:
                    return com.garderia.mobileapp.databinding.JdHeadBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.l_x_fragment:
                    return com.garderia.mobileapp.databinding.LXFragmentBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.l_x_fragment_item:
                    return com.garderia.mobileapp.databinding.LXFragmentItemBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.me_fragment:
                    return com.garderia.mobileapp.databinding.MeFragmentBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.mei_ri_bao_kuan_fragment:
                    return com.garderia.mobileapp.databinding.MeiRiBaoKuanFragmentBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.module_headview:
                    return com.garderia.mobileapp.databinding.ModuleHeadviewBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.new_j_x_fragment:
                    return com.garderia.mobileapp.databinding.NewJXFragmentBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.new_j_x_fragment_head:
                    return com.garderia.mobileapp.databinding.NewJXFragmentHeadBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.p_d_d_fragment:
                    return com.garderia.mobileapp.databinding.PDDFragmentBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.search_result_fragment:
                    return com.garderia.mobileapp.databinding.SearchResultFragmentBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.xian_shi_fragment:
                    return com.garderia.mobileapp.databinding.XianShiFragmentBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.xiao_shou_fragment:
                    return com.garderia.mobileapp.databinding.XiaoShouFragmentBinding.bind(view, bindingComponent);
                case com.garderia.mobileapp.R.layout.xuan_chuan_su_cai_fragment:
                    return com.garderia.mobileapp.databinding.XuanChuanSuCaiFragmentBinding.bind(view, bindingComponent);
                // This is the final case; a layout added later is bound only once it gets its own
                // case in this switch, and until then this method returns null for it.
                case com.garderia.mobileapp.R.layout.zhuan_ji_head:
                    return com.garderia.mobileapp.databinding.ZhuanJiHeadBinding.bind(view, bindingComponent);
        }
        // Reached for any id without a case, including 0, which getLayoutId returns for an unknown
        // tag and which Android never assigns to a resource. Nothing is thrown, so the caller
        // receives null and must handle it.
        return null;
    }

    /**
     * Overload for a binding built from several root views. It returns null for every argument, so
     * no layout in this mapper is bound from an array of views, and callers of this form get no
     * binding.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a root view tag to a layout id in two steps: switch on tag.hashCode() to narrow the
     * search to one candidate, then equals to confirm the exact string. Each case constant has to
     * equal the hashCode of the literal tested under it, or that tag can never be matched. The
     * lookup therefore costs one hash and at most one string compare, not one compare per layout.
     */
    int getLayoutId(String tag) {
        // A view without a tag passes null here. Returning 0 early avoids calling hashCode on
        // null, which would throw NullPointerException.
        if (tag == null) {
            return 0;
        }
        // String.hashCode is fixed by the Java specification, so these constants match on every
        // runtime. The cases run in ascending hash order, and that order has no effect on the
        // result.
        switch(tag.hashCode()) {
            // Trace: the tag "layout/activity_my_setting_0" reaches this case, equals succeeds,
            // and R.layout.activity_my_setting is returned. A different string that happened to
            // share this hash would fail equals, leave the switch through break, and get 0.
            case -2135690951:
                if(tag.equals("layout/activity_my_setting_0")) {
                    return com.garderia.mobileapp.R.layout.activity_my_setting;
                }
                // Without this break, control would fall into the next case's equals test. That
                // test could not succeed, because a tag equal to the next literal hashes to the
                // next constant, but the break keeps each miss to one compare.
                break;
            case -2123466080:
                // The "_0" suffix is part of the compared text, so only the exact tag resolves.
                // "layout/l_x_fragment_1" and "layout/l_x_fragment" both end at return 0, and
                // because equals is case-sensitive, "Layout/l_x_fragment_0" misses as well.
                if(tag.equals("layout/l_x_fragment_0")) {
                    return com.garderia.mobileapp.R.layout.l_x_fragment;
                }
                break;
            case -2003914863:
                if(tag.equals("layout/jd_head_0")) {
                    return com.garderia.mobileapp.R.layout.jd_head;
                }
                break;
            case -1977069604:
                if(tag.equals("layout/activity_add_address_0")) {
                    return com.garderia.mobileapp.R.layout.activity_add_address;
                }
                break;
            case -1905502996:
                if(tag.equals("layout/activity_my_zu_ji_0")) {
                    return com.garderia.mobileapp.R.layout.activity_my_zu_ji;
                }
                break;
            case -1873638930:
                if(tag.equals("layout/activity_ti_xian_0")) {
                    return com.garderia.mobileapp.R.layout.activity_ti_xian;
                }
                break;
            case -1854392458:
                if(tag.equals("layout/activity_jd_0")) {
                    return com.garderia.mobileapp.R.layout.activity_jd;
                }
                break;
            case -1808166140:
                if(tag.equals("layout/module_headview_0")) {
                    return com.garderia.mobileapp.R.layout.module_headview;
                }
                break;
            case -1789730145:
                if(tag.equals("layout/hui_yuan_head_0")) {
                    return com.garderia.mobileapp.R.layout.hui_yuan_head;
                }
                break;
            case -1653089005:
                if(tag.equals("layout/activity_hot_0")) {
                    return com.garderia.mobileapp.R.layout.activity_hot;
                }
                break;
            case -1628455899:
                if(tag.equals("layout/mei_ri_bao_kuan_fragment_0")) {
                    return com.garderia.mobileapp.R.layout.mei_ri_bao_kuan_fragment;
                }
                break;
            case -1588305923:
                if(tag.equals("layout/activity_my_bao_biao_0")) {
                    return com.garderia.mobileapp.R.layout.activity_my_bao_biao;
                }
                break;
            case -1579460117:
                if(tag.equals("layout/activity_he_xiao_detail_0")) {
                    return com.garderia.mobileapp.R.layout.activity_he_xiao_detail;
                }
                break;
            case -1539204360:
                if(tag.equals("layout/activity_dian_pu_0")) {
                    return com.garderia.mobileapp.R.layout.activity_dian_pu;
                }
                break;
            case -1391276376:
                if(tag.equals("layout/activity_module_0")) {
                    return com.garderia.mobileapp.R.layout.activity_module;
                }
                break;
            case -1170149625:
                if(tag.equals("layout/activity_dian_pu_list_0")) {
                    return com.garderia.mobileapp.R.layout.activity_dian_pu_list;
                }
                break;
            case -1112348830:
                if(tag.equals("layout/j_x_fragment_0")) {
                    return com.garderia.mobileapp.R.layout.j_x_fragment;
                }
                break;
            case -1070552310:
                if(tag.equals("layout/activity_di_tui_0")) {
                    return com.garderia.mobileapp.R.layout.activity_di_tui;
                }
                break;
            // new_j_x_fragment_head and new_j_x_fragment, which is handled under case 1105522017,
            // differ only in their suffix. They fall in unrelated hash cases, and each equals call
            // compares the full tag, so one never resolves to the other.
            case -1007056128:
                if(tag.equals("layout/new_j_x_fragment_head_0")) {
                    return com.garderia.mobileapp.R.layout.new_j_x_fragment_head;
                }
                break;
            case -812630156:
                if(tag.equals("layout/activity_dian_pu_shang_pin_0")) {
                    return com.garderia.mobileapp.R.layout.activity_dian_pu_shang_pin;
                }
                break;
            case -785421440:
                if(tag.equals("layout/activity_xian_shang_0")) {
                    return com.garderia.mobileapp.R.layout.activity_xian_shang;
                }
                break;
            case -729294362:
                if(tag.equals("layout/activity_zhuan_ji_0")) {
                    return com.garderia.mobileapp.R.layout.activity_zhuan_ji;
                }
                break;
            case -684633824:
                if(tag.equals("layout/activity_change_city_0")) {
                    return com.garderia.mobileapp.R.layout.activity_change_city;
                }
                break;
            case -640017210:
                if(tag.equals("layout/activity_tuan_dui_search_0")) {
                    return com.garderia.mobileapp.R.layout.activity_tuan_dui_search;
                }
                break;
            case -639106958:
                if(tag.equals("layout/f_l_fragment_0")) {
                    return com.garderia.mobileapp.R.layout.f_l_fragment;
                }
                break;
            case -613705324:
                // l_x_fragment_item is a separate tag from l_x_fragment, even though one name
                // begins with the other. Hashing and the whole-string equals keep the two apart.
                if(tag.equals("layout/l_x_fragment_item_0")) {
                    return com.garderia.mobileapp.R.layout.l_x_fragment_item;
                }
                break;
            case -462611182:
                if(tag.equals("layout/home_item_fragment_0")) {
                    return com.garderia.mobileapp.R.layout.home_item_fragment;
                }
                break;
            case -264518861:
                if(tag.equals("layout/activity_wu_liu_0")) {
                    return com.garderia.mobileapp.R.layout.activity_wu_liu;
                }
                break;
            case -237232145:
                if(tag.equals("layout/activity_login_0")) {
                    return com.garderia.mobileapp.R.layout.activity_login;
                }
                break;
            case -220085218:
                // h_y_fragment_head and h_y_fragment, which is handled under case 27851139,
                // likewise differ only by suffix. The head tag returns only
                // R.layout.h_y_fragment_head.
                if(tag.equals("layout/h_y_fragment_head_0")) {
                    return com.garderia.mobileapp.R.layout.h_y_fragment_head;
                }
                break;
            case -147822038:
                if(tag.equals("layout/xiao_shou_fragment_0")) {
                    return com.garderia.mobileapp.R.layout.xiao_shou_fragment;
                }
                break;
            case -93042904:
                if(tag.equals("layout/activity_hui_yuan_0")) {
                    return com.garderia.mobileapp.R.layout.activity_hui_yuan;
                }
                break;
            case -67825715:
                if(tag.equals("layout/activity_message_0")) {
                    return com.garderia.mobileapp.R.layout.activity_message;
                }
                break;
            case -40327641:
                if(tag.equals("layout/activity_he_xiao_0")) {
                    return com.garderia.mobileapp.R.layout.activity_he_xiao;
                }
                break;
            case -17229083:
                if(tag.equals("layout/activity_yao_qing_0")) {
                    return com.garderia.mobileapp.R.layout.activity_yao_qing;
                }
                break;
            case -8377434:
                if(tag.equals("layout/activity_xian_xia_ding_dan_0")) {
                    return com.garderia.mobileapp.R.layout.activity_xian_xia_ding_dan;
                }
                break;
            case 27851139:
                if(tag.equals("layout/h_y_fragment_0")) {
                    return com.garderia.mobileapp.R.layout.h_y_fragment;
                }
                break;
            case 61242695:
                if(tag.equals("layout/activity_ka_juan_0")) {
                    return com.garderia.mobileapp.R.layout.activity_ka_juan;
                }
                break;
            case 78294140:
                if(tag.equals("layout/home_fragment_0")) {
                    return com.garderia.mobileapp.R.layout.home_fragment;
                }
                break;
            case 90259000:
                if(tag.equals("layout/activity_xian_xia_order_detail_0")) {
                    return com.garderia.mobileapp.R.layout.activity_xian_xia_order_detail;
                }
                break;
            case 101625572:
                if(tag.equals("layout/activity_search_0")) {
                    return com.garderia.mobileapp.R.layout.activity_search;
                }
                break;
            case 173278252:
                if(tag.equals("layout/activity_show_photo_0")) {
                    return com.garderia.mobileapp.R.layout.activity_show_photo;
                }
                break;
            case 225047516:
                if(tag.equals("layout/activity_gift_product_0")) {
                    return com.garderia.mobileapp.R.layout.activity_gift_product;
                }
                break;
            case 227990876:
                if(tag.equals("layout/activity_setting_detail_0")) {
                    return com.garderia.mobileapp.R.layout.activity_setting_detail;
                }
                break;
            case 310369169:
                if(tag.equals("layout/activity_dian_pu_search_0")) {
                    return com.garderia.mobileapp.R.layout.activity_dian_pu_search;
                }
                break;
            case 320357045:
                if(tag.equals("layout/activity_product_0")) {
                    return com.garderia.mobileapp.R.layout.activity_product;
                }
                break;
            case 329270225:
                if(tag.equals("layout/search_result_fragment_0")) {
                    return com.garderia.mobileapp.R.layout.search_result_fragment;
                }
                break;
            case 423753077:
                if(tag.equals("layout/activity_main_0")) {
                    return com.garderia.mobileapp.R.layout.activity_main;
                }
                break;
            case 445829263:
                if(tag.equals("layout/activity_gift_xia_dan_0")) {
                    return com.garderia.mobileapp.R.layout.activity_gift_xia_dan;
                }
                break;
            case 454368099:
                if(tag.equals("layout/activity_tuan_dui_0")) {
                    return com.garderia.mobileapp.R.layout.activity_tuan_dui;
                }
                break;
            case 541138792:
                if(tag.equals("layout/activity_xia_dan_0")) {
                    return com.garderia.mobileapp.R.layout.activity_xia_dan;
                }
                break;
            case 697109804:
                if(tag.equals("layout/activity_web_view_0")) {
                    return com.garderia.mobileapp.R.layout.activity_web_view;
                }
                break;
            case 909885670:
                if(tag.equals("layout/f_x_fragment_0")) {
                    return com.garderia.mobileapp.R.layout.f_x_fragment;
                }
                break;
            case 1066634120:
                if(tag.equals("layout/xian_shi_fragment_0")) {
                    return com.garderia.mobileapp.R.layout.xian_shi_fragment;
                }
                break;
            case 1068430805:
                if(tag.equals("layout/activity_flitem_0")) {
                    return com.garderia.mobileapp.R.layout.activity_flitem;
                }
                break;
            case 1105522017:
                // j_x_fragment, under case -1112348830, is a different tag from this one. A tag
                // for either layout matches only its own literal, because equals requires the
                // whole string to be equal.
                if(tag.equals("layout/new_j_x_fragment_0")) {
                    return com.garderia.mobileapp.R.layout.new_j_x_fragment;
                }
                break;
            case 1130981849:
                if(tag.equals("layout/activity_pin_duo_duo_0")) {
                    return com.garderia.mobileapp.R.layout.activity_pin_duo_duo;
                }
                break;
            case 1135448247:
                if(tag.equals("layout/activity_my_order_0")) {
                    return com.garderia.mobileapp.R.layout.activity_my_order;
                }
                break;
            case 1332356449:
                if(tag.equals("layout/activity_image_0")) {
                    return com.garderia.mobileapp.R.layout.activity_image;
                }
                break;
            case 1344047207:
                if(tag.equals("layout/activity_ti_xian_report_0")) {
                    return com.garderia.mobileapp.R.layout.activity_ti_xian_report;
                }
                break;
            case 1366258859:
                if(tag.equals("layout/p_d_d_fragment_0")) {
                    return com.garderia.mobileapp.R.layout.p_d_d_fragment;
                }
                break;
            case 1387964289:
                if(tag.equals("layout/activity_mei_tuan_da_zhong_0")) {
                    return com.garderia.mobileapp.R.layout.activity_mei_tuan_da_zhong;
                }
                break;
            case 1389831747:
                if(tag.equals("layout/activity_check_address_0")) {
                    return com.garderia.mobileapp.R.layout.activity_check_address;
                }
                break;
            case 1424467141:
                if(tag.equals("layout/item_share_image_0")) {
                    return com.garderia.mobileapp.R.layout.item_share_image;
                }
                break;
            case 1474640613:
                if(tag.equals("layout/activity_share_0")) {
                    return com.garderia.mobileapp.R.layout.activity_share;
                }
                break;
            case 1509926365:
                if(tag.equals("layout/activity_my_address_0")) {
                    return com.garderia.mobileapp.R.layout.activity_my_address;
                }
                break;
            case 1551099648:
                if(tag.equals("layout/xuan_chuan_su_cai_fragment_0")) {
                    return com.garderia.mobileapp.R.layout.xuan_chuan_su_cai_fragment;
                }
                break;
            case 1590909828:
                if(tag.equals("layout/activity_my_shou_cang_0")) {
                    return com.garderia.mobileapp.R.layout.activity_my_shou_cang;
                }
                break;
            case 1666932227:
                if(tag.equals("layout/dian_pu_head_0")) {
                    return com.garderia.mobileapp.R.layout.dian_pu_head;
                }
                break;
            case 1701379443:
                if(tag.equals("layout/activity_search_resoult_0")) {
                    return com.garderia.mobileapp.R.layout.activity_search_resoult;
                }
                break;
            case 1735467235:
                if(tag.equals("layout/me_fragment_0")) {
                    return com.garderia.mobileapp.R.layout.me_fragment;
                }
                break;
            case 1836742468:
                if(tag.equals("layout/activity_ri_bao_0")) {
                    return com.garderia.mobileapp.R.layout.activity_ri_bao;
                }
                break;
            case 1989883927:
                if(tag.equals("layout/activity_gift_order_detail_0")) {
                    return com.garderia.mobileapp.R.layout.activity_gift_order_detail;
                }
                break;
            case 1994610337:
                if(tag.equals("layout/zhuan_ji_head_0")) {
                    return com.garderia.mobileapp.R.layout.zhuan_ji_head;
                }
                break;
            // This is the highest hash constant. String.hashCode wraps around freely in int
            // arithmetic, which is why the constants here run from large negative values to large
            // positive ones.
            case 2121010657:
                if(tag.equals("layout/activity_ming_xi_0")) {
                    return com.garderia.mobileapp.R.layout.activity_ming_xi;
                }
                break;
        }
        // Reached when no hash case matched, or when a matched case's equals failed. 0 is the
        // not-found value, and Android never uses 0 as a resource id, so a caller can tell this
        // result apart from any real layout.
        return 0;
    }

    /**
     * Returns the name for a variable id by using the id directly as an index into
     * InnerBrLookup.sKeys. For example, 0 gives "_all", 1 gives "addaddressviewmodel", and -1
     * gives null.
     */
    String convertBrIdToString(int localId) {
        // Both bounds are needed, because Java arrays reject a negative index and an index at or
        // past length alike. Either would throw ArrayIndexOutOfBoundsException without this check.
        if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
            // Every element of sKeys is a string literal, so an id within range never yields null.
            String tmpKey = InnerBrLookup.sKeys[localId];
            return tmpKey;
        }
        // null here means the id is outside the table, not that its name is empty.
        return null;
    }

    /**
     * Nested holder class whose array is built when the class is first initialized. Java ties that
     * step to the first access of sKeys, so a mapper that never converts an id never builds the
     * array.
     */
    private static class InnerBrLookup {
        /**
         * Position is the entire mapping: an id's name is the entry at that index, so inserting,
         * removing or reordering an entry shifts the name of every later id. The entries run in
         * ascending string order with "_all" at index 0, and each name appears once.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"addaddressviewmodel"
            ,"addressviewmodel"
            ,"baobiaoviewmodel"
            ,"chagecityviewmodel"
            ,"checkaddress"
            ,"dianpulistviewmodel"
            ,"dianpusearchviewmodel"
            ,"dianpuviewmodel"
            ,"dituiviewmodel"
            ,"flitemviewmodel"
            ,"flviewmodel"
            ,"fxviewmodel"
            ,"giftorderviewmodel"
            ,"giftproductviewmodel"
            ,"giftxiadanviewmodel"
            ,"hexiaodetailviewmodel"
            ,"hexiaoviewmodel"
            ,"homeitemfragment"
            ,"homeviewmodel"
            ,"huiyuan"
            ,"hyviewmodel"
            ,"imageviewmodel"
            ,"jdheadviewmodel"
            ,"jdviewmodel"
            ,"jxfragment"
            ,"jxfragmenthead"
            ,"kjviewmodel"
            ,"loginviewmodel"
            ,"lxfragmentviewmodel"
            ,"meituanviewmodel"
            ,"messageviewmodel"
            ,"meviewmodel"
            ,"mian"
            ,"mingxiviewmodel"
            ,"moduleviewmodel"
            ,"mrbkviewmodel"
            ,"myscviewmodel"
            ,"orderviewmodel"
            ,"pddfragmentviewmodel"
            ,"pddviewmodel"
            ,"productviewmodel"
            ,"ribaoviewmodel"
            ,"searchresultfragmentviewmodel"
            ,"searchresultviewmodel"
            ,"searchviewmodel"
            ,"setdetailviewmodel"
            ,"setviewmodel"
            ,"shangpinviewmodel"
            ,"shareviewmodel"
            ,"showphoto"
            ,"tdsearchviewmodel"
            ,"tdviewmodel"
            ,"tixianreportviewmodel"
            ,"tixianviewmodel"
            ,"webviewmodel"
            ,"wuliuviewmodel"
            ,"xcscviewmodel"
            ,"xiadanviewmodel"
            ,"xianshangviewmodel"
            ,"xianshiviewmodel"
            ,"xianxiadetailviewmodel"
            ,"xiaoshoufragmentviewmodel"
            ,"xxddviewmodel"
            ,"yaoqingviewmodel"
            ,"zhuanjihead"
            ,"zhuanjiviewmodel"
            ,"zujiviewmodel"
        };
    }
}
