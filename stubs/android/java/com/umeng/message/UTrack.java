// Stand-in for Umeng push's UTrack (com.umeng.message): the callback of alias binding.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
