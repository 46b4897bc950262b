// Stand-in for Alibaba Baichuan's AlibcTradeResult: the result of a trade (never produced here).
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
