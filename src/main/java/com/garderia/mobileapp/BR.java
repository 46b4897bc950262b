/*
 * Maps each data-binding variable name to a fixed int id: _all is 0 and the other 67 names take 1
 * to 67 in alphabetical order, with no gaps or repeats. Android data binding passes such ids to
 * calls like setVariable and notifyPropertyChanged to say which variable a value or change refers
 * to. Because these are static final int constants, Java copies their values into any class that
 * reads them, so a renumbering reaches those classes only after they are recompiled.
 */
package com.garderia.mobileapp;

/**
 * Holds only constants, with no state or methods, so nothing is created and every value is read
 * statically as BR.name.
 */
public class BR {
    /**
     * Id 0 belongs to _all, which data binding treats as "every property changed" when passed to
     * notifyPropertyChanged, so no named variable uses 0.
     */
    public static final int _all = 0;
    public static final int addaddressviewmodel = 1;
    public static final int addressviewmodel = 2;
    public static final int baobiaoviewmodel = 3;
    public static final int chagecityviewmodel = 4;
    public static final int checkaddress = 5;
    public static final int dianpulistviewmodel = 6;
    public static final int dianpusearchviewmodel = 7;
    public static final int dianpuviewmodel = 8;
    public static final int dituiviewmodel = 9;
    public static final int flitemviewmodel = 10;
    public static final int flviewmodel = 11;
    public static final int fxviewmodel = 12;
    public static final int giftorderviewmodel = 13;
    public static final int giftproductviewmodel = 14;
    public static final int giftxiadanviewmodel = 15;
    public static final int hexiaodetailviewmodel = 16;
    public static final int hexiaoviewmodel = 17;
    /**
     * Names without the viewmodel suffix, such as homeitemfragment, huiyuan, jxfragment, mian and
     * showphoto, share the same id space and follow the same alphabetical numbering.
     */
    public static final int homeitemfragment = 18;
    public static final int homeviewmodel = 19;
    public static final int huiyuan = 20;
    public static final int hyviewmodel = 21;
    public static final int imageviewmodel = 22;
    public static final int jdheadviewmodel = 23;
    public static final int jdviewmodel = 24;
    public static final int jxfragment = 25;
    public static final int jxfragmenthead = 26;
    public static final int kjviewmodel = 27;
    public static final int loginviewmodel = 28;
    public static final int lxfragmentviewmodel = 29;
    public static final int meituanviewmodel = 30;
    public static final int messageviewmodel = 31;
    public static final int meviewmodel = 32;
    public static final int mian = 33;
    public static final int mingxiviewmodel = 34;
    public static final int moduleviewmodel = 35;
    public static final int mrbkviewmodel = 36;
    public static final int myscviewmodel = 37;
    public static final int orderviewmodel = 38;
    public static final int pddfragmentviewmodel = 39;
    public static final int pddviewmodel = 40;
    public static final int productviewmodel = 41;
    public static final int ribaoviewmodel = 42;
    public static final int searchresultfragmentviewmodel = 43;
    public static final int searchresultviewmodel = 44;
    public static final int searchviewmodel = 45;
    public static final int setdetailviewmodel = 46;
    public static final int setviewmodel = 47;
    public static final int shangpinviewmodel = 48;
    public static final int shareviewmodel = 49;
    public static final int showphoto = 50;
    public static final int tdsearchviewmodel = 51;
    public static final int tdviewmodel = 52;
    public static final int tixianreportviewmodel = 53;
    public static final int tixianviewmodel = 54;
    public static final int webviewmodel = 55;
    public static final int wuliuviewmodel = 56;
    public static final int xcscviewmodel = 57;
    public static final int xiadanviewmodel = 58;
    public static final int xianshangviewmodel = 59;
    public static final int xianshiviewmodel = 60;
    public static final int xianxiadetailviewmodel = 61;
    public static final int xiaoshoufragmentviewmodel = 62;
    public static final int xxddviewmodel = 63;
    public static final int yaoqingviewmodel = 64;
    public static final int zhuanjihead = 65;
    public static final int zhuanjiviewmodel = 66;
    public static final int zujiviewmodel = 67;
}
